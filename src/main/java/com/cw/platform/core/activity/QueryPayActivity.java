package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.bean.PayRecord;
import com.cw.platform.core.bean.PayRecordList;
import com.cw.platform.core.fragment.BaseFragment;

import java.util.List;

/**
 * Two tabs, charge and consume, each backed by its own PayRecord list.
 */
public class QueryPayActivity extends BaseFragmentActivity implements View.OnClickListener{
    private ImageView backButton;
    private TextView titleView;
    private ImageView iconView;
    private Button chargeTabButton;
    private Button consumeTabButton;
    private static final String KEY_SELECTED_TAB = "selected";
    private boolean chargeSelected;
    private List<PayRecord> chargeRecords;
    /**
     * Returns the live list, not a copy, so a caller's changes show up here. It is null until
     * something assigns it.
     */
    public List<PayRecord> getChargeRecords(){
    	return chargeRecords;
    }
    private List<PayRecord> consumeRecords;

    /**
     * Same as getChargeRecords: the live list, null until assigned.
     */
    public List<PayRecord> getConsumeRecords(){
    	return consumeRecords;
    }
    /**
     * Keys for the saved tab and record lists. Renaming one orphans values stored under the old
     * string.
     */
    private static final String KEY_CHARGE_RECORDS = "chargeRecords";
    private static final String KEY_CONSUME_RECORDS = "consumeRecords";
    private String currentTab;

    // Accessors used by the callback class
    static void access$1300(QueryPayActivity activity) {
        // Static bridge into the private loadRecords. A null activity throws NullPointerException
        // here.
        activity.loadRecords();
    }

    static void access$1400(QueryPayActivity activity, PayRecordList records) {
        // Passes records straight to showRecords, including null.
        activity.showRecords(records);
    }

    @Override
    public void onBackPressed(){
    	JniLib1590485208.cV(this, 262);
    }

    public static void start(Context context) {
    	JniLib1590485208.cV(context, 268);
    }
 
    @Override
    protected void restoreState(Bundle savedInstanceState) {
    	JniLib1590485208.cV(this, savedInstanceState, 257);
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean removeCurrent,
            boolean useAnimation){
    	JniLib1590485208.cV(this, fragment, removeCurrent, useAnimation, 258);
    }

    @Override
    protected void initViews(){
    	JniLib1590485208.cV(this, 259);
    }

    @Override
    protected void initData(){
    	JniLib1590485208.cV(this, 260);
    }

    @Override
    protected String getLayoutResName(){
        return (String) JniLib1590485208.cL(this, 261);
    }

    @Override
    public void onClick(View v){
    	JniLib1590485208.cV(this, v, 263);
    }

    /**
     * Takes a TextView, so either tab Button fits, since Button extends TextView.
     */
    private void updateTabState(TextView tab, boolean selected){
    	JniLib1590485208.cV(this, tab, selected, 269);
    }

    private void loadRecords(){
    	JniLib1590485208.cV(this, 271);
    }

    private void showRecords(PayRecordList records){
    	JniLib1590485208.cV(this, records, 270);
    }

    private void exit(){
    	JniLib1590485208.cV(this, 272);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState){
    	JniLib1590485208.cV(this, outState, 264);
    }

    @Override
    protected BaseFragment createFragment(String tag){
        return (BaseFragment) JniLib1590485208.cL(this, tag, 265);
    }

    @Override
    protected String getDefaultFragmentTag(){
        return (String) JniLib1590485208.cL(this, 266);
    }

    @Override
    protected String getContainerResName(){
        return (String) JniLib1590485208.cL(this, 267);
    }
}
