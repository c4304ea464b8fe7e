/*
 * Builds the e-coin charge screen and turns the amount entered into a charge order for the pay
 * flow it inherits from BasePayFragment. bindViews fills the labels and adds one radio button per
 * preset amount. When the host activity reports a shortfall, bindViews also prefills that amount.
 * initData then sets the account and the button title and asks the server for the balance. A
 * preset choice only writes its amount into the text field, so the field is the one place the
 * order reads its amount from, through getChargeAmount. A click checks that amount before handing
 * off to placeOrderAndPay.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cw.platform.core.activity.EcoinChargeActivity;
import com.cw.platform.core.activity.WebPayActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayInfo;
import com.cw.platform.core.bean.TokenBean;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.manager.PayManager;

/**
 * EcoinChargeActivity's page (cw_fragment_ecoin_charge): the account and its e-coin balance, the
 * amount to charge typed in or picked from the presets, and a button that places the charge order
 * and hands it to the chosen pay channel, as a payment does. A charge that makes up the shortfall
 * of a payment starts with that shortfall as its amount; once handed off, the screen closes and
 * the payment under it is back.
 */
public class EcoinChargeFragment extends BasePayFragment implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {
    /**
     * Also returned by getPageName as this page's name.
     */
    public static final String TAG = "EcoinChargeFragment";

    /** The preset amounts, in e-coins (one e-coin costs one yuan). */
    private static final int[] PRESET_AMOUNTS = {10, 30, 50, 100, 300, 500};

    private TextView accountTv;
    private TextView balanceTv;
    private EditText amountEt;
    private Button chargeBtn;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_ecoin_charge";
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    /**
     * The cast holds only while this fragment is hosted by EcoinChargeActivity; under any other
     * host it throws ClassCastException, first in bindViews.
     */
    private EcoinChargeActivity getChargeActivity() {
        return (EcoinChargeActivity) getPayActivity();
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        accountTv = findViewInView(contentView, "cw_ecoin_charge_account_tv");
        balanceTv = findViewInView(contentView, "cw_ecoin_charge_balance_tv");
        amountEt = findViewInView(contentView, "cw_ecoin_charge_amount_et");
        TextView descTv = findViewInView(contentView, "cw_ecoin_charge_desc_tv");
        descTv.setText(getString("cw_ecoin_charge_desc"));
        TextView versionTv = findViewInView(contentView, "cw_ecoin_charge_sdk_version");
        versionTv.setText(DataConstants.SdkVersion.VERSION_NAME);
        chargeBtn = findViewInView(contentView, "cw_ecoin_charge_charge_btn");
        chargeBtn.setOnClickListener(this);

        RadioGroup presets = findViewInView(contentView, "cw_ecoin_charge_radio_group");
        // Each button carries its amount as its tag, which onCheckedChanged reads back.
        // generateViewId gives every button its own id so the group can tell which one was
        // checked; for example, checking the third button writes "50" into the amount field.
        for (int amount : PRESET_AMOUNTS) {
            RadioButton preset = new RadioButton(hostActivity);
            preset.setId(View.generateViewId());
            preset.setTag(amount);
            preset.setText(getFormattedString("cw_specific_ecoin", amount));
            presets.addView(preset);
        }
        presets.setOnCheckedChangeListener(this);

        // The shortfall of a payment: what is missing, and what the payment is for.
        int shortfall = getChargeActivity().getNeedCharge();
        // For example, a shortfall of 12 shows "12 e-coins" and prefills "12". A shortfall of 0 or
        // below hides the whole need block instead of leaving it empty.
        if (shortfall > 0) {
            TextView needTv = findViewInView(contentView, "cw_ecoin_charge_need_tv");
            needTv.setText(getFormattedString("cw_specific_ecoin", shortfall));
            TextView tipTv = findViewInView(contentView, "cw_ecoin_charge_tip_tv");
            tipTv.setText(payDescription);
            amountEt.setText(String.valueOf(shortfall));
        } else {
            setViewHidden(findViewInView(contentView, "cw_ecoin_charge_need_bg"), true);
        }
    }

    /**
     * A charge takes no voucher, so the base class's voucher query is not made: only the balance
     * is asked for.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Runs before the balance request, so the account and the button title are set even when
        // the query fails.
        refreshPayView();
        PayManager.queryBalance(hostActivity, new ResultCallback<TokenBean>() {
            @Override
            public void onSuccess(TokenBean result) {
                balanceTv.setText(getFormattedString("cw_specific_ecoin", result.getBalance()));
            }

            @Override
            public void onError(int code, String message) {
                // On failure the balance label shows the error message in place of a number.
                balanceTv.setText(message);
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // findViewById can return null, for example for the -1 id sent when the check is cleared;
        // the field then keeps its text.
        View preset = group.findViewById(checkedId);
        if (preset != null) {
            amountEt.setText(String.valueOf(preset.getTag()));
        }
    }

    /** The amount typed in, or 0 when it is not a whole number of e-coins above 0. */
    private int getChargeAmount() {
        try {
            // For example, " 30 " gives 30 and "-5" gives 0. "abc", an empty field and a number
            // too big for int all throw and give 0.
            return Math.max(0, Integer.parseInt(getTextOf(amountEt).trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void refreshPayView() {
        // With no user data the account label is left empty rather than failing.
        UserData user = DataManager.getInstance().getUserData(hostActivity);
        accountTv.setText(user == null ? "" : user.getUsername());
        chargeBtn.setText(getPayTitle());
    }

    /**
     * The charge order: its game order is WebPayActivity.ECOIN_CHARGE, which tells the server to
     * add the amount to the balance once the order is paid.
     */
    @Override
    protected PayInfo buildPayRequest() {
        PayInfo info = new PayInfo();
        // The time suffix makes each order id distinct per millisecond, while orderNo stays the
        // fixed charge marker.
        info.setOrderId(WebPayActivity.ECOIN_CHARGE + "-" + System.currentTimeMillis());
        info.setOrderNo(WebPayActivity.ECOIN_CHARGE);
        info.setServerId(serverId);
        info.setSubject(getString("cw_ecoin_charge"));
        // The field is read again at build time, so the order carries whatever is typed at that
        // moment.
        info.setAmount(getChargeAmount());
        info.setPayType(getPayType());
        return info;
    }

    @Override
    protected String getPayTitle() {
        return getString("cw_ecoin_charge");
    }

    @Override
    public void onClick(View v) {
        // Repeated taps are dropped, so one tap places at most one order.
        if (isFastClick()) {
            return;
        }
        // A result of 0 covers empty, non-numeric and negative input alike.
        if (getChargeAmount() <= 0) {
            showTipPopup(amountEt, getString("cw_amount_error"));
            return;
        }
        hideKeyboard();
        // Not the game's payment: a success is shown without telling the game.
        placeOrderAndPay(false);
    }

    /**
     * These four state hooks are empty: the page has no voucher, login, loading or error view to
     * switch.
     */
    @Override
    protected void showVoucherState() {
    }

    @Override
    protected void showLoginRequiredState() {
    }

    @Override
    protected void showLoadingState() {
    }

    @Override
    protected void showErrorState() {
    }
}
