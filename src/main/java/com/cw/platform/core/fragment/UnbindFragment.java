/*
 * Shows the account and its bound phone, sends an SMS code to that phone, and asks for
 * confirmation in a two-button dialog before calling unbindPhone. After the server agrees, the
 * cached user loses its phone and bound flag and is saved. The page then switches to
 * UnbindSuccessFragment, found by its class name. Every click on this page arrives in onClick.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.manager.AccountApi;

/**
 * Unbinding the phone: an SMS code to it, confirmed, then unbound (100019).
 */
public class UnbindFragment extends AccountFragment {
    private TextView accountText;
    private TextView phoneText;
    private EditText codeEdit;
    private Button getCodeBtn;
    private Button unbindBtn;
    private TextView tipsText;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_unbind";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        accountText = findViewInView(contentView, "cw_unbind_account_tv");
        phoneText = findViewInView(contentView, "cw_unbind_phone_tv");
        codeEdit = findViewInView(contentView, "cw_unbind_code_et");
        getCodeBtn = findClickable(contentView, "cw_unbind_get_code_btn");
        unbindBtn = findClickable(contentView, "cw_unbind_btn");
        tipsText = findViewInView(contentView, "cw_unbind_tips_tv");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        accountText.setText(getFormattedString("cw_account_with_space", getUser().getUsername()));
        phoneText.setText(getFormattedString("cw_phone_has_bound", getUser().getPhone()));
        tipsText.setText(getString("cw_unbind_explain"));
    }

    @Override
    public void onClick(View v) {
        // The phone comes from the saved user, not from input, so the code and the unbind both use
        // the bound number.
        final String phone = getUser().getPhone();
        // Any other click is treated as the unbind button.
        if (v == getCodeBtn) {
            sendCode(phone, CODE_UNBIND, getCodeBtn);
            return;
        }
        // checkCode answers null for an unusable code, and then no dialog is shown.
        final String code = checkCode(codeEdit);
        if (code == null) {
            return;
        }
        // Cancel only closes the dialog; confirm closes it and then unbinds with the phone and
        // code captured above.
        showFullTwoButtonDialog(getString("cw_unbind_dialog_title"), getString("cw_unbind_dialog_msg"),
                getString("cw_cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, getString("cw_unbind_dialog_btn_text"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        unbind(phone, code);
                    }
                });
    }

    private void unbind(String phone, String code) {
        AccountApi.unbindPhone(hostActivity, phone, code, new Request<Void>() {
            @Override
            void onDone(Void data) {
                UserData user = getUser();
                // The local user changes only after the server's success, and saveUser stores the
                // change, so the account shows as unbound from then on.
                user.setPhone("");
                user.setBound(false);
                saveUser();
                // The lookup uses the simple class name, so the success page must be registered
                // under that tag.
                showFragment(findFragmentByTag(UnbindSuccessFragment.class.getSimpleName()));
            }
        });
    }
}
