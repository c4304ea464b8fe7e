/*
 * Lets a user finish a phone registration by choosing an account name and a password. start passes
 * the first step's timestamp and a suggested account name. restoreState takes them, or the saved
 * state with the typed text after a recreation, and initData fills the account field. Each edit
 * reruns validateInput quietly to enable or disable submit; a submit reruns it with tips, then
 * sends the name, password and timestamp through AccountApi.registerPhoneAccount. Success comes
 * back through onPasswordSet, ends the login as an account login and closes the screen; back
 * returns to RegisterActivity.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.manager.AccountApi;
import com.cw.platform.core.manager.LoginFlow;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.StringUtils;

public class SetPswActivity extends BaseActivity implements TextWatcher, View.OnClickListener,
        View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = LogUtil.makeTag("SetPswActivity");
    /**
     * These keys serve both the intent and the saved state. KEY_USERNAME and KEY_PASSWORD are
     * written only by onSaveInstanceState.
     */
    public static final String KEY_USER_ID = "userid";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";
    /** The stamp of the phone registration's first step, which the password step sends back. */
    private static final String KEY_TIME_STAMP = "timestamp";
    /** Characters a password may not hold. */
    private static final String FORBIDDEN_CHARS = " '\"\\<>&%";
    private LinearLayout passwordLayout;
    private EditText passwordInput;
    private EditText accountInput;
    private Button submitButton;
    private ImageView clearAccountButton;
    private CheckBox showPasswordCheck;
    private String userName;
    private String userId;
    /**
     * Zero when neither the intent nor the saved state holds it, since getLong defaults to 0.
     */
    private long timeStamp;

    // Accessor used by the callback class
    static void onPasswordSet(SetPswActivity activity, UserData data) {
        activity.onUserDataLoaded(data);
    }

    public static void start(Context context, long timeStamp, String userId) {
    	// userId is the account name the server offered; the user may keep or change it.
    	Intent intent = new Intent(context, SetPswActivity.class);
    	intent.putExtra(KEY_TIME_STAMP, timeStamp);
    	intent.putExtra(KEY_USER_ID, userId);
    	AppHelper.startIntent(context, intent, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(getLayoutRes("cw_activity_set_psw"));
    	restoreState(savedInstanceState);
    	initViews();
    	bindListeners();
    	initData();
    	initListeners();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	outState.putLong(KEY_TIME_STAMP, timeStamp);
    	outState.putString(KEY_USER_ID, userId);
    	outState.putString(KEY_USERNAME, getText(accountInput));
    	// The typed password is saved too, so a recreation restores both fields.
    	outState.putString(KEY_PASSWORD, getText(passwordInput));
    	super.onSaveInstanceState(outState);
    }

    private void restoreState(Bundle savedInstanceState) {
    	Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
    	if (state == null) {
    		state = new Bundle();
    	}
    	timeStamp = state.getLong(KEY_TIME_STAMP);
    	userId = state.getString(KEY_USER_ID);
    	// On a first launch there is no saved username, so the account field starts with the
    	// offered userId. After a recreation it starts with what the user had typed.
    	userName = state.getString(KEY_USERNAME, userId);
    }

    private void initViews() {
    	accountInput = findView("cw_set_psw_account_et");
    	clearAccountButton = findView("cw_set_psw_account_btn");
    	passwordLayout = findView("cw_set_password_bg");
    	passwordInput = findView("cw_set_password_et");
    	showPasswordCheck = findView("cw_set_psw_show_password_cb");
    	submitButton = findView("cw_set_psw_submit_btn");
    }

    private void bindListeners() {
    	clearAccountButton.setOnClickListener(this);
    	submitButton.setOnClickListener(this);
    	showPasswordCheck.setOnCheckedChangeListener(this);
    }

    private void initData() {
    	accountInput.setText(userName);
    	showPasswordHint();
    	// The button starts disabled unless the restored fields already pass every rule.
    	setButtonState(submitButton, validateInput(false));
    }

    private void showPasswordHint() {
    	passwordInput.setHint(getString("cw_input_error_password_length_wrong"));
    }

    private void initListeners() {
    	// Added after initData filled the fields, so filling them shows no tip.
    	accountInput.addTextChangedListener(this);
    	passwordInput.addTextChangedListener(this);
    	passwordInput.setOnFocusChangeListener(this);
    }

    @Override
    public void onClick(View v) {
    	if (v == clearAccountButton) {
    		accountInput.setText("");
    	} else if (v == submitButton && !isDoubleClick()) {
    		submitPassword();
    	}
    }

    private void onUserDataLoaded(UserData data) {
    	// registerPhoneAccount's relay saved the new account; the login ends as an account login.
    	hideLoading();
    	LoginFlow.loggedIn(this, AutoLoginActivity.LOGIN_TYPE_ACCOUNT);
    	finish();
    }

    private void submitPassword() {
    	if (!validateInput(true)) {
    		return;
    	}
    	hideKeyboard();
    	// userName takes the field's text only here. Until a submit it holds what initData put in
    	// the field.
    	userName = getText(accountInput);
    	showLoading();
    	AccountApi.registerPhoneAccount(this, timeStamp, userName, getText(passwordInput), new SetPswCallback(this));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    	// Both states keep TYPE_CLASS_TEXT and swap only the variation. setSelection then puts the
    	// cursor back at the end after the type change.
    	passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | (isChecked
    			? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
    	passwordInput.setSelection(passwordInput.getText().length());
    }

    @Override
    public void onBackPressed() {
    	// The account is not made yet: back returns to the registration.
    	RegisterActivity.start(this);
    	finish();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    	// Leaving the password field marks it when its length is out of range.
    	if (v == passwordInput && !hasFocus) {
    		int length = getText(passwordInput).length();
    		// Example: 5 or 21 characters mark the field, while 0 or 6 to 20 do not. The mark
    		// clears on the next edit in onTextChanged.
    		setFieldError(passwordLayout, length > 0 && (length < 6 || length > 20));
    	}
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    	// Both fields share these callbacks, so typing in either one hides a tip left by a submit.
    	dismissTip();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    	// An edit to either field clears the password mark; submit is enabled only when every rule
    	// passes.
    	setFieldError(passwordLayout, false);
    	setButtonState(submitButton, validateInput(false));
    }

    private void setFieldError(View view, boolean hasError) {
    	view.setBackgroundResource(getDrawableRes(hasError ? "cw_shape_input_bar_stroke" : "cw_shape_input_bar"));
    }

    private boolean hasForbiddenChars(String value) {
        for (int i = 0; i < value.length(); i++) {
            // Each character is looked up in FORBIDDEN_CHARS, so one match anywhere rejects the
            // whole password.
            if (FORBIDDEN_CHARS.indexOf(value.charAt(i)) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks run in a fixed order and stop at the first failure; its tip shows only when
     * showWarning is true. Example: "ab12" fails on account length and "9player" on format. With
     * the account "player1", the password "pass word" fails on the space and "pass1€" on a
     * character above U+00FF.
     */
    private boolean validateInput(boolean showWarning) {
        String username = accountInput.getText().toString();
        if (StringUtils.isEmpty(username)) {
            if (showWarning) {
                showTip(accountInput, getString("cw_input_error_account_empty"));
            }
            return false;
        }
        if (username.length() < 6) {
            if (showWarning) {
                showTip(accountInput, getString("cw_input_error_account_length_wrong"));
            }
            return false;
        }
        if (!this.isValidAccountFormat(username)) {
            if (showWarning) {
                showTip(accountInput, getString("cw_input_error_account_format_tip"));
            }
            return false;
        }
        String password = passwordInput.getText().toString();
        if (StringUtils.isEmpty(password)) {
            if (showWarning) {
                showTip(passwordInput, getString("cw_input_error_password_empty"));
            }
            return false;
        }
        // The same 6 to 20 range that onFocusChange marks when the field loses focus.
        if (password.length() < 6 || password.length() > 20) {
            if (showWarning) {
                showTip(passwordInput, getString("cw_input_error_password_length_wrong"));
            }
            return false;
        }
        if (this.hasForbiddenChars(password)) {
            if (showWarning) {
                showTip(passwordInput, getString("cw_input_error_account_forbidden_characters"));
            }
            return false;
        }
        char[] chars = password.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Only characters up to U+00FF pass, which rejects, for example, Chinese characters.
            if (chars[i] > '\u00ff') {
                if (showWarning) {
                    showTip(passwordInput,
                            getString("cw_input_error_password_format_wrong"));
                }
                return false;
            }
        }
        return true;
    }

    private boolean isValidAccountFormat(String account) {
        // A letter first, then letters, digits and underscores.
        return account.matches("[A-Za-z][A-Za-z0-9_]*");
    }
}
