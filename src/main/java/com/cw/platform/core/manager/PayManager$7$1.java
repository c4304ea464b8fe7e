package com.cw.platform.core.manager;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.TokenBean;

/**
 * Inner step of PayManager$7. It has no state of its own and reaches everything through outer.
 */
class PayManager$7$1
        implements ResultCallback<TokenBean> {
    final PayManager$7 outer;

    PayManager$7$1(final PayManager$7 o) {
        this.outer = o;
    }

    @Override
    public void onSuccess(final TokenBean token) {
        AppHelper.runOnUiThread(new PayManager$7$1$1(this, token));
    }

    @Override
    public void onError(final int code, final String message) {
        AppHelper.runOnUiThread(new PayManager$7$1$2(this, code, message));
    }
}
