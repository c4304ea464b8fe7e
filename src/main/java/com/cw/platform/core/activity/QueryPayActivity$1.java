package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1590485208;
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
        JniLib1590485208.cV(this, records, 255);
    }

    @Override
    public void onError(int status, String message) {
        // Receives the failure status code and message in place of a result.
        JniLib1590485208.cV(this, status, message, 256);
    }
}
