package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.open.SimpleCallback;

/**
 * Keeps a Context in val$cw_pay_income and an int in val$cw_pay_cancel. The native call receives
 * this instance and reaches them through it.
 */
class CwSdkManager$2 implements SimpleCallback<Void> {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ Context val$cw_pay_income;
    final /* synthetic */ int val$cw_pay_cancel;

    CwSdkManager$2(CwSdkManager this$0, Context context, int i) {
        this.this$0 = this$0;
        this.val$cw_pay_income = context;
        this.val$cw_pay_cancel = i;
    }

    @Override
    public void callback(Void result) {
        JniLib1590485208.cV(this, result, 645);
    }
}
