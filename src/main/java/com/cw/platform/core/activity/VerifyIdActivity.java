package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1590485208;

/**
 * 实名认证
 */
public class VerifyIdActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
    /**
     * Intent extra names used to launch this screen. Callers must use the same strings.
     */
    public static final String EXTRA_CAN_SKIP = "can_skip";
    public static final String EXTRA_FROM_WHERE = "from_where";

    private LinearLayout rootLayout;
    private EditText nameInput;
    private EditText idInput;
    private Button submitButton;
    private TextView hintView;
    private View divider;
    private TextView errorView;
    private boolean canSkip;
    /**
     * An int counter. Its only effect is inside the delegated handlers.
     */
    private int retryCount;

    // 供回调内部类调用的访问方法
    static void access$1300(VerifyIdActivity activity, boolean z) {
        activity.setSubmitEnabled(z);
    }

    public static void launch(Context context, int fromWhere, boolean canSkip) {
        JniLib1590485208.cV(context, fromWhere, canSkip, 398);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1590485208.cV(this, savedInstanceState, 395);
    }

    private void initData(Bundle savedInstanceState) {
        JniLib1590485208.cV(this, savedInstanceState, 399);
    }

    private void bindViews() {
        JniLib1590485208.cV(this, 401);
    }

    private Spannable buildHint() {
        return (Spannable) JniLib1590485208.cL(this, 400);
    }

    private void checkSkipState() {
        JniLib1590485208.cV(this, 402);
    }

    private void initViews() {
        JniLib1590485208.cV(this, 404);
    }

    private void initListeners() {
        JniLib1590485208.cV(this, 405);
    }

    @Override
    public void onBackPressed() {
        JniLib1590485208.cV(this, 393);
    }

    private void exit() {
        JniLib1590485208.cV(this, 406);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1590485208.cV(this, outState, 396);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1590485208.cV(this, s, start, count, after, 392);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1590485208.cV(this, s, start, before, count, 397);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void updateSubmitState() {
        JniLib1590485208.cV(this, 403);
    }

    /**
     * When showError is false the input is only checked. When it is true the caller also asks for
     * errors to be shown.
     */
    private boolean validateInput(boolean showError) {
        return JniLib1590485208.cZ(this, showError, 407);
    }

    @Override
    public void onClick(View v) {
        JniLib1590485208.cV(this, v, 394);
    }

    private void setSubmitEnabled(boolean enabled) {
        JniLib1590485208.cV(this, enabled, 408);
    }
}
