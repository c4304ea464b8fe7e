/*
 * The base class for the account pages' fragments. Subclasses call sendCode to request a code: it
 * disables the get-code button and, on success, starts the shared SmsCodeTimer, whose Listener
 * callbacks (onPrepare, onCountdown and onFinish) drive that button's text and state. The code's
 * token is kept in codeToken for a later request. Each request wraps its callback in Request,
 * which shows the loading indicator when it is built and clears it on either answer. The check
 * helpers show a tip beside a bad input and return null, so callers stop on null.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.AuthToken;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.manager.AccountApi;
import com.cw.platform.core.util.SecondsCountdown;
import com.cw.platform.core.util.SmsCodeTimer;
import com.cw.platform.core.util.StringUtils;

/**
 * What the fragments of the account screens (find and change passwords, bind and unbind a phone)
 * share: the logged-in user, the SMS code with its 60 s resend countdown (SmsCodeTimer), the checks
 * of a phone, a code and a new password, and the request callback that ends the loading indicator
 * and shows the server's message on failure.
 */
abstract class AccountFragment extends BaseFragment implements SecondsCountdown.Listener,
        View.OnClickListener {
    /** What a code is for, sent as the type of 100015. */
    static final int CODE_RESET_PSW = 2;
    static final int CODE_BIND = 3;
    static final int CODE_UNBIND = 4;
    static final int CODE_PAY_PSW = 5;
    /**
     * The number of seconds the code button waits before a resend is allowed.
     */
    private static final int CODE_SECONDS = 60;

    /**
     * This is null until sendCode runs. The timer callbacks below use it without a check; they
     * follow from sendCode, which sets it first.
     */
    private Button codeButton;
    /** The token of the last code's answer, which the bind request sends along. */
    protected String codeToken;

    /**
     * A request of this page: the loading indicator while it runs, the server's message as a
     * toast when it fails.
     */
    abstract class Request<T> implements ResultCallback<T> {
        /**
         * Building a Request shows the loading indicator, so a Request should be created only at
         * the moment its call is sent.
         */
        Request() {
            showLoading();
        }

        @Override
        public void onSuccess(T data) {
            dismissLoading();
            onDone(data);
        }

        @Override
        public void onError(int code, String msg) {
            dismissLoading();
            // The error code is neither shown nor checked. The toast carries only msg.
            showToast(msg);
            onFailed();
        }

        abstract void onDone(T data);

        /**
         * This does nothing by default. sendCode overrides it to enable its button again.
         */
        void onFailed() {
        }
    }

    @Override
    protected void preInit(Bundle savedInstanceState) {
    }

    /** The class name, which is also the tag the host activity creates the fragment by. */
    @Override
    public String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public void handleBack() {
        exit();
    }

    /** The view named id inside content, with this fragment as its click listener. */
    protected <T extends View> T findClickable(View content, String id) {
        T view = findViewInView(content, id);
        view.setOnClickListener(this);
        return view;
    }

    protected UserData getUser() {
        // sendCode treats a null result as no logged-in user and sends an empty name, id and
        // session.
        return DataManager.getInstance().getUserData(hostActivity);
    }

    /** Saves the user after a change of its phone or pay password. */
    protected void saveUser() {
        DataManager.getInstance().saveCache(hostActivity);
    }

    /**
     * Sends a code to phone (100015) on behalf of the logged-in user, if any; once sent, button
     * counts down 60 s before it can send again.
     */
    protected void sendCode(String phone, int type, Button button) {
        codeButton = button;
        // The button is disabled before the request so that a second tap cannot send another code
        // while this one runs. onFailed enables it again; on success the timer keeps it disabled
        // until onFinish.
        setCodeButtonEnabled(false);
        UserData user = getUser();
        // parseLong throws a NumberFormatException for a phone that is not all digits. The phone
        // therefore has to have passed checkPhone or come from the stored user.
        AccountApi.sendSmsCode(hostActivity, Long.parseLong(phone),
                user == null ? "" : user.getUsername(),
                user == null ? "" : String.valueOf(user.getUserId()),
                user == null ? "" : user.getSessionId(), type, new Request<AuthToken>() {
                    @Override
                    void onDone(AuthToken data) {
                        // This overwrites any earlier token, so the bind request uses the token of
                        // the latest code.
                        codeToken = data.getToken();
                        showToast(getString("cw_get_code_success"));
                        SmsCodeTimer.getInstance().start(CODE_SECONDS, AccountFragment.this);
                    }

                    @Override
                    void onFailed() {
                        setCodeButtonEnabled(true);
                    }
                });
    }

    /** Shows the bound phone, where the codes of the pay-password pages go. */
    protected void showBoundPhone(TextView phoneText) {
        phoneText.setText(getFormattedString("cw_phone_has_bound", getUser().getPhone()));
    }

    /**
     * When v is getCodeBtn, sends a pay-password code to the bound phone and answers true.
     */
    protected boolean sendPayCode(View v, Button getCodeBtn) {
        if (v != getCodeBtn) {
            return false;
        }
        sendCode(getUser().getPhone(), CODE_PAY_PSW, getCodeBtn);
        return true;
    }

    /**
     * Sets a new pay password with a code sent to the bound phone (300001); payments ask for it
     * from then on. done runs once it is set.
     */
    protected void setPayPassword(String code, String password, final Runnable done) {
        AccountApi.setPayPassword(hostActivity, getUser().getPhone(), code, password, new Request<Void>() {
            @Override
            void onDone(Void data) {
                // The flag is saved before done runs, so the next page already sees the pay
                // password as on.
                savePayPasswordOn(true);
                done.run();
            }
        });
    }

    protected void savePayPasswordOn(boolean on) {
        getUser().setPayPasswordOn(on);
        saveUser();
    }

    private void setCodeButtonEnabled(boolean enabled) {
        // Both the view's own enabled state and the look applied by setButtonEnabled change, so
        // the button looks and behaves consistently.
        codeButton.setEnabled(enabled);
        setButtonEnabled(codeButton, enabled);
    }

    @Override
    public void onPrepare() {
        // The button is kept disabled for the whole countdown that follows.
        setCodeButtonEnabled(false);
    }

    @Override
    public void onCountdown(int remainSeconds) {
        // The label is rewritten on each tick with the seconds left, and the button stays
        // disabled.
        codeButton.setText(getFormattedString("cw_get_code_count_down_text", remainSeconds));
    }

    @Override
    public void onFinish() {
        codeButton.setText(getString("cw_get_code_resend"));
        setCodeButtonEnabled(true);
    }

    @Override
    public void onDestroyView() {
        // This fragment is cancelled as the timer's listener, so the timer stops writing to the
        // button of a destroyed view.
        SmsCodeTimer.getInstance().cancel(this);
        super.onDestroyView();
    }

    /** The phone typed in input: 11 digits from 1; otherwise a tip under it and null. */
    protected String checkPhone(EditText input) {
        String phone = getTextOf(input).trim();
        if (StringUtils.isEmpty(phone)) {
            showTipPopup(input, getString("cw_input_error_phone_empty"));
            return null;
        }
        // The whole string must match: a 1 followed by exactly ten digits. For example,
        // 12345678901 passes, while 22345678901 or a twelve-digit number fails. Only the ends are
        // trimmed, so inner spaces make the check fail.
        if (!phone.matches("1\\d{10}")) {
            showTipPopup(input, getString("cw_input_error_phone_format_wrong"));
            return null;
        }
        return phone;
    }

    /** The code typed in input; a tip and null when it is empty. */
    protected String checkCode(EditText input) {
        String code = getTextOf(input).trim();
        if (StringUtils.isEmpty(code)) {
            showTipPopup(input, getString("cw_input_error_code_empty"));
            return null;
        }
        return code;
    }

    /** A current password, which must not be empty; null with a tip otherwise. */
    protected String checkOldPassword(EditText input) {
        // The password is not trimmed, unlike the phone and the code, so spaces count as part of
        // it.
        String password = getTextOf(input);
        if (StringUtils.isEmpty(password)) {
            showTipPopup(input, getString("cw_input_error_old_psw_empty"));
            return null;
        }
        return password;
    }

    /**
     * A new password of 6 to 20 characters, typed the same in confirm (when there is one); null
     * with a tip otherwise.
     */
    protected String checkNewPassword(EditText input, EditText confirm) {
        String password = getTextOf(input);
        if (StringUtils.isEmpty(password)) {
            showTipPopup(input, getString("cw_input_error_new_psw_empty"));
            return null;
        }
        // Length is counted in UTF-16 chars: 6 and 20 pass, while 5 and 21 fail.
        if (password.length() < 6 || password.length() > 20) {
            showTipPopup(input, getString("cw_input_error_password_length_wrong"));
            return null;
        }
        // confirm is compared as exact text without trimming. When confirm is null, the comparison
        // is skipped.
        if (confirm != null && !password.equals(getTextOf(confirm))) {
            showTipPopup(confirm, getString("cw_input_error_psw_not_same"));
            return null;
        }
        return password;
    }
}
