package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.app.AccountDatabase;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.app.PrefsStore;
import com.cw.platform.core.bean.AuthToken;
import com.cw.platform.core.bean.ChannelInfo;
import com.cw.platform.core.bean.TouristInfo;
import com.cw.platform.core.bean.UserAccount;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.UserSession;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.StringUtils;

/**
 * Static entry points for account operations. Each wraps the caller's callback in its relay, which
 * brings the result to the UI thread, and sends the request through SdkApi; results come back only
 * through the callback. The javadoc of each method names the request it sends (apiType).
 */
public class AccountApi {

    private static volatile boolean ready;

    /**
     * Synchronized on the class, as isInitialized is, so the two never run at once. The other
     * methods take no lock.
     */
    public static synchronized void setEnabled(boolean value) {
        ready = value;
    }

    /**
     * Reports the role/channel data (400002) for the logged-in user.
     */
    public static void reportRole(Context context, ChannelInfo channelInfo,
            ResultCallback<Void> callback) {
        SdkApi.reportRoleData(context, channelInfo, new BindRelay(callback, context));
    }

    /**
     * Guest login (100005) with the saved guest credentials (TouristInfo.fetchTourist: empty for a
     * new guest, whom the server creates). On success the guest's name and login token are saved
     * as the device's TouristInfo.
     */
    public static void loginAsTourist(Context context, TouristInfo tourist,
            boolean autoLogin, ResultCallback<UserData> callback) {
        SdkApi.touristLogin(context, tourist.getUsername(), tourist.getPassword(), autoLogin,
                new TouristLoginRelay(tourist, context, callback));
    }

    /**
     * Registers a new account (100002); the server logs it in, and it is saved in AccountDatabase.
     */
    public static void registerAccount(Context context, String username,
            String password, ResultCallback<UserData> callback) {
        SdkApi.register(context, username, password,
                new AccountRegisterRelay(context, username, password, callback));
    }

    /**
     * Sets the pay password (300001) with an SMS code sent to phone: the first time, or after it
     * was forgotten.
     */
    public static void setPayPassword(Context context, String phone,
            String code, String payPassword, ResultCallback<Void> callback) {
        SdkApi.setPayPassword(context, phone, code, payPassword,
                new PayPasswordSetRelay(callback, context));
    }

    /**
     * Binds phone to the logged-in account (100018) with its SMS code; token is the token of the
     * code request's answer (AuthToken), and replace asks to replace a phone already bound.
     */
    public static void bindPhone(Context context, String phone, String code,
            String token, boolean replace, ResultCallback<Void> callback) {
        SdkApi.bindPhone(context, phone, code, token, replace,
                new PhoneBindRelay(context, replace, callback));
    }

    /**
     * Phone login (420004) with the login token an earlier phone login handed out. On success the
     * phone and token are kept for the next automatic login.
     */
    public static void loginWithPhoneToken(Context context, String phone,
            String token, boolean autoLogin, ResultCallback<UserData> callback) {
        SdkApi.loginWithPhoneToken(context, phone, token, autoLogin,
                new SessionLoginRelay(context, token, callback));
    }

    /**
     * The password step of the phone registration (420002): the timestamp of the first step's
     * UserAccount, the chosen username and password. The new account is logged in and saved in
     * AccountDatabase.
     */
    public static void registerPhoneAccount(Context context, long timestamp,
            String username, String password, ResultCallback<UserData> callback) {
        SdkApi.registerPhonePassword(context, timestamp, username, password,
                new PhoneAccountRelay(context, username, password, callback));
    }

    /**
     * Sends an SMS code to phoneNumber (100015); the answer's token names the request. purpose is
     * what the code is for; username, userId and sessionId are those of the account it concerns
     * ("" each when there is none).
     */
    public static void sendSmsCode(Context context, long phoneNumber,
            String username, String userId, String sessionId, int purpose,
            ResultCallback<AuthToken> callback) {
        SdkApi.sendCode(context, phoneNumber, username, userId, sessionId, purpose,
                new SmsCodeRelay(callback, context));
    }

    /**
     * Logs the current user out (100013); LogoutApi drops the cached user on success.
     */
    public static void logoutAccount(Context context,
            ResultCallback<Void> callback) {
        SdkApi.logout(context, new LogoutRelay(callback, context));
    }

    /**
     * Changes the login password (100014). On success the saved account takes the new password.
     */
    public static void changePassword(Context context, String oldPassword,
            String newPassword, ResultCallback<Void> callback) {
        UserData user = DataManager.getInstance().getUserData(context);
        String username = user == null ? null : user.getUsername();
        SdkApi.changePassword(context, oldPassword, newPassword,
                new PasswordChangeRelay(context, username, newPassword, callback));
    }

    /**
     * Resets the login password (100016) with an SMS code sent to phone. On success a saved
     * account under that name loses its stale password entry.
     */
    public static void resetPassword(Context context, String phone,
            String newPassword, String code, ResultCallback<Void> callback) {
        SdkApi.resetPassword(context, phone, newPassword, code,
                new ResetRelay(context, phone, callback));
    }

    /**
     * Account login (100003) with the password, or, when autoLogin, with the login token saved
     * with the account. On success the account is saved in AccountDatabase (a token login keeps
     * the stored password).
     */
    public static void loginAccount(Context context, String username,
            String passwordOrToken, boolean autoLogin, ResultCallback<UserData> callback) {
        SdkApi.login(context, username, passwordOrToken, autoLogin,
                new AccountLoginRelay(context, username, autoLogin ? null : passwordOrToken, callback));
    }

    /**
     * Checks an SMS code (100020) before the next step of a flow: phone and its code.
     */
    public static void checkSmsCode(Context context, String phone,
            String code, ResultCallback<Void> callback) {
        SdkApi.checkCode(context, phone, code, new CodeSendRelay(callback, context));
    }

    /**
     * Unbinds the phone from the logged-in account (100019) with an SMS code sent to it.
     */
    public static void unbindPhone(Context context, String phone,
            String code, ResultCallback<Void> callback) {
        SdkApi.unbindPhone(context, phone, code, new UnbindRelay(callback, context));
    }

    /**
     * Changes the pay password (300002): the current pay password and the new one.
     */
    public static void changePayPassword(Context context, String oldPayPassword,
            String newPayPassword, ResultCallback<Void> callback) {
        SdkApi.changePayPassword(context, oldPayPassword, newPayPassword, new PayPasswordChangeRelay(callback, context));
    }

    /**
     * Shares the class lock with setEnabled.
     */
    public static synchronized boolean isInitialized() {
        return ready;
    }

    /**
     * The saved account (AccountDatabase) of the logged-in user; null when nobody is logged in or
     * the account is not saved.
     */
    public static UserSession getCurrentSession() {
        Context context = AppHelper.getContext();
        UserData user = DataManager.getInstance().getUserData(context);
        if (user == null) {
            return null;
        }
        return new AccountDatabase(context).findAccount(user.getUsername());
    }

    /**
     * Phone registration, first step (420001): the phone and its SMS code. The answer's username
     * and timestamp go to SetPswActivity and then registerPhoneAccount.
     */
    public static void registerPhone(Context context, String phone,
            String code, ResultCallback<UserAccount> callback) {
        SdkApi.registerPhone(context, phone, code, new PhoneRegisterRelay(callback, context));
    }

    /**
     * Phone login with an SMS code (420003): the phone and the code. On success the phone and the
     * login token handed out are kept for the next automatic login.
     */
    public static void loginWithSmsCode(Context context, String phone,
            String code, ResultCallback<UserData> callback) {
        SdkApi.loginWithSmsCode(context, phone, code, new SmsLoginRelay(context, callback));
    }

    /**
     * Switches the pay password off (300003) with an SMS code and the current pay password.
     */
    public static void disablePayPassword(Context context, String code,
            String payPassword, ResultCallback<Void> callback) {
        SdkApi.switchPayPassword(context, code, payPassword, 0, new PayPasswordOffRelay(context, code, callback));
    }

    /**
     * Sends feedback (400005): its type and text.
     */
    public static void submitFeedback(Context context, String type,
            String content, ResultCallback<Void> callback) {
        SdkApi.submitFeedback(context, type, content, new FeedbackRelay(context, content, callback));
    }

    /**
     * Saves a logged-in account in AccountDatabase with the login token its answer handed out. An
     * empty password keeps the one already stored (AccountDatabase.addAccount).
     */
    static void saveAccount(Context context, String username, String password, UserData user) {
        if (user == null || StringUtils.isEmpty(username)) {
            return;
        }
        UserSession session = new UserSession();
        session.setUsername(username);
        session.setPassword(password);
        session.setToken(user.getLoginToken());
        new AccountDatabase(context).addAccount(session);
    }

    /**
     * Keeps the phone and login token of a phone login (prefs sms_login_phone and
     * sms_login_token) for the next automatic phone login; token is used when the answer brought
     * none.
     */
    static void savePhoneLogin(Context context, UserData user, String token) {
        if (user == null) {
            return;
        }
        String loginToken = StringUtils.isEmpty(user.getLoginToken())
                ? token : user.getLoginToken();
        PrefsStore prefs = PrefsStore.getInstance(context);
        prefs.putString(DataConstants.PreferenceKeys.SMS_LOGIN_PHONE_KEY, user.getPhone());
        prefs.putString(DataConstants.PreferenceKeys.SMS_LOGIN_TOKEN_KEY, loginToken);
    }
}
