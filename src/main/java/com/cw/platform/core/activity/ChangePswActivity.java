package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * @ClassName: ChangePswActivity
 * @Description: 修改和重置密码
 */
public class ChangePswActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * These are the names under which viewType and payViewType are kept.
     */
    private static final String KEY_VIEW_TYPE = "view_type";
    private static final String KEY_PAY_VIEW_TYPE = "pay_view_type";

    /**
     * viewType values: 0 modifies a known password, and 1 resets it.
     */
    private static final int VIEW_TYPE_MODIFY = 0;
    private static final int VIEW_TYPE_RESET = 1;

    /**
     * payViewType values run from 0 to 3, one for each pay-password flow: set, modify, reset and
     * verify.
     */
    private static final int PAY_VIEW_TYPE_SET = 0;
    private static final int PAY_VIEW_TYPE_MODIFY = 1;
    private static final int PAY_VIEW_TYPE_RESET = 2;
    private static final int PAY_VIEW_TYPE_VERIFY = 3;

    /**
     * Four step icons share two step layouts and two step texts.
     */
    private ImageView step1Icon, step2Icon, step3Icon, step4Icon;

    private RelativeLayout step1Layout, step2Layout;

    private TextView step2Text, step1Text;

    private ImageView backBtn;
    private TextView titleTv;

    private int viewType, payViewType;

    private String getTitleText() {
        return (String) JniLib1590485208.cL(this, 111);
    }

    private void bindViews() {
        JniLib1590485208.cV(this, 112);
    }

    private void setListeners() {
        JniLib1590485208.cV(this, 113);
    }

    /**
     * This takes only a Context, so no view type or pay view type is passed in here.
     */
    public static void launch(Context context) {
        JniLib1590485208.cV(context, 114);
    }

    /**
     * Pay-password views and password views are toggled separately, so each needs its own call.
     */
    private void setPayViewVisible(boolean isVisiable) {
        JniLib1590485208.cV(this, isVisiable, 115);
    }

    private void setPswViewVisible(boolean isVisiable) {
        JniLib1590485208.cV(this, isVisiable, 116);
    }

    private void exit() {
        JniLib1590485208.cV(this, 117);
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        JniLib1590485208.cV(this, savedInstanceState, 100);
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean animate, boolean backStack) {
        JniLib1590485208.cV(this, fragment, animate, backStack, 101);
    }

    @Override
    protected void initViews() {
        JniLib1590485208.cV(this, 102);
    }

    @Override
    protected void initData() {
        JniLib1590485208.cV(this, 103);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1590485208.cL(this, 104);
    }

    @Override
    public void onBackPressed() {
        JniLib1590485208.cV(this, 105);
    }

    @Override
    public void onClick(View v) {
        JniLib1590485208.cV(this, v, 106);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1590485208.cV(this, outState, 107);
    }

    @Override
    protected BaseFragment createFragment(String id) {
        return (BaseFragment) JniLib1590485208.cL(this, id, 108);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return (String) JniLib1590485208.cL(this, 109);
    }

    @Override
    protected String getContainerResName() {
        return (String) JniLib1590485208.cL(this, 110);
    }
}
