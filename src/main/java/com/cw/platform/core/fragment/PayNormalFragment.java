/*
 * Draws the pay page from the base's order fields and the voucher discount, and builds the PayInfo
 * that placeOrderAndPay sends. The voucher row is bound through bindVoucherRow. The show*State
 * hooks write the voucher query's state into voucherTv. PayEpayFragment extends this class: it
 * replaces refreshPayView and onClick but keeps buildPayRequest, initData and the voucher hooks.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cw.platform.core.bean.PayInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;

/**
 * The pay center's page for the pay channels (cw_fragment_pay_normal): the price, the voucher and
 * what is left to pay; the button places the order and hands it to the chosen channel.
 */
public class PayNormalFragment extends BasePayFragment implements View.OnClickListener {
    public static final String TAG = "PayNormalFragment";

    private TextView accountTv;
    private TextView priceTv;
    private TextView needTv;
    private TextView descTv;
    private Button payBtn;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_pay_normal";
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        accountTv = findViewInView(contentView, "cw_pay_center_normal_account_tv");
        priceTv = findViewInView(contentView, "cw_pay_center_normal_price_tv");
        needTv = findViewInView(contentView, "cw_pay_center_normal_need_tv");
        descTv = findViewInView(contentView, "cw_pay_center_normal_desc_tv");
        TextView versionTv = findViewInView(contentView, "cw_pay_center_normal_sdk_version");
        versionTv.setText(DataConstants.SdkVersion.VERSION_NAME);
        payBtn = findViewInView(contentView, "cw_pay_center_normal_charge_btn");
        payBtn.setOnClickListener(this);
        bindVoucherRow(contentView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first draw follows the base's initData. PayEpayFragment inherits this step, so its
        // first draw comes before its balance is known.
        refreshPayView();
    }

    @Override
    protected void refreshPayView() {
        UserData user = DataManager.getInstance().getUserData(hostActivity);
        accountTv.setText(user == null ? "" : user.getUsername());
        priceTv.setText(getFormattedString("cw_money_with_symbol", payAmount));
        // Price minus voucher discount, the same sum buildPayRequest sends as the amount.
        needTv.setText(getFormattedString("cw_money_with_symbol", payAmount - getVoucherDiscountAmount()));
        descTv.setText(payDescription);
        payBtn.setText(getPayTitle());
    }

    @Override
    protected PayInfo buildPayRequest() {
        PayInfo info = new PayInfo();
        // Each try places a new platform order; the game's own order goes with it as orderNo.
        info.setOrderId(orderNo + "-" + System.currentTimeMillis());
        info.setOrderNo(orderNo);
        info.setServerId(serverId);
        info.setSubject(productName);
        // The channel is asked for the discounted amount; the voucher code goes along so the
        // discount can be matched to it.
        info.setAmount(payAmount - getVoucherDiscountAmount());
        info.setVoucherCode(getSelectedVoucherCode());
        info.setPayType(getPayType());
        return info;
    }

    @Override
    protected String getPayTitle() {
        return getPayType().getName();
    }

    @Override
    public void onClick(View v) {
        // A fast repeat tap is dropped, so one tap places one order.
        if (isFastClick()) {
            return;
        }
        placeOrderAndPay(true);
    }

    @Override
    protected void showVoucherState() {
        // A loaded voucher state shows the base's voucher tip.
        showVoucherTip();
    }

    @Override
    protected void showLoginRequiredState() {
        // This and the next two hooks write the voucher query's state into voucherTv, the base's
        // field set by bindVoucherRow.
        voucherTv.setText(getString("cw_error_not_login"));
    }

    @Override
    protected void showLoadingState() {
        voucherTv.setText(getString("cw_querying_voucher"));
    }

    @Override
    protected void showErrorState() {
        voucherTv.setText(getString("cw_query_voucher_fail"));
    }
}
