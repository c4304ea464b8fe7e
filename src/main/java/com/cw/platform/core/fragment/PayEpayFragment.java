/*
 * Adds an e-coin balance on top of the normal pay page, which supplies the order, the voucher row
 * and the order placing. onResume fetches the balance, stores it in the balance field and redraws
 * through refreshPayView. onClick reads the same field and the same amount still to pay, and from
 * them chooses between charging the shortfall and placing the order. While balance is -1, the
 * balance text, the shortfall and every click are held back.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cw.platform.core.activity.EcoinChargeActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.TokenBean;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.manager.PayManager;

/**
 * The pay center's page for paying from the e-coin balance (cw_fragment_pay_epay): the balance,
 * the price, the voucher and what is left to pay. With enough e-coins the button places the order
 * and asks for the pay password; without, it opens the e-coin charge for the difference. The
 * order and the voucher row are the normal page's.
 */
public class PayEpayFragment extends PayNormalFragment {
    public static final String TAG = "PayEpayFragment";

    private TextView accountTv;
    private TextView balanceTv;
    private TextView priceTv;
    private TextView payTv;
    private TextView chargeTv;
    private Button payBtn;
    /** The e-coin balance, -1 until the server has told it. */
    private int balance = -1;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_pay_epay";
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        accountTv = findViewInView(contentView, "cw_pay_center_epay_account_tv");
        balanceTv = findViewInView(contentView, "cw_pay_center_epay_balance_tv");
        priceTv = findViewInView(contentView, "cw_pay_center_epay_price_tv");
        payTv = findViewInView(contentView, "cw_pay_center_epay_pay_tv");
        chargeTv = findViewInView(contentView, "cw_pay_center_epay_charge_tv");
        TextView versionTv = findViewInView(contentView, "cw_pay_center_epay_sdk_version");
        versionTv.setText(DataConstants.SdkVersion.VERSION_NAME);
        payBtn = findViewInView(contentView, "cw_pay_center_epay_charge_btn");
        payBtn.setOnClickListener(this);
        bindVoucherRow(contentView);
    }

    /**
     * The balance is asked for each time the page comes back, so a charge made meanwhile shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        PayManager.queryBalance(hostActivity, new ResultCallback<TokenBean>() {
            @Override
            public void onSuccess(TokenBean result) {
                // A balance string that is not a whole number throws NumberFormatException here,
                // and balance keeps its old value.
                balance = Integer.parseInt(result.getBalance());
                refreshPayView();
            }

            @Override
            public void onError(int code, String message) {
                // The server's message takes the balance's place. balance stays as it was, which
                // is -1 on the first query, so clicks stay ignored.
                balanceTv.setText(message);
            }
        });
    }

    /**
     * The amount still to pay is the price minus the voucher discount, for example 100 - 20 = 80.
     * The same sum sizes the shortfall in refreshPayView and onClick.
     */
    private int getNeedPay() {
        return payAmount - getVoucherDiscountAmount();
    }

    @Override
    protected void refreshPayView() {
        UserData user = DataManager.getInstance().getUserData(hostActivity);
        accountTv.setText(user == null ? "" : user.getUsername());
        // Until the balance is known, the balance text keeps whatever the layout gave it.
        if (balance >= 0) {
            balanceTv.setText(getFormattedString("cw_specific_ecoin", balance));
        }
        priceTv.setText(getFormattedString("cw_specific_ecoin", payAmount));
        payTv.setText(getFormattedString("cw_specific_ecoin", getNeedPay()));
        // Example: a balance of 50 against 80 to pay makes shortOfEcoin true, so the charge text
        // shows 30 and the button offers a charge. While the balance is -1, the button reads pay
        // directly, but onClick still ignores it.
        boolean shortOfEcoin = balance >= 0 && balance < getNeedPay();
        chargeTv.setText(shortOfEcoin ? getFormattedString("cw_specific_ecoin", getNeedPay() - balance) : "");
        payBtn.setText(getString(shortOfEcoin ? "cw_ecoin_charge" : "cw_pay_directly"));
    }

    @Override
    public void onClick(View v) {
        // A negative balance means it is not yet known or the query failed, so the page can
        // neither pay nor size a charge.
        if (isFastClick() || balance < 0) {
            return;
        }
        if (balance < getNeedPay()) {
            // The charge page gets the full price, the order, the shortfall and the voucher code,
            // so the charge stays tied to this order and voucher.
            EcoinChargeActivity.start(hostActivity, payAmount, orderNo, productName,
                    getNeedPay() - balance, getSelectedVoucherCode());
        } else {
            requestPayOrder();
        }
    }
}
