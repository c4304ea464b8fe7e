package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1590485208;

public class PayFinishActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These view type codes are public ints, so the values 0, 1 and 2 are shared with any caller
     * that passes them.
     */
    public static final int VIEW_TYPE_SUCCESS = 0;

    public static final int VIEW_TYPE_FAILURE = 1;

    public static final int VIEW_TYPE_PENDING = 2;
    /**
     * Keys for stored values. Renaming one means anything written under the old string is no
     * longer found.
     */
    private static final String KEY_VIEW_TYPE = "view_type";
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_BALANCE = "balance";
    private String orderId;
    private String statusText;
    private String messageText;
    private ImageView backButton;
    private TextView titleView;
    private ImageView iconView;
    private LinearLayout successLayout;
    private LinearLayout failureLayout;
    private TextView amountView;
    private TextView balanceView;
    private TextView orderIdView;
    private TextView statusView;
    private String amountText;
    private String balanceText;
    private Button leftButton;
    private Button rightButton;
    private int viewType;

    /**
     * newCreate is forwarded with the context as given.
     */
    public static void start(Context context, boolean newCreate) {
        JniLib1590485208.cV(context, newCreate, 246);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1590485208.cV(this, savedInstanceState, 244);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1590485208.cV(this, outState, 245);
    }

    /**
     * 还原数据
     */
    private void restoreState(Bundle savedInstanceState) {
        // Reads back what onSaveInstanceState wrote, so both must agree on the keys above.
        JniLib1590485208.cV(this, savedInstanceState, 247);
    }

    private void initViews() {
        JniLib1590485208.cV(this, 248);
    }

    /**
     * Amount and balance are taken as strings, not numbers.
     */
    public static void startWithValues(Context context,
                                       String amount, String balance) {
        JniLib1590485208.cV(context, amount, balance, 249);
    }

    private void initData() {
        JniLib1590485208.cV(this, 250);
    }

    private void bindListeners() {
        JniLib1590485208.cV(this, 251);
    }

    private void exit() {
        JniLib1590485208.cV(this, 252);
    }

    @Override
    public void onClick(View v) {
        JniLib1590485208.cV(this, v, 243);
    }
}
