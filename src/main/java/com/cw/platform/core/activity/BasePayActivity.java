/*
 * Base for pay screens: it takes price, server id, order and description from the launching intent
 * or from saved state, fills a list of pay types, and leaves the page for the selected type to
 * subclasses through refreshPayUi. restoreState reads pay types from the global pay list data.
 * initData then shows them at once or, when none are held, calls requestPayList, whose failure
 * offers an exit (reported as a cancel) or a retry. Tapping a row stores its position, marks it in
 * the adapter and refreshes the UI. Back, the title and the left button all lead to the exit
 * confirmation, and voucher state is held here for subclasses.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cw.platform.core.adapter.PayTypeAdapter;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.manager.PayManager;
import com.cw.platform.core.util.ClickGuard;
import com.cw.platform.core.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: BasePayActivity
 * @Description: pay activity
 */
public abstract class BasePayActivity extends BaseFragmentActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Shared by the launching intent's extras and the saved state, so restoreState reads the same
     * keys from either source.
     */
    protected static final String KEY_PRICE = "price";
    protected static final String KEY_SERVER_ID = "serverId";
    protected static final String KEY_ORDER = "order";
    protected static final String KEY_DESC = "desc";
    protected static final String KEY_VOUCHER_POS = "voucher_pos";
    protected static final String KEY_POSITION = "position";
    /**
     * Missing from the intent, price reads as 0; onActivityResult passes price <= 0 to PayManager
     * as a flag.
     */
    protected int price;
    protected String serverId;
    protected String order;
    protected String desc;

    /**
     * Index of the selected row in payAdapter; 0 on first launch, restored after recreation.
     */
    protected int position;
    protected List<PayType> payTypes;

    protected List<Voucher> vouchers;
    /**
     * Index of the chosen voucher; -1 means none, both on first launch and when saved state lacks
     * the key.
     */
    protected int voucherPos;

    /**
     * Read and written through the synchronized accessors below.
     */
    protected boolean voucherAvailable;
    protected boolean voucherUsed;

    protected PayTypeAdapter payAdapter;

    private TextView titleTv;
    private ImageView titleLeftBtn;
    private ImageView titleRightBtn;

    private ListView payListView;

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        vouchers = new ArrayList<>();
        // A PayListData without types leaves hasPayTypes false, which sends initData to
        // requestPayList.
        payTypes = DataManager.getInstance().getGlobalData(this).getPayListData().getPayTypes();
        if (savedInstanceState != null) {
            price = savedInstanceState.getInt(KEY_PRICE);
            position = savedInstanceState.getInt(KEY_POSITION);
            serverId = savedInstanceState.getString(KEY_SERVER_ID);
            order = savedInstanceState.getString(KEY_ORDER);
            desc = savedInstanceState.getString(KEY_DESC);
            voucherPos = savedInstanceState.getInt(KEY_VOUCHER_POS, -1);
        } else {
            position = 0;
            price = getIntent().getIntExtra(KEY_PRICE, 0);
            serverId = getIntent().getStringExtra(KEY_SERVER_ID);
            order = getIntent().getStringExtra(KEY_ORDER);
            desc = getIntent().getStringExtra(KEY_DESC);
            voucherPos = -1;
        }

        // A missing or empty server id is sent as "0".
        if (StringUtils.isEmpty(serverId)) {
            serverId = "0";
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Vouchers and pay types are not saved: restoreState starts vouchers as an empty list
        // again and re-reads pay types from global data.
        outState.putInt(KEY_PRICE, price);
        outState.putInt(KEY_POSITION, position);
        outState.putString(KEY_SERVER_ID, serverId);
        outState.putString(KEY_ORDER, order);
        outState.putString(KEY_DESC, desc);
        outState.putInt(KEY_VOUCHER_POS, voucherPos);

        super.onSaveInstanceState(outState);
    }

    /**
     * Starts a pay screen. restoreState reads the pay types from global data; an empty holder
     * makes initData ask the server for them.
     */
    protected static void launch(Context context, Intent intent) {
        GlobalData globalData = DataManager.getInstance().getGlobalData(context);
        if (globalData.getPayListData() == null) {
            globalData.setPayListData(new PayListData());
        }
        AppHelper.startIntent(context, intent, true);
    }

    @Override
    protected String getLayoutResName() {
        return "cw_activity_pay";
    }

    @Override
    protected abstract BaseFragment createFragment(String id);

    @Override
    protected abstract String getDefaultFragmentTag();

    @Override
    protected String getContainerResName() {
        return "cw_pay_container";
    }

    @Override
    protected void initViews() {
        titleTv = findView("cw_title_bar_title_tv");
        titleTv.setText(getTitleText());
        titleTv.setOnClickListener(this);

        titleLeftBtn = findView("cw_title_bar_left_btn");
        // Both title buttons start hidden but still get this listener, which onClick handles.
        hideView(titleLeftBtn);
        titleLeftBtn.setOnClickListener(this);

        titleRightBtn = findView("cw_title_bar_right_btn");
        titleRightBtn.setImageResource(getDrawableRes("cw_call_customer_service_iv"));
        hideView(titleRightBtn);
        titleRightBtn.setOnClickListener(this);

        payListView = findView("cw_pay_list_view");
        payListView.setOnItemClickListener(this);
    }

    protected abstract String getTitleText();

    @Override
    protected void initData() {
        if (StringUtils.isEmpty(serverId)) {
            showDialog(getString("cw_server_id_null"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    PayManager.onPayFailure(BasePayActivity.this);
                    finish();
                }
            });
        } else if (!hasPayTypes()) {
            requestPayList();
        } else {
            // The adapter is built with the restored position, so a recreated screen keeps its
            // selected row.
            payAdapter = new PayTypeAdapter(this, isSingleMode(), payTypes, position);
            payListView.setAdapter(payAdapter);

            refreshPayUi();
        }
    }

    protected void requestPayList() {
        showLoading();

        PayManager.queryPayList(this, new ResultCallback<PayListData>() {
            @Override
            public void onSuccess(PayListData payData) {
                hideLoading();
                // A null answer is treated the same as an empty list.
                payTypes = payData == null ? null : payData.getPayTypes();
                // A list without a pay type this screen can draw counts as no list.
                if (hasPayTypes()) {
                    payAdapter = new PayTypeAdapter(BasePayActivity.this, isSingleMode(), payTypes, position);
                }
                // When hasPayTypes fails, an adapter built earlier is kept and checked instead; if
                // there is no adapter, or it has no rows, the error dialog is shown.
                if (payAdapter == null || payAdapter.getCount() == 0) {
                    showPayListError();
                    return;
                }
                payListView.setAdapter(payAdapter);
                refreshPayUi();
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
                showPayListError();
            }
        });
    }

    /**
     * The exit choice reports the payment as cancelled and closes the screen; the retry choice
     * asks again, so the user can loop until the list arrives or they exit.
     */
    private void showPayListError() {
        showConfirmDialog(getString("cw_get_pay_list_error_tip"),
                getString("cw_exit"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        PayManager.onPayCancel(BasePayActivity.this);
                        finish();
                    }
                }, getString("cw_retry"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestPayList();
                    }
                });
    }

    protected boolean hasPayTypes() {
        return payTypes != null && !payTypes.isEmpty();
    }

    @Override
    public void onClick(View v) {
        // Taps that follow the last one too quickly are dropped, so the confirmation or help
        // screen does not open twice.
        if (ClickGuard.isFastClick()) {
            return;
        }

        // Tapping the title text acts the same as tapping the left button.
        if (v.equals(titleTv) || v.equals(titleLeftBtn)) {
            exit();
        } else if (v.equals(titleRightBtn)) {
            openHelp();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded with the selected type's category and whether the price is
        // zero or less; getSelectedPayType needs payAdapter to be set by then.
        PayManager.startPayActivityForResult(BasePayActivity.this,
                requestCode, resultCode, data, getSelectedPayType().getCategory(), price <= 0);
    }

    protected void openHelp() {
        HelpActivity.start(this);
    }

    protected void exit() {
        // The negative choice cancels the payment and closes the screen; the positive one only
        // dismisses the dialog, keeping the user on the screen.
        showConfirmDialog(getString("cw_exit_pay"), getString("cw_exit_pay_msg"),
                getString("cw_exit_pay_negative"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        PayManager.onPayCancel(BasePayActivity.this);
                        finish();
                    }
                },
                getString("cw_exit_pay_positive"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly: it always asks first, and the fragment back
        // handling of BaseFragmentActivity is not used here.
        exit();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The parameter shadows the field, hence this.position.
        this.position = position;
        payAdapter.setSelected(this.position);

        refreshPayUi();
    }

    protected abstract boolean isSingleMode();

    protected abstract void refreshPayUi();

    public PayType getSelectedPayType() {
        // Looks the row up by the stored position; payAdapter exists only once pay types have been
        // shown.
        return payAdapter.getPayType(position);
    }

    public void setVoucherPos(int voucherPos) {
        this.voucherPos = voucherPos;
    }

    public int getVoucherPos() {
        return voucherPos;
    }

    public void setVouchers(List<Voucher> vouchers) {
        this.vouchers = vouchers;
    }

    public List<Voucher> getVouchers() {
        return vouchers;
    }

    public synchronized void setVoucherAvailable(boolean available) {
        this.voucherAvailable = available;
    }

    public synchronized boolean isVoucherAvailable() {
        return voucherAvailable;
    }

    public synchronized void setVoucherUsed(boolean used) {
        this.voucherUsed = used;
    }

    public synchronized boolean isVoucherUsed() {
        return voucherUsed;
    }

    public int getPrice() {
        return price;
    }

    public String getServerId() {
        return serverId;
    }

    public String getOrder() {
        return order;
    }

    public String getDesc() {
        return desc;
    }

}
