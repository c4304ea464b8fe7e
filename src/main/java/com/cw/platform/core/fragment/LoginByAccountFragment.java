/*
 * Login page with account and password fields and a dropdown of accounts saved in AccountDatabase.
 * On first creation the first saved account fills the fields. The arrow opens a PopupWindow list
 * whose rows call back through AccountListListener with onSelected or onDeleted. Login sends both
 * fields through AccountApi with the account login type. The other buttons go to registration,
 * password recovery or the phone page. Back ends the whole login with LoginFlow.closed before the
 * activity finishes.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.activity.FindPswActivity;
import com.cw.platform.core.activity.RegisterActivity;
import com.cw.platform.core.adapter.AccountListAdapter;
import com.cw.platform.core.app.AccountDatabase;
import com.cw.platform.core.bean.UserSession;
import com.cw.platform.core.manager.AccountApi;
import com.cw.platform.core.manager.LoginFlow;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.view.listener.AccountListListener;

import java.util.List;

/**
 * LoginActivity's account and password page, with the saved accounts in a list under the account
 * field.
 */
public class LoginByAccountFragment extends BaseLoginFragment implements View.OnClickListener,
        AccountListListener {
    public static final String TAG = "LoginByAccountFragment";

    private View registerButton;
    private View accountBar;
    private EditText accountInput;
    private ImageView accountListArrow;
    private EditText passwordInput;
    private Button loginButton;
    private View forgetPasswordButton;
    private View phoneLoginButton;
    /**
     * Created in preInit; initData, the list and deletions all read from it.
     */
    private AccountDatabase accountDatabase;
    private AccountListAdapter accountAdapter;
    /**
     * Null until the list is first opened; a new window is built each time it opens.
     */
    private PopupWindow accountListPopup;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_login_by_account";
    }

    @Override
    protected void preInit(Bundle savedInstanceState) {
        accountDatabase = new AccountDatabase(hostActivity);
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        showVersion((TextView) findViewInView(contentView, "cw_login_version_tv"));
        registerButton = findViewInView(contentView, "cw_login_goto_register_btn");
        accountBar = findViewInView(contentView, "cw_login_account_bar");
        accountInput = findViewInView(contentView, "cw_login_account_et");
        accountListArrow = findViewInView(contentView, "cw_login_account_list_iv");
        passwordInput = findViewInView(contentView, "cw_login_password_et");
        loginButton = findViewInView(contentView, "cw_login_btn");
        forgetPasswordButton = findViewInView(contentView, "cw_forget_password_btn");
        phoneLoginButton = findViewInView(contentView, "cw_goto_phone_login_btn");
        registerButton.setOnClickListener(this);
        accountListArrow.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        forgetPasswordButton.setOnClickListener(this);
        phoneLoginButton.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The newest saved account is filled in.
        List<UserSession> accounts = accountDatabase.getAccounts();
        // Skipped when state is restored, so the fields keep what was there; with no saved
        // accounts nothing is filled.
        if (savedInstanceState == null && !accounts.isEmpty()) {
            onSelected(accounts.get(0));
        }
    }

    @Override
    public void onClick(View v) {
        if (isFastClick()) {
            return;
        }
        if (v == loginButton) {
            login();
        } else if (v == accountListArrow) {
            toggleAccountList();
        } else if (v == registerButton) {
            // Registration replaces login: this activity finishes right after starting it.
            RegisterActivity.start(hostActivity);
            finishActivity();
        } else if (v == forgetPasswordButton) {
            // Password recovery opens over the login screen, which stays.
            FindPswActivity.start(hostActivity);
        } else if (v == phoneLoginButton) {
            showFragmentByKey(LoginByPhoneFragment.TAG);
        }
    }

    private void login() {
        // null stops the login, and the password is checked only after the account passes.
        String account = requireText(accountInput, "cw_input_error_account_empty");
        if (account == null) {
            return;
        }
        String password = requireText(passwordInput, "cw_input_error_password_empty");
        if (password == null) {
            return;
        }
        hideKeyboard();
        // loginCallback receives the account login type, so the account page and the phone page
        // share one callback builder.
        AccountApi.loginAccount(hostActivity, account, password, false,
                loginCallback(AutoLoginActivity.LOGIN_TYPE_ACCOUNT));
    }

    private void toggleAccountList() {
        // A second tap on the arrow closes the open list instead of stacking another popup.
        if (accountListPopup != null && accountListPopup.isShowing()) {
            accountListPopup.dismiss();
            return;
        }
        List<UserSession> accounts = accountDatabase.getAccounts();
        // With no saved accounts the arrow does nothing and no popup is made.
        if (accounts.isEmpty()) {
            return;
        }
        View content = ResourceUtil.inflate(hostActivity, "cw_account_list", null);
        ListView listView = findViewInView(content, "cw_account_list_lv");
        accountAdapter = new AccountListAdapter(hostActivity, accounts, this);
        listView.setAdapter(accountAdapter);
        // The popup matches the account bar's width and wraps its height; true makes it focusable
        // so it takes input while open.
        accountListPopup = new PopupWindow(content, accountBar.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The arrow is reset to "down" on every dismissal: a selection, a deletion of the last
        // account, or a tap on the arrow.
        accountListPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                accountListArrow.setImageResource(getDrawableResId("cw_account_list_arrow_down"));
            }
        });
        accountListArrow.setImageResource(getDrawableResId("cw_account_list_arrow_up"));
        accountListPopup.showAsDropDown(accountBar);
    }

    @Override
    public void onSelected(UserSession session) {
        accountInput.setText(session.getUsername());
        // The saved password is filled in with the name. When called from initData the popup is
        // still null, so nothing is dismissed.
        passwordInput.setText(session.getPassword());
        if (accountListPopup != null) {
            accountListPopup.dismiss();
        }
    }

    @Override
    public void onDeleted(final UserSession session) {
        showTwoButtonDialogWithLabels(getString("cw_delete_account_tip"), getString("cw_cancel"), null,
                getString("cw_sure"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        accountDatabase.removeAccount(session.getUsername());
                        // The fields are cleared only when the deleted account is the one typed
                        // in; for example, deleting "a" while "b" is shown leaves both fields as
                        // they are.
                        if (session.getUsername().equals(getTextOf(accountInput))) {
                            accountInput.setText("");
                            passwordInput.setText("");
                        }
                        // The list is reloaded from the database so the adapter shows the removal,
                        // and the popup closes once the last account is gone.
                        List<UserSession> accounts = accountDatabase.getAccounts();
                        accountAdapter.setItems(accounts);
                        accountAdapter.notifyDataSetChanged();
                        if (accounts.isEmpty() && accountListPopup != null) {
                            accountListPopup.dismiss();
                        }
                    }
                });
    }

    @Override
    public void handleBack() {
        // Closing the login screen here ends the login without a user.
        LoginFlow.closed();
        finishActivity();
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}
