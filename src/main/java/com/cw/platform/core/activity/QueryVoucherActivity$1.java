package com.cw.platform.core.activity;

import com.bangcle.andJni.JniLib1590485208;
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
        JniLib1590485208.cV(this, vouchers, 275);
    }

    @Override
    public void onError(int status, String message) {
        // Receives the failure status code and message in place of a result.
        JniLib1590485208.cV(this, status, message, 276);
    }
}
