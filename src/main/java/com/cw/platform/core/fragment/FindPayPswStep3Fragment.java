/*
 * Last step of pay-password recovery: a single done button whose click leaves the flow through
 * exit().
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;

/**
 * Finding the pay password, step 3: done, back to where it was started.
 */
public class FindPayPswStep3Fragment extends AccountFragment {

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_find_pay_psw_step_3";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        // The reference is not kept because this is the only clickable view, so every click is the
        // done click.
        findClickable(contentView, "cw_find_pay_psw_done_btn");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        exit();
    }
}
