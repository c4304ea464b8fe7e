package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayRecordList;

class QueryPayActivity$1 implements ResultCallback {
    final QueryPayActivity activity;

    QueryPayActivity$1(QueryPayActivity queryPayActivity) {
        super();
        activity = queryPayActivity;
    }

    @Override
    public void onSuccess(Object any){
        // The cast throws ClassCastException unless the result is a PayRecordList. A null result
        // passes the cast and reaches handleRecords.
        handleRecords((PayRecordList) any);
    }

    public void handleRecords(PayRecordList records) {
        activity.hideLoading();
        QueryPayActivity.access$1400(activity, records);
    }

    @Override
    public void onError(int status, String message) {
        // Receives the failure status code and message in place of a result.
        // Close leaves the screen, retry asks again.
        activity.hideLoading();
        activity.showConfirmDialog(message, activity.getString("cw_close"), new QueryPayActivity$1$2(this),
                activity.getString("cw_retry"), new QueryPayActivity$1$1(this));
    }
}
