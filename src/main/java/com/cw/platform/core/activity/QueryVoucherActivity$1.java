package com.cw.platform.core.activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.VoucherGroups;

class QueryVoucherActivity$1 implements ResultCallback {
    final QueryVoucherActivity activity;

    QueryVoucherActivity$1(QueryVoucherActivity queryVoucherActivity) {
        super();
        activity = queryVoucherActivity;
    }

    @Override
    public void onSuccess(Object any){
        // The cast throws ClassCastException unless the result is a VoucherGroups. A null result
        // passes the cast and reaches handleVouchers.
        handleVouchers((VoucherGroups) any);
    }

    public void handleVouchers(VoucherGroups vouchers) {
        activity.hideLoading();
        QueryVoucherActivity.access$1400(activity, vouchers);
    }

    @Override
    public void onError(int status, String message) {
        // Receives the failure status code and message in place of a result.
        // Close leaves the screen, retry asks again.
        activity.hideLoading();
        activity.showConfirmDialog(message, activity.getString("cw_close"), new QueryVoucherActivity$1$2(this),
                activity.getString("cw_retry"), new QueryVoucherActivity$1$1(this));
    }
}
