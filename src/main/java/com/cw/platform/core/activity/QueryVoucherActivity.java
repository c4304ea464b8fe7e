/*
 * Shows the user's vouchers in two tabs, my vouchers and voucher records, each page a fragment
 * chosen from two lists. loadVouchers asks PayManager.queryVoucherGroups with a VouchersCallback.
 * showVouchers fills myVouchers from getUsableVouchers and voucherRecords from
 * getUnusableVouchers, then shows the page getDefaultFragmentTag picks: the selected tab's list or
 * the no-record page. The tab choice and both lists are kept in the saved state; a failure gives a
 * close-or-retry dialog.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.bean.VoucherGroups;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.QueryNoRecordFragment;
import com.cw.platform.core.fragment.QueryListFragment;
import com.cw.platform.core.manager.PayManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryVoucherActivity extends BaseFragmentActivity implements View.OnClickListener{
    private ImageView backButton;
    private TextView titleView;
    private ImageView iconView;
    private Button myVoucherTabButton;
    private Button voucherRecordTabButton;
    private static final String KEY_SELECTED_TAB = "selected";
    private static final String KEY_MY_VOUCHER_LIST = "MyVoucherList";
    /**
     * True for the my-vouchers tab, false for the records tab. It drives both tab drawables and
     * the page choice.
     */
    private boolean myVoucherSelected;
    /**
     * Null until showVouchers or a restore fills it. After a null response, showVouchers sets it
     * to an empty list.
     */
    private List<Voucher> myVouchers;
    public List<Voucher> getMyVouchers(){
    	return myVouchers;
    }
    private static final String KEY_VOUCHER_RECORDS = "VoucherRecords";
    private List<Voucher> voucherRecords;

    public List<Voucher> getVoucherRecords(){
    	return voucherRecords;
    }
    /**
     * Name of the page last passed to super.showFragment. It is not saved, so it is null after a
     * recreation.
     */
    private String currentTab;

    // Accessors used by the callback class
    static void requestVouchers(QueryVoucherActivity activity) {
        activity.loadVouchers();
    }

    static void deliverVouchers(QueryVoucherActivity activity, VoucherGroups vouchers) {
        activity.showVouchers(vouchers);
    }

    @Override
    public void onBackPressed(){
    	exit();
    }

    public static void start(Context context) {
    	Intent intent = new Intent(context, QueryVoucherActivity.class);
    	AppHelper.startIntent(context, intent, true);
    }
  
    @Override
    protected void restoreState(Bundle savedInstanceState) {
    	if (savedInstanceState == null) {
    		// A first start selects the my-vouchers tab and leaves both lists null for initData to
    		// request.
    		myVoucherSelected = true;
    		return;
    	}
    	myVoucherSelected = savedInstanceState.getBoolean(KEY_SELECTED_TAB, true);
    	myVouchers = (List<Voucher>) savedInstanceState.getSerializable(KEY_MY_VOUCHER_LIST);
    	// A list saved as null is restored as null, which sends initData to the server again.
    	voucherRecords = (List<Voucher>) savedInstanceState.getSerializable(KEY_VOUCHER_RECORDS);
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean removeCurrent,
            boolean useAnimation){
    	// A tap on the tab already shown changes nothing.
    	if (fragment.getPageName().equals(currentTab)) {
    		return;
    	}
    	currentTab = fragment.getPageName();
    	super.showFragment(fragment, removeCurrent, useAnimation);
    }

    @Override
    protected void initViews(){
    	backButton = findView("cw_title_bar_left_btn");
    	backButton.setOnClickListener(this);
    	titleView = findView("cw_title_bar_title_tv");
    	titleView.setText(getString("cw_voucher"));
    	iconView = findView("cw_title_bar_right_btn");
    	hideView(iconView);
    	myVoucherTabButton = findView("cw_query_my_voucher_btn");
    	myVoucherTabButton.setOnClickListener(this);
    	voucherRecordTabButton = findView("cw_query_voucher_record_btn");
    	voucherRecordTabButton.setOnClickListener(this);
    	// Uses myVoucherSelected, so restoreState must already have run.
    	setMyVoucherTab(myVoucherSelected);
    	setVoucherRecordTab(!myVoucherSelected);
    }

    @Override
    protected void initData(){
    	// Lists kept over a recreation are shown again without a new request.
    	if (myVouchers == null || voucherRecords == null) {
    		loadVouchers();
    	}
    }

    @Override
    protected String getLayoutResName(){
        return "cw_activity_query_voucher";
    }

    @Override
    public void onClick(View v){
    	if (v == backButton) {
    		exit();
    	} else if (v == myVoucherTabButton || v == voucherRecordTabButton) {
    		myVoucherSelected = v == myVoucherTabButton;
    		setMyVoucherTab(myVoucherSelected);
    		setVoucherRecordTab(!myVoucherSelected);
    		// While the vouchers are still loading the tag is null and only the tab drawables
    		// change. showVouchers shows the right page on arrival.
    		String page = getDefaultFragmentTag();
    		if (page != null) {
    			showFragment(getFragment(page), false, false);
    		}
    	}
    }

    private void setMyVoucherTab(boolean selected){
    	myVoucherTabButton.setSelected(selected);
    	// Only the top drawable is set; zeros leave the left, right and bottom empty.
    	myVoucherTabButton.setCompoundDrawablesWithIntrinsicBounds(0,
    			getDrawableRes(selected ? "cw_voucher_selected" : "cw_voucher_unselected"), 0, 0);
    }

    private void setVoucherRecordTab(boolean selected){
    	voucherRecordTabButton.setSelected(selected);
    	voucherRecordTabButton.setCompoundDrawablesWithIntrinsicBounds(0,
    			getDrawableRes(selected ? "cw_voucher_record_selected" : "cw_voucher_record_unselected"), 0, 0);
    }

    private void loadVouchers(){
    	showLoading();
    	// A fresh callback for each request, including every retry from the error dialog.
    	PayManager.queryVoucherGroups(this, new VouchersCallback(this));
    }

    private void showVouchers(VoucherGroups vouchers){
    	myVouchers = vouchers == null ? new ArrayList<Voucher>() : vouchers.getUsableVouchers();
    	// Example: a null response gives two empty lists, so both tabs show the no-record page.
    	// With 3 usable and no unusable vouchers, my vouchers shows its list and the records tab
    	// shows the no-record page.
    	voucherRecords = vouchers == null ? new ArrayList<Voucher>() : vouchers.getUnusableVouchers();
    	showFragment(getFragment(getDefaultFragmentTag()), false, false);
    }

    private void exit(){
    	finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState){
    	outState.putBoolean(KEY_SELECTED_TAB, myVoucherSelected);
    	// Both lists are null before any response and are saved that way.
    	outState.putSerializable(KEY_MY_VOUCHER_LIST, (Serializable) myVouchers);
    	outState.putSerializable(KEY_VOUCHER_RECORDS, (Serializable) voucherRecords);
    	super.onSaveInstanceState(outState);
    }

    @Override
    protected BaseFragment createFragment(String tag){
        if (QueryNoRecordFragment.PAGE_NAME.equals(tag)) {
            // PAGE_MY_VOUCHERS, PAGE_VOUCHER_RECORDS and any other tag go to
            // QueryListFragment.newInstance, which gets the tag as given.
            return new QueryNoRecordFragment();
        }
        return QueryListFragment.newInstance(tag);
    }

    @Override
    protected String getDefaultFragmentTag(){
        // Nothing until the vouchers are in; then the selected tab, or the no-record page.
        if (myVouchers == null && voucherRecords == null) {
            return null;
        }
        List<Voucher> vouchers = myVoucherSelected ? myVouchers : voucherRecords;
        // A null selected list counts as empty when the other list is set.
        if (vouchers == null || vouchers.isEmpty()) {
            return QueryNoRecordFragment.PAGE_NAME;
        }
        return myVoucherSelected ? QueryListFragment.PAGE_MY_VOUCHERS
                : QueryListFragment.PAGE_VOUCHER_RECORDS;
    }

    @Override
    protected String getContainerResName(){
        return "cw_query_voucher_container";
    }

    class VouchersCallback implements ResultCallback {
        /**
         * Kept as an explicit field that the dialog listeners read through outer.activity.
         */
        final QueryVoucherActivity activity;

        VouchersCallback(QueryVoucherActivity queryVoucherActivity) {
            super();
            activity = queryVoucherActivity;
        }

        @Override
        public void onSuccess(Object any){
            // The cast expects queryVoucherGroups to hand over a VoucherGroups or null. A null
            // becomes two empty lists.
            handleVouchers((VoucherGroups) any);
        }

        public void handleVouchers(VoucherGroups vouchers) {
            activity.hideLoading();
            QueryVoucherActivity.deliverVouchers(activity, vouchers);
        }

        @Override
        public void onError(int status, String message) {
            // Receives the failure status code and message in place of a result.
            // Close leaves the screen, retry asks again.
            activity.hideLoading();
            // Close is the first button and retry the second. Each listener dismisses the dialog
            // before acting.
            activity.showConfirmDialog(message, activity.getString("cw_close"), new CloseListener(this),
                    activity.getString("cw_retry"), new RetryListener(this));
        }
    }

    class RetryListener implements DialogInterface.OnClickListener {
        final VouchersCallback outer;

        RetryListener(VouchersCallback vouchersCallback) {
            super();
            outer = vouchersCallback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Retry: the request again.
            dialog.dismiss();
            QueryVoucherActivity.requestVouchers(outer.activity);
        }
    }

    /**
     * Second dialog listener on the same callback, separate from RetryListener so each
     * button has its own handler.
     */
    class CloseListener implements DialogInterface.OnClickListener {
        final VouchersCallback outer;

        CloseListener(VouchersCallback vouchersCallback) {
            super();
            outer = vouchersCallback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Close: the screen goes.
            dialog.dismiss();
            outer.activity.finish();
        }
    }

}
