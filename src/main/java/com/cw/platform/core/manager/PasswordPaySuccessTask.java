/*
 * Runnable that PasswordPayRelay posts to hand the TokenBean it received to the caller's callback.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.TokenBean;

class PasswordPaySuccessTask
        implements Runnable {
    final PasswordPayRelay outer;
    final TokenBean token;

    PasswordPaySuccessTask(final PasswordPayRelay o, final TokenBean token) {
        this.outer = o;
        this.token = token;
    }

    /**
     * Delivers the token unchanged to the caller's callback.
     */
    @Override
    public void run() {
        this.outer.callback.onSuccess(this.token);
    }
}
