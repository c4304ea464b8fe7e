/*
 * Immutable triple of account, secret and login type, plus a factory that rebuilds the last login
 * for a type from three stores: prefs for phone logins, the saved tourist for token logins, and
 * the account database for any other type.
 */
package com.cw.platform.core.bean;

import android.content.Context;

import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.app.AccountDatabase;
import com.cw.platform.core.app.PrefsStore;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.util.StringUtils;

import java.util.List;

/**
 * How the login screen is to be opened: the remembered login the welcome-back screen repeats
 * (AutoLoginActivity.launch's account or phone, password or token, and login type).
 */
public class LoginParams {
    private final String account;
    /**
     * Holds the token when built by lastLogin, not a typed password.
     */
    private final String password;
    private final int loginType;

    public LoginParams(String account, String password, int loginType) {
        this.account = account;
        this.password = password;
        this.loginType = loginType;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * The device's last login of loginType, with the token that logs it in again: the newest
     * saved account, the phone of the last phone login, or the guest. Null when none is kept.
     */
    public static LoginParams lastLogin(Context context, int loginType) {
        // Both start null, so a branch that finds nothing leaves them null and the check below
        // returns null.
        String account = null;
        String token = null;
        if (loginType == AutoLoginActivity.LOGIN_TYPE_PHONE) {
            PrefsStore prefs = PrefsStore.getInstance(context);
            account = prefs.getString(DataConstants.PreferenceKeys.SMS_LOGIN_PHONE_KEY);
            token = prefs.getString(DataConstants.PreferenceKeys.SMS_LOGIN_TOKEN_KEY);
        } else if (loginType == AutoLoginActivity.LOGIN_TYPE_TOKEN) {
            TouristInfo tourist = TouristInfo.loadTourist(context);
            if (tourist != null) {
                account = tourist.getUsername();
                token = tourist.getPassword();
            }
        } else {
            // Any type other than phone or token falls through to this branch, and only the first
            // entry of the list is used.
            List<UserSession> accounts = new AccountDatabase(context).getAccounts();
            if (!accounts.isEmpty()) {
                account = accounts.get(0).getUsername();
                token = accounts.get(0).getToken();
            }
        }
        // Both parts must be non-empty: a tourist with a username but an empty password yields
        // null rather than half a login.
        if (StringUtils.isEmpty(account) || StringUtils.isEmpty(token)) {
            return null;
        }
        // The given loginType is stored as is, so the result always carries the type it was asked
        // for.
        return new LoginParams(account, token, loginType);
    }
}
