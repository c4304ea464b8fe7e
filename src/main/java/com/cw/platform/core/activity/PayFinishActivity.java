/*
 * Shows the end of a payment: a status title and text picked from viewType, e-coin amount and
 * balance lines when an amount was passed, and a customer-service line on failure. Each starter
 * puts its values into intent extras. restoreState reads them, or the saved state after a
 * recreation, into fields that initData turns into text and visibility. For the game's own
 * payment, onCreate reports the result to CwSdkManager, and only on the first creation. Every
 * click on one of the three bound buttons closes the page; the query and charge buttons first open
 * their own screens.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.manager.CwSdkManager;
import com.cw.platform.core.util.StringUtils;

public class PayFinishActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Only failure shows the service line. Any value other than success or failure falls to the
     * pending text in initData.
     */
    public static final int VIEW_TYPE_SUCCESS = 0;

    public static final int VIEW_TYPE_FAILURE = 1;

    public static final int VIEW_TYPE_PENDING = 2;
    /**
     * These keys name both intent extras and saved-state entries. KEY_NEW_CREATE is read from the
     * intent only and is never saved.
     */
    private static final String KEY_VIEW_TYPE = "view_type";
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_BALANCE = "balance";
    private static final String KEY_NEW_CREATE = "new_create";
    private String orderId;
    private String statusText;
    private String servicePhone;
    private ImageView backButton;
    private TextView titleView;
    private ImageView iconView;
    private LinearLayout successLayout;
    private LinearLayout failureLayout;
    private TextView amountView;
    private TextView balanceView;
    private TextView servicePhoneView;
    private TextView statusView;
    private String amountText;
    private String balanceText;
    private Button queryButton;
    private Button chargeButton;
    private int viewType;

    /**
     * The success of a payment; newCreate marks the game's own payment (PayManager.showPaySuccess's
     * isCWPay), whose success the game hears once the page is shown.
     */
    public static void start(Context context, boolean newCreate) {
        Intent intent = new Intent(context, PayFinishActivity.class);
        intent.putExtra(KEY_VIEW_TYPE, VIEW_TYPE_SUCCESS);
        intent.putExtra(KEY_NEW_CREATE, newCreate);
        launch(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes("cw_activity_pay_finish"));
        restoreState(savedInstanceState);
        initViews();
        initData();
        bindListeners();
        // The saved-state check keeps a recreated page, for example after a rotation, from telling
        // the game a second time. onPayListener gets success for the success type and failure for
        // both other types.
        if (savedInstanceState == null && getIntent().getBooleanExtra(KEY_NEW_CREATE, false)) {
            CwSdkManager.getInstance().onPayListener(this, viewType == VIEW_TYPE_SUCCESS
                    ? ResultCodes.CODE_SUCCESS : ResultCodes.CODE_FAILURE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The amount and balance are saved next to viewType so that the e-coin lines come back
        // after a recreation. The new-create flag needs no saving, because the game was told on
        // the first creation.
        outState.putInt(KEY_VIEW_TYPE, viewType);
        outState.putString(KEY_AMOUNT, amountText);
        outState.putString(KEY_BALANCE, balanceText);
        super.onSaveInstanceState(outState);
    }

    /**
     * 还原数据
     */
    private void restoreState(Bundle savedInstanceState) {
        // Saved state wins over the intent. With neither, an empty Bundle gives success with no
        // amount or balance, the same page that start(context, false) gives.
        Bundle data = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (data == null) {
            data = new Bundle();
        }
        viewType = data.getInt(KEY_VIEW_TYPE, VIEW_TYPE_SUCCESS);
        // A missing amount leaves amountText null, which initData reads as no charge: the e-coin
        // box hides and both amount lines are emptied.
        amountText = data.getString(KEY_AMOUNT);
        balanceText = data.getString(KEY_BALANCE);
    }

    private void initViews() {
        titleView = findView("cw_title_bar_title_tv");
        backButton = findView("cw_title_bar_left_btn");
        iconView = findView("cw_title_bar_right_btn");
        // The title bar's right button has no use on this page.
        hideView(iconView);
        statusView = findView("cw_pay_finish_tip_tv");
        successLayout = findView("cw_pay_finish_ecoin_bg");
        amountView = findView("cw_pay_finish_amount_tv");
        balanceView = findView("cw_pay_finish_balance_tv");
        failureLayout = findView("cw_pay_finish_call_service_bg");
        servicePhoneView = findView("cw_pay_finish_service_tv");
        queryButton = findView("cw_pay_finish_query_btn");
        chargeButton = findView("cw_pay_finish_charge_btn");
    }

    /**
     * Amount and balance are taken as strings, not numbers.
     * The page of an e-coin charge that went through, with what was charged and the balance now;
     * the game hears nothing of it.
     */
    public static void startWithValues(Context context,
                                       String amount, String balance) {
        Intent intent = new Intent(context, PayFinishActivity.class);
        intent.putExtra(KEY_VIEW_TYPE, VIEW_TYPE_SUCCESS);
        intent.putExtra(KEY_AMOUNT, amount);
        intent.putExtra(KEY_BALANCE, balance);
        launch(context, intent);
    }

    /**
     * Both starters go through here, so every launch makes the same AppHelper.startIntent call
     * with true as its last argument.
     */
    private static void launch(Context context, Intent intent) {
        AppHelper.startIntent(context, intent, true);
    }

    private void initData() {
        statusText = getString(viewType == VIEW_TYPE_SUCCESS ? "cw_pay_success"
                : viewType == VIEW_TYPE_FAILURE ? "cw_pay_fail" : "cw_order_finish");
        titleView.setText(statusText);
        statusView.setText(statusText);
        // The e-coin lines show only for a charge; the service line only when the payment failed.
        setViewVisible(successLayout, !StringUtils.isEmpty(amountText));
        // Only amountText decides whether the box shows. balanceText is formatted on its own, so
        // startWithValues(ctx, "100", null) shows the amount with an empty balance line.
        amountView.setText(StringUtils.isEmpty(amountText) ? "" : formatString("cw_specific_ecoin", amountText));
        balanceView.setText(StringUtils.isEmpty(balanceText) ? "" : formatString("cw_specific_ecoin", balanceText));
        setViewVisible(failureLayout, viewType == VIEW_TYPE_FAILURE);
        // The service phone is set on every page, though it is seen only inside the failure
        // layout.
        servicePhone = getString("cw_custom_service_phone");
        servicePhoneView.setText(servicePhone);
    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        queryButton.setOnClickListener(this);
        chargeButton.setOnClickListener(this);
    }

    private void exit() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(queryButton)) {
            QueryPayActivity.start(this);
        } else if (v.equals(chargeButton)) {
            EcoinChargeActivity.start(this);
        }
        // exit runs after every click, so the back button, which has no branch of its own, just
        // closes the page.
        exit();
    }
}
