/*
 * Hosts a single WebPayFragment that shows a payment page. launch packs the type, title, URL,
 * parameters, method, callback id, order id and title flag into the intent. restoreState reads
 * them back, and createFragment builds the fragment under WebPayFragment.TAG from them; the type
 * is also kept in saved state. The activity's own view and data hooks are empty because the
 * fragment does that work.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.WebPayFragment;
import com.cw.platform.core.util.StringUtils;

public class WebPayActivity extends BaseFragmentActivity {
    public static final String ECOIN_CHARGE = "ecoin_charge";

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_PARAM = "param";
    public static final String EXTRA_ON_RESULT = "onResult";
    public static final String EXTRA_METHOD = "method";
    public static final String EXTRA_ORDER = "order";
    public static final int TYPE_WEB = 0;
    public static final int TYPE_FORM = 1;
    public static final int TYPE_NATIVE = 2;

    private static final String KEY_TYPE = "type";
    private static final String KEY_SHOW_TITLE = "show_title";
    protected int type;
    protected String orderId;
    protected String title;
    protected boolean showTitle;
    protected String payParam;
    protected String method;
    protected String resultCallback;
    protected String payUrl;

    /**
     * callbackId travels under EXTRA_ON_RESULT and params under EXTRA_PARAM, while type and
     * showTitle use the private keys.
     */
    public static void launch(Context context, int type, String title, String url, String callbackId, String params, String methodName, String orderId, boolean showTitle) {
        Intent intent = new Intent(context, WebPayActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ON_RESULT, callbackId);
        intent.putExtra(EXTRA_PARAM, params);
        intent.putExtra(EXTRA_METHOD, methodName);
        intent.putExtra(EXTRA_ORDER, orderId);
        intent.putExtra(KEY_SHOW_TITLE, showTitle);
        AppHelper.startIntent(context, intent, true);
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        // The launch extras stay in the intent across recreation; only the type is saved too.
        Intent intent = getIntent();
        type = savedInstanceState != null ? savedInstanceState.getInt(KEY_TYPE, TYPE_WEB)
                : intent.getIntExtra(KEY_TYPE, TYPE_WEB);
        title = intent.getStringExtra(EXTRA_TITLE);
        payUrl = intent.getStringExtra(EXTRA_URL);
        resultCallback = intent.getStringExtra(EXTRA_ON_RESULT);
        payParam = intent.getStringExtra(EXTRA_PARAM);
        method = intent.getStringExtra(EXTRA_METHOD);
        orderId = intent.getStringExtra(EXTRA_ORDER);
        // A missing flag means the title is shown.
        showTitle = intent.getBooleanExtra(KEY_SHOW_TITLE, true);
    }

    @Override
    protected void initViews() {
        // The page, its title bar included, is the fragment's.
    }

    @Override
    protected void initData() {
        // The fragment loads the page.
    }

    /**
     * A non-empty launch title wins. Otherwise a string is picked by type, with one key for
     * TYPE_FORM, one for TYPE_WEB and cw_pay_center for any other value such as TYPE_NATIVE.
     */
    protected String getTitleByIndex(int type) {
        if (!StringUtils.isEmpty(title)) {
            return title;
        }
        return getString(type == TYPE_FORM ? "cw_title_tenpay" : type == TYPE_WEB ? "cw_title_alipay" : "cw_pay_center");
    }

    protected BaseFragment createFragmentByIndex(int type) {
        // With showTitle false the fragment gets an empty title instead of the derived one.
        return WebPayFragment.newInstance(type, showTitle ? getTitleByIndex(type) : "", payUrl, payParam,
                method, resultCallback, orderId);
    }

    @Override
    protected String getLayoutResName() {
        return "cw_activity_common_web";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super. restoreState prefers this saved value over the intent's.
        outState.putInt(KEY_TYPE, type);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected BaseFragment createFragment(String fragmentTag) {
        // Any other tag gives null.
        return WebPayFragment.TAG.equals(fragmentTag) ? createFragmentByIndex(type) : null;
    }

    @Override
    protected String getDefaultFragmentTag() {
        return WebPayFragment.TAG;
    }

    @Override
    protected String getContainerResName() {
        return "cw_common_web_container";
    }
}
