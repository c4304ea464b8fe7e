/*
 * The base class for the login and registration pages. requestCode checks the phone, does nothing
 * while a countdown runs, and sends a code with no user details. On success the shared
 * SmsCodeTimer calls this fragment's Listener methods, which drive the stored code button and the
 * countingDown flag. loginCallback shows the loading indicator when it is built; on success it
 * ends the host's login flow and closes the activity. bindAgreement has to run before
 * requireAgreement, which reads the views it stores.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.core.activity.CommonWebActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.AuthToken;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.manager.AccountApi;
import com.cw.platform.core.manager.LoginFlow;
import com.cw.platform.core.manager.WebManager;
import com.cw.platform.core.util.SecondsCountdown;
import com.cw.platform.core.util.SmsCodeTimer;
import com.cw.platform.core.util.StringUtils;

/**
 * What the login and registration pages share: the login result, the input checks, the SMS code
 * with its 60 s countdown and the user agreement links.
 */
public abstract class BaseLoginFragment extends BaseFragment implements SecondsCountdown.Listener {

    /** What an SMS code is requested for (AccountApi.sendSmsCode's status). */
    protected static final int CODE_FOR_LOGIN = 1;
    protected static final int CODE_FOR_REGISTER = 2;

    /**
     * The number of seconds before the code button can be tapped again.
     */
    private static final int CODE_COUNTDOWN_SECONDS = 60;

    /** The get-code button the running countdown writes to. */
    private Button codeButton;
    /** The user agreement's tick box and its bar, on the registration pages. */
    private CheckBox agreementCheck;
    private View agreementBar;

    /**
     * Nothing to prepare before the views on these pages.
     */
    @Override
    protected void preInit(Bundle savedInstanceState) {
    }

    /**
     * Nothing to load after the views on most of these pages.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown goes on for the next page that asks for a code.
        SmsCodeTimer.getInstance().cancel(this);
    }

    protected void showVersion(TextView versionText) {
        if (versionText != null) {
            // Prefixes the SDK's version name with "v". It does nothing when the page has no
            // version view.
            versionText.setText("v" + DataConstants.SdkVersion.VERSION_NAME);
        }
    }

    /**
     * The field's text, or null after the tip tipName shows under it when it is empty.
     */
    protected String requireText(EditText field, String tipName) {
        // The text is trimmed, so a field of only spaces counts as empty and surrounding spaces
        // never reach the server.
        String text = getTextOf(field).trim();
        if (StringUtils.isEmpty(text)) {
            showTipPopup(field, getString(tipName));
            return null;
        }
        return text;
    }

    /**
     * The phone in the field, or null after a tip when it is empty or not 11 digits.
     */
    protected String requirePhone(EditText field) {
        String phone = requireText(field, "cw_input_error_phone_empty");
        // The format check runs only on non-empty text, so an empty field shows only the empty tip
        // and not both tips.
        if (phone != null && !phone.matches("1\\d{10}")) {
            showTipPopup(field, getString("cw_input_error_phone_format_wrong"));
            return null;
        }
        return phone;
    }

    /**
     * Sends an SMS code to the phone in phoneField and counts button down for 60 s.
     */
    protected void requestCode(EditText phoneField, Button button, int purpose) {
        String phone = requirePhone(phoneField);
        // While a countdown runs, this returns without a word, so a tap during the 60 s sends
        // nothing. An invalid phone has already shown its tip by this point.
        if (phone == null || isCountingDown()) {
            return;
        }
        codeButton = button;
        showLoading();
        // The name, id and session are empty because the user is not logged in on these pages.
        AccountApi.sendSmsCode(hostActivity, Long.parseLong(phone), "", "", "", purpose,
                new ResultCallback<AuthToken>() {
                    @Override
                    public void onSuccess(AuthToken result) {
                        dismissLoading();
                        showToast(getString("cw_get_code_success"));
                        // The countdown starts only on success. After an error the button is left
                        // as it was, ready for another try.
                        SmsCodeTimer.getInstance().start(CODE_COUNTDOWN_SECONDS, BaseLoginFragment.this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        dismissLoading();
                        showToast(message);
                    }
                });
    }

    @Override
    public void onPrepare() {
        // The flag is raised here and lowered in onFinish, so it brackets the whole countdown.
        countingDown = true;
        setButtonEnabled(codeButton, false);
    }

    @Override
    public void onCountdown(int remainSeconds) {
        // This guards against ticks that arrive before requestCode has stored a button.
        if (codeButton != null) {
            codeButton.setText(getFormattedString("cw_get_code_count_down_text", remainSeconds));
        }
    }

    @Override
    public void onFinish() {
        countingDown = false;
        if (codeButton != null) {
            codeButton.setText(getString("cw_get_code_resend"));
            setButtonEnabled(codeButton, true);
        }
    }

    /**
     * The answer of a login or registration: on success the host's login ends as loginType
     * (AutoLoginActivity's types), else the server's message shows and the page stays.
     */
    protected ResultCallback<UserData> loginCallback(final int loginType) {
        // The loading indicator shows when the callback is built, so the callback should be
        // created right before the request it answers.
        showLoading();
        return new ResultCallback<UserData>() {
            @Override
            public void onSuccess(UserData result) {
                dismissLoading();
                // The host's login flow ends before the activity closes.
                LoginFlow.loggedIn(hostActivity, loginType);
                finishActivity();
            }

            @Override
            public void onError(int code, String message) {
                dismissLoading();
                // The error code is ignored, and the page stays open for another try.
                showToast(message);
            }
        };
    }

    /**
     * Binds the user agreement's bar, tick box and the links that open the agreement and the
     * privacy policy.
     */
    protected void bindAgreement(View contentView, String bar, String check, String agreement,
                                 String privacy) {
        agreementBar = findViewInView(contentView, bar);
        agreementCheck = findViewInView(contentView, check);
        findViewInView(contentView, agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebActivity.start(hostActivity, getString("cw_user_agreement_title"),
                        WebManager.getWebUrl(hostActivity, "agreement"));
            }
        });
        findViewInView(contentView, privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebActivity.start(hostActivity, getString("cw_privacy_policy_title"),
                        WebManager.getWebUrl(hostActivity, "privacy"));
            }
        });
    }

    /**
     * Whether the user agreement is ticked; if not, its tip shows at its bar.
     */
    protected boolean requireAgreement() {
        // agreementCheck is null until bindAgreement runs, so only pages that called bindAgreement
        // may call this.
        if (agreementCheck.isChecked()) {
            return true;
        }
        // The tip joins the tip text with the agreement's name.
        showTipPopup(agreementBar, getString("cw_user_agreement_tip") + getString("cw_user_agreement"));
        return false;
    }
}
