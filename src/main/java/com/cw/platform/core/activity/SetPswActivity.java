package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.StringUtils;

public class SetPswActivity extends BaseActivity implements TextWatcher, View.OnClickListener,
        View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = LogUtil.makeTag("SetPswActivity");
    /**
     * Public keys. Callers reading or writing these values must use the exact strings.
     */
    public static final String KEY_USER_ID = "userid";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";
    private LinearLayout passwordLayout;
    private EditText passwordInput;
    private EditText accountInput;
    private Button submitButton;
    private ImageView clearAccountButton;
    private CheckBox showPasswordCheck;
    private String userName;
    private String userId;
    private long timeStamp;

    // Accessor used by the callback class
    static void access$1300(SetPswActivity activity, UserData data) {
        // Static bridge into the private onUserDataLoaded, passing data through unchanged.
        activity.onUserDataLoaded(data);
    }

    /**
     * timeStamp is a long and userId a String, both forwarded with the context.
     */
    public static void start(Context context, long timeStamp, String userId) {
    	JniLib1590485208.cV(context, timeStamp, userId, 312);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	JniLib1590485208.cV(this, savedInstanceState, 308);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	JniLib1590485208.cV(this, outState, 310);
    }

    private void restoreState(Bundle savedInstanceState) {
    	JniLib1590485208.cV(this, savedInstanceState, 313);
    }

    private void initViews() {
    	JniLib1590485208.cV(this, 314);
    }

    private void bindListeners() {
    	JniLib1590485208.cV(this, 315);
    }

    private void initData() {
    	JniLib1590485208.cV(this, 320);
    }

    private void showPasswordHint() {
    	JniLib1590485208.cV(this, 316);
    }

    private void initListeners() {
    	JniLib1590485208.cV(this, 321);
    }

    @Override
    public void onClick(View v) {
    	JniLib1590485208.cV(this, v, 307);
    }

    private void onUserDataLoaded(UserData data) {
    	JniLib1590485208.cV(this, data, 319);
    }

    private void submitPassword() {
    	JniLib1590485208.cV(this, 317);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    	JniLib1590485208.cV(this, buttonView, isChecked, 306);
    }

    @Override
    public void onBackPressed() {
    	JniLib1590485208.cV(this, 305);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    	JniLib1590485208.cV(this, v, hasFocus, 309);
    }

    /**
     * Empty. Edits are handled in beforeTextChanged and onTextChanged instead.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    	JniLib1590485208.cV(this, s, start, count, after, 304);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    	JniLib1590485208.cV(this, s, start, before, count, 311);
    }

    private void setFieldError(View view, boolean hasError) {
    	JniLib1590485208.cV(this, view, hasError, 318);
    }

    private boolean hasForbiddenChars(String value) {
        return JniLib1590485208.cZ(this, value, 322);
    }

    /**
     * Checks the account, then the password, and returns at the first failure, so at most one tip
     * shows. With showWarning false it only reports the result.
     */
    private boolean validateInput(boolean showWarning) {
        String username = accountInput.getText().toString();
        if (StringUtils.isEmpty(username)) {
            if (showWarning) {
                showTip(accountInput, getString("cw_input_error_account_empty"));
            }
            return false;
        }
        // The account needs at least 6 characters. No upper length bound is applied in this
        // method.
        if (username.length() < 6) {
            if (showWarning) {
                showTip(accountInput, getString("cw_input_error_account_length_wrong"));
            }
            return false;
        }
        // Format is checked only after emptiness and length, so a 3-character account gets the
        // length tip, not the format tip.
        if (!this.isValidAccountFormat(username)) {
            if (showWarning) {
                showTip(accountInput, getString("cw_input_error_account_format_tip"));
            }
            return false;
        }
        // The password is read only once the account passes, so an account error hides any
        // password error.
        String password = passwordInput.getText().toString();
        if (StringUtils.isEmpty(password)) {
            if (showWarning) {
                showTip(passwordInput, getString("cw_input_error_password_empty"));
            }
            return false;
        }
        // Length must be 6 to 20 inclusive: 5 or 21 characters fail, 6 and 20 pass. Length counts
        // UTF-16 chars.
        if (password.length() < 6 || password.length() > 20) {
            if (showWarning) {
                showTip(passwordInput, getString("cw_input_error_password_length_wrong"));
            }
            return false;
        }
        // Forbidden characters are checked before the range scan below, so they get their own tip.
        if (this.hasForbiddenChars(password)) {
            if (showWarning) {
                showTip(passwordInput, getString("cw_input_error_account_forbidden_characters"));
            }
            return false;
        }
        // Rejects any char above U+00FF. For example, é (U+00E9) passes and € (U+20AC) fails.
        // Characters stored as surrogate pairs always fail, since each half is above U+00FF.
        char[] chars = password.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > '\u00ff') {
                if (showWarning) {
                    showTip(passwordInput,
                            getString("cw_input_error_password_format_wrong"));
                }
                return false;
            }
        }
        // Reached only when every check above has passed.
        return true;
    }

    private boolean isValidAccountFormat(String account) {
        return JniLib1590485208.cZ(this, account, 323);
    }
}
