/*
 * Last page of unbinding, with nothing to load: the single button is bound through findClickable,
 * and any click leaves through exit.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;

/**
 * The phone is unbound; the button closes the screen.
 */
public class UnbindSuccessFragment extends AccountFragment {

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_unbind_success";
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        findClickable(contentView, "cw_unbind_success_btn");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        exit();
    }
}
