/*
 * Shows the user's pay records in two tabs, charge and consume, each page a fragment chosen from
 * the state of two lists. loadRecords asks PayManager for the records with a RecordsCallback. On
 * success, showRecords splits them into chargeRecords (getPaidRecords) and consumeRecords
 * (getUnpaidRecords). getDefaultFragmentTag then picks the selected tab's list page or the
 * no-record page. The selected tab and both lists are kept in the saved state, so initData
 * requests again only when a list is missing. A failed request offers close or retry in a dialog.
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
import com.cw.platform.core.bean.PayRecord;
import com.cw.platform.core.bean.PayRecordList;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.QueryNoRecordFragment;
import com.cw.platform.core.fragment.QueryListFragment;
import com.cw.platform.core.manager.PayManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryPayActivity extends BaseFragmentActivity implements View.OnClickListener{
    private ImageView backButton;
    private TextView titleView;
    private ImageView iconView;
    private Button chargeTabButton;
    private Button consumeTabButton;
    private static final String KEY_SELECTED_TAB = "selected";
    /**
     * True for the charge tab and false for the consume tab. initViews, onClick and
     * getDefaultFragmentTag all read it.
     */
    private boolean chargeSelected;
    /**
     * Null until showRecords or a restore fills it. showRecords puts an empty list here when the
     * whole response is null.
     */
    private List<PayRecord> chargeRecords;
    public List<PayRecord> getChargeRecords(){
    	return chargeRecords;
    }
    private List<PayRecord> consumeRecords;

    public List<PayRecord> getConsumeRecords(){
    	return consumeRecords;
    }
    private static final String KEY_CHARGE_RECORDS = "chargeRecords";
    private static final String KEY_CONSUME_RECORDS = "consumeRecords";
    /**
     * Page name of the fragment last passed on to super.showFragment. It is not saved, so it
     * starts null after a recreation.
     */
    private String currentTab;

    // Accessors used by the callback class
    static void requestRecords(QueryPayActivity activity) {
        activity.loadRecords();
    }

    static void deliverRecords(QueryPayActivity activity, PayRecordList records) {
        activity.showRecords(records);
    }

    @Override
    public void onBackPressed(){
    	exit();
    }

    public static void start(Context context) {
    	Intent intent = new Intent(context, QueryPayActivity.class);
    	AppHelper.startIntent(context, intent, true);
    }
 
    @Override
    protected void restoreState(Bundle savedInstanceState) {
    	if (savedInstanceState == null) {
    		// A first start opens on the charge tab with no lists, so initData will request them.
    		chargeSelected = true;
    		return;
    	}
    	chargeSelected = savedInstanceState.getBoolean(KEY_SELECTED_TAB, true);
    	// A list that was null when saved comes back null here, which makes initData request both
    	// lists again.
    	chargeRecords = (List<PayRecord>) savedInstanceState.getSerializable(KEY_CHARGE_RECORDS);
    	consumeRecords = (List<PayRecord>) savedInstanceState.getSerializable(KEY_CONSUME_RECORDS);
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
    	titleView.setText(getString("cw_center_account_query_records"));
    	iconView = findView("cw_title_bar_right_btn");
    	hideView(iconView);
    	chargeTabButton = findView("cw_query_charge_btn");
    	chargeTabButton.setOnClickListener(this);
    	consumeTabButton = findView("cw_query_consume_btn");
    	consumeTabButton.setOnClickListener(this);
    	// This reads chargeSelected, so restoreState must already have run.
    	updateTabState(chargeTabButton, chargeSelected);
    	updateTabState(consumeTabButton, !chargeSelected);
    }

    @Override
    protected void initData(){
    	// Lists kept over a recreation are shown again without a new request.
    	if (chargeRecords == null || consumeRecords == null) {
    		loadRecords();
    	}
    }

    @Override
    protected String getLayoutResName(){
        return "cw_activity_query_pay";
    }

    @Override
    public void onClick(View v){
    	if (v == backButton) {
    		exit();
    	} else if (v == chargeTabButton || v == consumeTabButton) {
    		chargeSelected = v == chargeTabButton;
    		updateTabState(chargeTabButton, chargeSelected);
    		updateTabState(consumeTabButton, !chargeSelected);
    		// Before the records arrive the tag is null and only the tab look changes. showRecords
    		// later shows the page for whichever tab is then selected.
    		String page = getDefaultFragmentTag();
    		if (page != null) {
    			showFragment(getFragment(page), false, false);
    		}
    	}
    }

    private void updateTabState(TextView tab, boolean selected){
    	tab.setSelected(selected);
    	// Selected text takes the "cw_orange" color resource; unselected text takes a fixed color
    	// value.
    	tab.setTextColor(selected ? getResources().getColor(getColorRes("cw_orange")) : 0xFF737373);
    }

    private void loadRecords(){
    	showLoading();
    	// Each request gets a new callback. A retry comes through here too, so the loading
    	// indicator shows for every attempt.
    	PayManager.queryPayRecords(this, new RecordsCallback(this));
    }

    private void showRecords(PayRecordList records){
    	// Example: a null response gives two empty lists, so either tab shows the no-record page.
    	// A response with 2 paid and 0 unpaid records shows the charge list, and tapping consume
    	// then shows the no-record page.
    	chargeRecords = records == null ? new ArrayList<PayRecord>() : records.getPaidRecords();
    	consumeRecords = records == null ? new ArrayList<PayRecord>() : records.getUnpaidRecords();
    	showFragment(getFragment(getDefaultFragmentTag()), false, false);
    }

    private void exit(){
    	finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState){
    	outState.putBoolean(KEY_SELECTED_TAB, chargeSelected);
    	// Before any response both lists are null and are saved as null.
    	outState.putSerializable(KEY_CHARGE_RECORDS, (Serializable) chargeRecords);
    	outState.putSerializable(KEY_CONSUME_RECORDS, (Serializable) consumeRecords);
    	super.onSaveInstanceState(outState);
    }

    @Override
    protected BaseFragment createFragment(String tag){
        // Every other tag, such as PAGE_CHARGE or PAGE_CONSUME, goes to
        // QueryListFragment.newInstance along with the tag itself.
        if (QueryNoRecordFragment.PAGE_NAME.equals(tag)) {
            return new QueryNoRecordFragment();
        }
        return QueryListFragment.newInstance(tag);
    }

    @Override
    protected String getDefaultFragmentTag(){
        // Nothing until the records are in; then the selected tab, or the no-record page.
        if (chargeRecords == null && consumeRecords == null) {
            return null;
        }
        List<PayRecord> records = chargeSelected ? chargeRecords : consumeRecords;
        // If one list is set and the other is still null, selecting the null one also gets the
        // no-record page.
        if (records == null || records.isEmpty()) {
            return QueryNoRecordFragment.PAGE_NAME;
        }
        return chargeSelected ? QueryListFragment.PAGE_CHARGE : QueryListFragment.PAGE_CONSUME;
    }

    @Override
    protected String getContainerResName(){
        return "cw_query_pay_container";
    }

    class RecordsCallback implements ResultCallback {
        /**
         * The listeners reach the activity through this field, not through the enclosing instance.
         */
        final QueryPayActivity activity;

        RecordsCallback(QueryPayActivity queryPayActivity) {
            super();
            activity = queryPayActivity;
        }

        @Override
        public void onSuccess(Object any){
            // The cast expects queryPayRecords to deliver a PayRecordList or null. A null turns
            // into two empty lists in showRecords.
            handleRecords((PayRecordList) any);
        }

        public void handleRecords(PayRecordList records) {
            activity.hideLoading();
            QueryPayActivity.deliverRecords(activity, records);
        }

        @Override
        public void onError(int status, String message) {
            // Receives the failure status code and message in place of a result.
            // Close leaves the screen, retry asks again.
            activity.hideLoading();
            // Close is passed as the first button's listener and retry as the second. Each
            // listener dismisses the dialog itself.
            activity.showConfirmDialog(message, activity.getString("cw_close"), new CloseListener(this),
                    activity.getString("cw_retry"), new RetryListener(this));
        }
    }

    class RetryListener implements DialogInterface.OnClickListener {
        final RecordsCallback outer;

        RetryListener(RecordsCallback recordsCallback) {
            super();
            outer = recordsCallback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Retry: the request again.
            dialog.dismiss();
            QueryPayActivity.requestRecords(outer.activity);
        }
    }

    /**
     * Second dialog listener on the same callback. It is kept apart from RetryListener so each
     * button has its own handler.
     */
    class CloseListener implements DialogInterface.OnClickListener {
        final RecordsCallback outer;

        CloseListener(RecordsCallback recordsCallback) {
            super();
            outer = recordsCallback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Close: the screen goes.
            dialog.dismiss();
            outer.activity.finish();
        }
    }

}
