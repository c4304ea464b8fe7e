/*
 * Receives the remembered login parameters and opens the matching screen: null opens
 * LoginActivity, and anything else opens AutoLoginActivity with the account, password and login
 * type.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.activity.LoginActivity;
import com.cw.platform.core.bean.LoginParams;
import com.cw.platform.open.SimpleCallback;

/**
 * Keeps the Context given at creation, on which the chosen login screen opens.
 */
class LoginPageCallback implements SimpleCallback<LoginParams> {
    final /* synthetic */ CwSdkManager this$0;
    final /* synthetic */ Context val$ctx;

    LoginPageCallback(CwSdkManager this$0, Context context) {
        this.this$0 = this$0;
        this.val$ctx = context;
    }

    @Override
    public void callback(LoginParams loginParams) {
        // A remembered login goes to the welcome-back screen, which logs it in by itself; without
        // one the user logs in on the login screen.
        if (loginParams == null) {
            LoginActivity.start(this.val$ctx);
        } else {
            // The three values come straight from loginParams. Only loginParams itself is
            // null-checked, not its fields.
            AutoLoginActivity.launch(this.val$ctx, loginParams.getAccount(),
                    loginParams.getPassword(), loginParams.getLoginType());
        }
    }
}
