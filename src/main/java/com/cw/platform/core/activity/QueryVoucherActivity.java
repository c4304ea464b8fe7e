package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.bean.VoucherGroups;
import com.cw.platform.core.fragment.BaseFragment;

import java.util.List;

/**
 * Two tabs, my vouchers and voucher records, each backed by its own Voucher list.
 */
public class QueryVoucherActivity extends BaseFragmentActivity implements View.OnClickListener{
    private ImageView backButton;
    private TextView titleView;
    private ImageView iconView;
    private Button myVoucherTabButton;
    private Button voucherRecordTabButton;
    private static final String KEY_SELECTED_TAB = "selected";
    /**
     * Keys for the saved tab and voucher lists. Renaming one orphans values stored under the old
     * string.
     */
    private static final String KEY_MY_VOUCHER_LIST = "MyVoucherList";
    private boolean myVoucherSelected;
    private List<Voucher> myVouchers;
    /**
     * Returns the live list, not a copy. It is null until something assigns it.
     */
    public List<Voucher> getMyVouchers(){
    	return myVouchers;
    }
    private static final String KEY_VOUCHER_RECORDS = "VoucherRecords";
    private List<Voucher> voucherRecords;

    /**
     * Same as getMyVouchers: the live list, null until assigned.
     */
    public List<Voucher> getVoucherRecords(){
    	return voucherRecords;
    }
    private String currentTab;

    // Accessors used by the callback class
    static void access$1300(QueryVoucherActivity activity) {
        // Static bridge into the private loadVouchers. A null activity throws NullPointerException
        // here.
        activity.loadVouchers();
    }

    static void access$1400(QueryVoucherActivity activity, VoucherGroups vouchers) {
        // Passes vouchers straight to showVouchers, including null.
        activity.showVouchers(vouchers);
    }

    @Override
    public void onBackPressed(){
    	JniLib1590485208.cV(this, 282);
    }

    public static void start(Context context) {
    	JniLib1590485208.cV(context, 288);
    }
  
    @Override
    protected void restoreState(Bundle savedInstanceState) {
    	JniLib1590485208.cV(this, savedInstanceState, 277);
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean removeCurrent,
            boolean useAnimation){
    	JniLib1590485208.cV(this, fragment, removeCurrent, useAnimation, 278);
    }

    @Override
    protected void initViews(){
    	JniLib1590485208.cV(this, 279);
    }

    @Override
    protected void initData(){
    	JniLib1590485208.cV(this, 280);
    }

    @Override
    protected String getLayoutResName(){
        return (String) JniLib1590485208.cL(this, 281);
    }

    @Override
    public void onClick(View v){
    	JniLib1590485208.cV(this, v, 283);
    }

    /**
     * Each tab has its own setter, unlike the single TextView-based updater in QueryPayActivity.
     */
    private void setMyVoucherTab(boolean selected){
    	JniLib1590485208.cV(this, selected, 292);
    }

    private void setVoucherRecordTab(boolean selected){
    	JniLib1590485208.cV(this, selected, 293);
    }

    private void loadVouchers(){
    	JniLib1590485208.cV(this, 290);
    }

    private void showVouchers(VoucherGroups vouchers){
    	JniLib1590485208.cV(this, vouchers, 289);
    }

    private void exit(){
    	JniLib1590485208.cV(this, 291);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState){
    	JniLib1590485208.cV(this, outState, 284);
    }

    @Override
    protected BaseFragment createFragment(String tag){
        return (BaseFragment) JniLib1590485208.cL(this, tag, 285);
    }

    @Override
    protected String getDefaultFragmentTag(){
        return (String) JniLib1590485208.cL(this, 286);
    }

    @Override
    protected String getContainerResName(){
        return (String) JniLib1590485208.cL(this, 287);
    }
}
