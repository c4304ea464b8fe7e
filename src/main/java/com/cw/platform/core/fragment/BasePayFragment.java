/*
 * Shared logic for payment pages hosted by a BasePayActivity, which keeps the order data,
 * vouchers, chosen voucher and pay type so sibling pages see the same state. preInit and
 * onHiddenChanged copy that state into fields. initData then shows the voucher, loading or
 * login-required state, or starts a voucher query that ends in the voucher or error state. The
 * voucher dialog writes the chosen index back to the host, and the discount is computed from the
 * chosen voucher's type. Payment goes either through placeOrder or through requestPayParams, whose
 * result submitPayment routes by pay category to a pay channel. Subclasses build the PayInfo and
 * draw the views.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.core.activity.BasePayActivity;
import com.cw.platform.core.activity.CheckPayPswActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.OrderInfo;
import com.cw.platform.core.bean.PayInfo;
import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.bean.RequestInfo;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.bean.VoucherList;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.manager.PayManager;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.core.view.VoucherListDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public abstract class BasePayFragment extends BaseFragment {
    protected int payAmount;
    protected String serverId;
    protected String orderNo;
    protected PayType payType;
    protected List<Voucher> vouchers;
    /**
     * Index into vouchers of the chosen voucher, or -1 for none; mirrored in the host through
     * setVoucherPos.
     */
    protected int selectedVoucherIndex;
    protected String productName;
    protected String payDescription;
    /**
     * True while a voucher query is in flight. The query callback writes it.
     */
    protected volatile boolean loadingVouchers;

    protected BasePayActivity getPayActivity() {
        return (BasePayActivity) hostActivity;
    }

    @Override
    protected void preInit(Bundle savedInstanceState) {
        vouchers = getPayActivity().getVouchers();
        // The host's isVoucherAvailable flag is set true while a query runs (see loadVoucherList),
        // so a page created mid-query starts out loading.
        loadingVouchers = getPayActivity().isVoucherAvailable();
        loadPayInfo();
    }

    protected void loadPayInfo() {
        payAmount = getPayActivity().getPrice();
        serverId = getPayActivity().getServerId();
        orderNo = getPayActivity().getOrder();
        payType = getPayActivity().getSelectedPayType();
        productName = getPayActivity().getDesc();
        // Re-formatted with the price and product name on each reload, so it follows the host's
        // current values.
        payDescription = getFormattedString("cw_pay_desc", payAmount, productName);

        // With no vouchers or no login, the index is forced to -1 and written back, so the host
        // and other pages agree that none is chosen.
        if (hasVouchers()) {
            selectedVoucherIndex = getPayActivity().getVoucherPos();
        } else {
            selectedVoucherIndex = -1;
            getPayActivity().setVoucherPos(selectedVoucherIndex);
        }
    }

    @Override
    protected abstract void bindViews(View contentView, Bundle savedInstanceState);

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (isUserLoggedIn()) {
            // When the host reports isVoucherUsed, the voucher state is shown even with an empty
            // list, and no query starts.
            if ((null != vouchers && !vouchers.isEmpty()) || getPayActivity().isVoucherUsed()) {
                showVoucherState();
            } else if (loadingVouchers) {
                showLoadingState();
            } else {
                loadVoucherList();
            }
        } else {
            showLoginRequiredState();
        }
    }

    @Override
    public void handleBack() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Another page may have changed the host's vouchers, selection or pay type while this one
        // was hidden, so all of it is re-read and redrawn.
        if (!hidden) {
            vouchers = getPayActivity().getVouchers();
            loadPayInfo();
            showVoucherState();
            refreshPayView();
        }
    }

    protected void loadVoucherList() {
        // Both the host flag and the local flag must be clear, so two pages can't start
        // overlapping queries. The host flag is raised before the request so a page created
        // meanwhile sees it.
        if (!getPayActivity().isVoucherAvailable() && !loadingVouchers) {
            loadingVouchers = true;
            getPayActivity().setVoucherAvailable(this.loadingVouchers);
            showLoadingState();
            PayManager.queryVouchers(hostActivity, payAmount, new ResultCallback<VoucherList>() {
                @Override
                public void onSuccess(VoucherList voucherList) {
                    // A null result or list becomes an empty list, so vouchers is non-null after a
                    // successful query.
                    List<Voucher> list = voucherList == null || voucherList.getVouchers() == null
                            ? new ArrayList<Voucher>() : voucherList.getVouchers();
                    loadingVouchers = false;
                    getPayActivity().setVoucherAvailable(false);
                    vouchers = list;
                    getPayActivity().setVouchers(list);
                    showVoucherState();
                    refreshPayView();
                }

                @Override
                public void onError(int code, String error) {
                    // On failure only the flags are cleared; the earlier voucher list is kept and
                    // the error state is shown.
                    loadingVouchers = false;
                    getPayActivity().setVoucherAvailable(false);
                    showErrorState();
                }
            });
        }
    }

    protected boolean isUserLoggedIn() {
        return DataManager.getInstance().getInitData(hostActivity).isLogin();
    }

    protected boolean hasVouchers() {
        // When logged out there are never vouchers, whatever the list holds.
        return isUserLoggedIn() && null != vouchers && !vouchers.isEmpty();
    }

    protected boolean isZeroVoucherSelected() {
        if (!isUserLoggedIn()) {
            return false;
        }
        Voucher v = getSelectedVoucher();
        // Type 0 is checked only here. getVoucherDiscountAmount treats it like any type other than
        // 1 and 2.
        return null != v && v.getType() == 0;
    }

    public Voucher getSelectedVoucher() {
        if (isUserLoggedIn() && null != vouchers && !vouchers.isEmpty()) {
            if (selectedVoucherIndex != -1) {
                // The index is assumed to be within the list; it comes from the host or from the
                // voucher dialog.
                return vouchers.get(selectedVoucherIndex);
            }
        }
        return null;
    }

    public int getVoucherDiscountAmount() {
        int discount;
        if (isUserLoggedIn() && selectedVoucherIndex != -1 && null != vouchers) {
            Voucher v = getSelectedVoucher();
            int type = v.getType();
            // Type 1 takes the amount as is. Type 2 takes the percentage off the price, capped by
            // the amount. Any other type parses the discount field as the amount. Worked type 2,
            // with discount "80", price 100 and amount "30": 80/100 = 0.80, 1 − 0.80 = 0.20, × 100
            // = 20.00, floored to 20, and since 20 ≤ 30 the result is 20. Non-integer strings make
            // parseInt throw NumberFormatException.
            if (type == 1) {
                discount = Integer.parseInt(v.getAmount());
            } else if (type == 2) {
                // the discounted part of the price, capped by the voucher amount
                int discounted = new BigDecimal("1")
                    .subtract(new BigDecimal(v.getDiscount())
                        .divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP))
                    .multiply(new BigDecimal(payAmount))
                    .setScale(0, BigDecimal.ROUND_FLOOR).intValue();
                discount = Integer.parseInt(v.getAmount());
                if (discounted <= discount) {
                    discount = discounted;
                }
            } else {
                discount = Integer.parseInt(v.getDiscount());
            }
        } else {
            // Logged out or no selection means no discount.
            discount = 0;
        }
        return discount;
    }

    protected String getSelectedVoucherCode() {
        if (isUserLoggedIn() && selectedVoucherIndex != -1 && null != vouchers) {
            return getSelectedVoucher().getCode();
        } else {
            // "0" is returned as the code when no voucher is chosen.
            return "0";
        }
    }

    protected PayType getPayType() {
        // Read live from the host, unlike the payType field that loadPayInfo caches.
        return getPayActivity().getSelectedPayType();
    }

    protected abstract PayInfo buildPayRequest();

    protected abstract String getPayTitle();

    protected abstract void refreshPayView();

    /** The host's pay type changed while this page is shown. */
    public void refreshPayType() {
        loadPayInfo();
        refreshPayView();
    }

    protected void requestPayOrder() {
        // The loading dialog covers the request and is dismissed in both callbacks before the next
        // step.
        showLoading();
        PayInfo payInfo = buildPayRequest();
        PayManager.placeOrder(hostActivity, payInfo, new ResultCallback<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo result) {
                // The order is placed and unpaid: the pay password pays it from the balance.
                dismissLoading();
                // Status 1 shows success and finishes the host. Any other result, including null,
                // opens the pay-password check with request code PAY_CODE_BASE + 1.
                if (result != null && result.getStatus() == 1) {
                    PayManager.showPaySuccess(hostActivity, true);
                    finishActivity();
                } else {
                    CheckPayPswActivity.start(hostActivity, payInfo, PayManager.PAY_CODE_BASE + 1);
                }
            }

            @Override
            public void onError(int code, String error) {
                dismissLoading();
                // An error keeps the page open behind a one-button dialog.
                showPayErrorDialog(error);
            }

        });
    }

    /**
     * Places the order buildPayRequest makes and hands it to the chosen pay channel; a failure is
     * shown and the page stays for another try.
     */
    protected void placeOrderAndPay(final boolean canSwitchPayType) {
        showLoading();
        // The same PayInfo instance goes on to submitPayment together with the server's
        // RequestInfo.
        final PayInfo info = buildPayRequest();
        PayManager.requestPayParams(hostActivity, info, new ResultCallback<RequestInfo>() {
            @Override
            public void onSuccess(RequestInfo requestInfo) {
                dismissLoading();
                submitPayment(info, requestInfo, canSwitchPayType);
            }

            @Override
            public void onError(int code, String message) {
                dismissLoading();
                showPayErrorDialog(message);
            }
        });
    }

    protected void submitPayment(PayInfo payInfo, RequestInfo requestInfo, boolean canSwitchPayType) {
        // Categories 1, 2 and 35 go through PayManager.submitPayment with channel modes 0, 1 and
        // 2, then finish the host. Category 21 passes the params to doAliPay. Categories 34, 36
        // and 38 open the params for a result with PAY_CODE_BASE and keep the host open. Any other
        // category reports failure and finishes.
        int payCategory = payInfo.getPayType().getCategory();
        switch (payCategory) {
            case 1:
                payWithWebPage(payInfo, requestInfo, canSwitchPayType);
                break;
            case 2:
                payWithForm(payInfo, requestInfo, canSwitchPayType);
                break;
            case 21:
                openPayUrl(requestInfo.getParams(), canSwitchPayType);
                break;
            case 34:
            case 36:
            case 38:
                openPayPage(requestInfo);
                break;
            case 35:
                payWithNativePage(payInfo, requestInfo, canSwitchPayType);
                break;
            default:
                PayManager.onPayFailure(hostActivity);
                finishActivity();
                break;
        }
    }

    protected void openPayUrl(String payUrl, boolean canSwitchPayType) {
        PayManager.doAliPay(hostActivity, payUrl, canSwitchPayType);
    }

    protected void openPayPage(RequestInfo requestInfo) {
        PayManager.openPayUrlForResult(hostActivity, requestInfo.getParams(), PayManager.PAY_CODE_BASE);
    }

    protected void payWithNativePage(PayInfo payInfo, RequestInfo requestInfo, boolean canSwitchPayType) {
        payWithChannel(2, payInfo, requestInfo, canSwitchPayType);
    }

    protected void payWithForm(PayInfo payInfo, RequestInfo requestInfo, boolean canSwitchPayType) {
        payWithChannel(1, payInfo, requestInfo, canSwitchPayType);
    }

    protected void payWithWebPage(PayInfo payInfo, RequestInfo requestInfo, boolean canSwitchPayType) {
        payWithChannel(0, payInfo, requestInfo, canSwitchPayType);
    }

    protected void payWithChannel(int channelMode, PayInfo payInfo, RequestInfo requestInfo, boolean canSwitchPayType) {
        PayManager.submitPayment(hostActivity, channelMode, payInfo, requestInfo, canSwitchPayType);
        // The host is finished right after the hand-off, so nothing else runs on this page.
        finishActivity();
    }

    protected void showPayErrorDialog(String message) {
        // A single close button that only dismisses, leaving the page open for another try.
        showDialogWithLabel(message, getString("cw_close"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    protected Spannable getHighlightText(String src, String key) {
        // Highlights key within src using a fixed color int.
        return StringUtils.highlight(src, key, 0xFFFFF400);
    }

    /**
     * The voucher row both pay pages share (cw_pay_voucher_*): its text tells the voucher state
     * and a tap opens the voucher picker.
     */
    protected TextView voucherTv;

    protected void bindVoucherRow(View contentView) {
        // Subclasses call this from bindViews before showVoucherTip, which writes to voucherTv.
        voucherTv = findViewInView(contentView, "cw_pay_voucher_tv");
        findViewInView(contentView, "cw_pay_voucher_btn").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVoucherDialog();
            }
        });
    }

    /**
     * The text of the voucher row: the voucher taken off the price, or how many there are.
     */
    protected void showVoucherTip() {
        // Cases are checked in order: a chosen voucher shows its saving, e.g. a type 1 voucher
        // with amount "5" passes 5 to cw_money_with_symbol; otherwise the voucher count; otherwise
        // the no-voucher text.
        if (getSelectedVoucher() != null) {
            voucherTv.setText(getFormattedString("cw_save_for_you",
                    getFormattedString("cw_money_with_symbol", getVoucherDiscountAmount())));
        } else if (hasVouchers()) {
            voucherTv.setText(getFormattedString("cw_has_voucher", vouchers.size()));
        } else {
            voucherTv.setText(getString("cw_no_voucher"));
        }
    }

    protected void showVoucherDialog() {
        // The dialog doesn't open when logged out or when the list is empty.
        if (!hasVouchers()) {
            return;
        }
        new VoucherListDialog(hostActivity, getFormattedString("cw_order_price",
                getFormattedString("cw_money_with_symbol", payAmount)), vouchers, selectedVoucherIndex,
                new VoucherListDialog.Listener() {
                    @Override
                    public void onVoucherSelected(int position) {
                        // The choice is stored both locally and on the host, so sibling pages and
                        // later reloads see it; then the page is redrawn.
                        selectedVoucherIndex = position;
                        getPayActivity().setVoucherPos(position);
                        showVoucherState();
                        refreshPayView();
                    }
                }).show();
    }

    /**
     * View-state hooks. initData, onHiddenChanged, loadVoucherList and the voucher dialog switch
     * between them, and in this class showErrorState is reached only from a failed voucher query.
     */
    abstract protected void showVoucherState();

    abstract protected void showLoginRequiredState();

    abstract protected void showLoadingState();

    abstract protected void showErrorState();
}
