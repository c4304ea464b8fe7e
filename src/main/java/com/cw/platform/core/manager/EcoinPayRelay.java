/*
 * Callback for the payWithEcoin request. Its success and its error are each wrapped in a task and
 * posted with AppHelper.runOnUiThread. When those tasks run, they read the caller's callback
 * through outer.outer.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.TokenBean;

/**
 * Inner step of EcoinOrderRelay. It has no state of its own and reaches everything through outer.
 */
class EcoinPayRelay
        implements ResultCallback<TokenBean> {
    final EcoinOrderRelay outer;

    EcoinPayRelay(final EcoinOrderRelay o) {
        this.outer = o;
    }

    @Override
    public void onSuccess(final TokenBean token) {
        AppHelper.runOnUiThread(new EcoinPaySuccessTask(this, token));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new EcoinPayErrorTask(this, code, message));
    }
}
