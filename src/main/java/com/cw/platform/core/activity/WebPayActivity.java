package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.fragment.BaseFragment;

public class WebPayActivity extends BaseFragmentActivity {
    /**
     * A public tag constant. Its only use is outside this file.
     */
    public static final String ECOIN_CHARGE = "ecoin_charge";

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_PARAM = "param";
    public static final String EXTRA_ON_RESULT = "onResult";
    public static final String EXTRA_METHOD = "method";
    public static final String EXTRA_ORDER = "order";
    /**
     * Types run 0 to 2. getTitleByIndex and createFragmentByIndex both take this same index.
     */
    public static final int TYPE_WEB = 0;
    public static final int TYPE_FORM = 1;
    public static final int TYPE_NATIVE = 2;

    /**
     * Bundle key for the type field, so the chosen type survives recreation.
     */
    private static final String KEY_TYPE = "type";
    /**
     * These fields are protected so subclasses can read the parsed launch data.
     */
    protected int type;
    protected String orderId;
    protected String title;
    protected boolean showTitle;
    protected String payParam;
    protected String method;
    protected String resultCallback;
    protected String subtitle;

    /**
     * Many String parameters sit next to each other, so a swap such as callbackId with params
     * still compiles.
     */
    public static void launch(Context context, int type, String title, String url, String callbackId, String params, String methodName, String orderId, boolean showTitle) {
        JniLib1590485208.cV(context, type, title, url, callbackId, params, methodName, orderId, showTitle, 419);
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        JniLib1590485208.cV(this, savedInstanceState, 409);
    }

    @Override
    protected void initViews() {
        JniLib1590485208.cV(this, 410);
    }

    @Override
    protected void initData() {
        JniLib1590485208.cV(this, 411);
    }

    /**
     * The type argument shadows the field, so this method uses the passed value.
     */
    protected String getTitleByIndex(int type) {
        return (String) JniLib1590485208.cL(this, type, 412);
    }

    protected BaseFragment createFragmentByIndex(int type) {
        return (BaseFragment) JniLib1590485208.cL(this, type, 413);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1590485208.cL(this, 414);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1590485208.cV(this, outState, 415);
    }

    @Override
    protected BaseFragment createFragment(String endpointPath) {
        return (BaseFragment) JniLib1590485208.cL(this, endpointPath, 416);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return (String) JniLib1590485208.cL(this, 417);
    }

    @Override
    protected String getContainerResName() {
        return (String) JniLib1590485208.cL(this, 418);
    }
}
