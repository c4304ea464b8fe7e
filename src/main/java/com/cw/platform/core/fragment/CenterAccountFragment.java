/*
 * The account page of the user center. After bindViews registers the buttons, every show of the
 * page, through onResume or onHiddenChanged, refreshes it in two ways. showAccount reads the
 * stored user, the real-name state and installed apps at once. loadBalance asks the server for the
 * e-coin balance and the usable voucher count and posts the results back to the views. Clicks open
 * the account screens, switch accounts, or open or download the platform app. A stored flag keeps
 * the app entry's red point hidden after its first tap.
 */
package com.cw.platform.core.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.activity.BindCenterActivity;
import com.cw.platform.core.activity.BindPhoneActivity;
import com.cw.platform.core.activity.ChangePswActivity;
import com.cw.platform.core.activity.EcoinChargeActivity;
import com.cw.platform.core.activity.QueryPayActivity;
import com.cw.platform.core.activity.QueryVoucherActivity;
import com.cw.platform.core.activity.VerifyIdActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.app.PrefsStore;
import com.cw.platform.core.bean.TokenBean;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.bean.VoucherGroups;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.manager.CwSdkManager;
import com.cw.platform.core.manager.VerifyManager;
import com.cw.platform.core.util.PackageUtils;
import com.cw.platform.core.util.StringUtils;

/**
 * The user center's account page (cw_fragment_center_account): the account and its phone, the
 * e-coin balance and vouchers, and the buttons that open the account screens.
 */
public class CenterAccountFragment extends BaseFragment implements View.OnClickListener {
    /** What the account screens are told about where they were opened from. */
    private static final int FROM_CENTER = 0;

    /**
     * Like the other fields, set once in bindViews and read by showAccount, loadBalance and
     * onClick.
     */
    private ImageView closeBtn;
    private TextView nameTv;
    private TextView phoneTv;
    private Button bindBtn;
    private Button switchBtn;
    private View verifyIdBtn;
    private ImageView verifyIdIv;
    private View changePswBtn;
    private View queryRecordsBtn;
    private Button chargeBtn;
    private TextView ecoinBalanceTv;
    private View voucherBtn;
    private TextView voucherTv;
    private View appBg;
    private TextView appTv;
    private View appRedPoint;
    private TextView sdkVersionTv;

    @Override
    protected String getLayoutResName() {
        return "cw_fragment_center_account";
    }

    /**
     * Nothing needs preparing before the views are bound.
     */
    @Override
    protected void preInit(Bundle savedInstanceState) {
    }

    @Override
    protected void bindViews(View contentView, Bundle savedInstanceState) {
        closeBtn = findViewInView(contentView, "cw_center_account_close_btn");
        nameTv = findViewInView(contentView, "cw_center_account_name_tv");
        phoneTv = findViewInView(contentView, "cw_center_account_phone_tv");
        bindBtn = findViewInView(contentView, "cw_center_account_bind_btn");
        switchBtn = findViewInView(contentView, "cw_center_account_switch_btn");
        verifyIdBtn = findViewInView(contentView, "cw_center_verify_id_btn");
        verifyIdIv = findViewInView(contentView, "cw_center_verify_id_iv");
        changePswBtn = findViewInView(contentView, "cw_center_change_psw_btn");
        queryRecordsBtn = findViewInView(contentView, "cw_center_query_records_btn");
        chargeBtn = findViewInView(contentView, "cw_center_charge_btn");
        ecoinBalanceTv = findViewInView(contentView, "cw_center_ecoin_balance_tv");
        voucherBtn = findViewInView(contentView, "cw_center_voucher_btn");
        voucherTv = findViewInView(contentView, "cw_center_voucher_tv");
        appBg = findViewInView(contentView, "cw_center_app_bg");
        appTv = findViewInView(contentView, "cw_center_app_tv");
        appRedPoint = findViewInView(contentView, "cw_center_app_red_point");
        sdkVersionTv = findViewInView(contentView, "cw_center_sdk_version");
        // One listener serves all of them, and onClick tells them apart by identity. The name and
        // phone texts are not in the list, so tapping them does nothing.
        for (View button : new View[]{closeBtn, bindBtn, switchBtn, verifyIdBtn, changePswBtn,
                queryRecordsBtn, chargeBtn, voucherBtn, appBg}) {
            button.setOnClickListener(this);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Set once, because the version does not change while the page lives.
        sdkVersionTv.setText("v" + DataConstants.SdkVersion.VERSION_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown first, or back from an account screen: the phone, the real name or the e-coins
        // may have changed. A page hidden behind another tab catches up when it is shown.
        if (!isHidden()) {
            showAccount();
            loadBalance();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Back on this page after another tab or screen: the account may have changed.
        if (!hidden) {
            showAccount();
            loadBalance();
        }
    }

    /**
     * Fills only what can be read at once, without a request; the balance and vouchers come from
     * loadBalance.
     */
    private void showAccount() {
        UserData user = DataManager.getInstance().getUserData(hostActivity);
        // Without a stored user the views keep whatever they showed before.
        if (user == null) {
            return;
        }
        nameTv.setText(user.getUsername());
        // The bound state picks both the phone line and the button text, so a bound user sees the
        // number and the change-bind label.
        phoneTv.setText(user.isBound() ? user.getPhone() : getString("cw_center_bind_phone_tip"));
        bindBtn.setText(getString(user.isBound() ? "cw_center_account_change_bind" : "cw_center_account_bind"));
        verifyIdIv.setImageDrawable(getDrawable(VerifyManager.getInstance().isVerified(hostActivity)
                ? "cw_center_account_verified_id" : "cw_center_account_verify_id"));
        appTv.setText(getString(AppHelper.hasAnyAppInstalled(hostActivity) ? "cw_open_ewan_app"
                : "cw_install_ewan_app"));
        // The red point stays until the platform app entry is first tapped.
        showView(appRedPoint);
        if (PrefsStore.getInstance(hostActivity).getBoolean(DataConstants.PreferenceKeys.APP_CLICK_STATE_KEY)) {
            setViewHidden(appRedPoint, true);
        }
    }

    /**
     * The e-coin balance (300004) and the count of usable vouchers (320004).
     */
    private void loadBalance() {
        // Both requests are sent at once and neither waits for the other, so either text may
        // update first.
        SdkApi.queryEcoinBalance(hostActivity, new ResultCallback<TokenBean>() {
            @Override
            public void onSuccess(final TokenBean result) {
                // The view is set inside a Runnable posted to mainHandler, not on the callback's
                // own thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ecoinBalanceTv.setText(getFormattedString("cw_specific_ecoin", result.getBalance()));
                    }
                });
            }

            // On error the balance text stays as it was.
            @Override
            public void onError(int code, String message) {
            }
        });
        SdkApi.queryVouchers(hostActivity, new ResultCallback<VoucherGroups>() {
            @Override
            public void onSuccess(final VoucherGroups result) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null list counts as 0, so the tip reads 0 vouchers rather than
                        // failing.
                        int count = result.getUsableVouchers() == null ? 0 : result.getUsableVouchers().size();
                        voucherTv.setText(getFormattedString("cw_center_account_voucher_tip", count));
                    }
                });
            }

            // On error the voucher text stays as it was.
            @Override
            public void onError(int code, String message) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A repeated tap within isFastClick's window is dropped, so a screen is not opened twice.
        if (isFastClick()) {
            return;
        }
        if (v == closeBtn) {
            exit();
        } else if (v == bindBtn) {
            // The user is read again at click time, because it may have changed since the last
            // refresh.
            UserData user = DataManager.getInstance().getUserData(hostActivity);
            if (user != null && user.isBound()) {
                BindCenterActivity.launch(hostActivity);
            } else {
                BindPhoneActivity.launch(hostActivity, FROM_CENTER, true, false);
            }
        } else if (v == switchBtn) {
            // Only the confirm listener is given; passing null leaves the other button to the
            // dialog's default.
            showTwoButtonDialog(getString("cw_switch_account_tip"), null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    CwSdkManager.getInstance().switchAccount(hostActivity);
                    // The user center closes after the switch, because the account it showed is no
                    // longer current.
                    exit();
                }
            });
        } else if (v == verifyIdBtn) {
            VerifyIdActivity.launch(hostActivity, FROM_CENTER, true);
        } else if (v == changePswBtn) {
            ChangePswActivity.launch(hostActivity);
        } else if (v == queryRecordsBtn) {
            QueryPayActivity.start(hostActivity);
        } else if (v == chargeBtn) {
            EcoinChargeActivity.start(hostActivity);
        } else if (v == voucherBtn) {
            QueryVoucherActivity.start(hostActivity);
        } else if (v == appBg) {
            // The flag is saved before the app is opened, so showAccount keeps the point hidden on
            // return.
            PrefsStore.getInstance(hostActivity).putBoolean(DataConstants.PreferenceKeys.APP_CLICK_STATE_KEY, true);
            setViewHidden(appRedPoint, true);
            openPlatformApp();
        }
    }

    /**
     * Opens the platform app when one of its packages is installed, offers its download otherwise.
     */
    private void openPlatformApp() {
        // getAppPackageName holds one or more package names split by commas.
        String packages = DataManager.getInstance().getInitData(hostActivity).getAppPackageName();
        if (!StringUtils.isEmpty(packages)) {
            // The first package that is installed and has a launch intent wins. With "a,b" and
            // only b installed, b opens.
            for (String pkg : packages.split(",")) {
                Intent intent = hostActivity.getPackageManager().getLaunchIntentForPackage(pkg);
                if (PackageUtils.isPackageInstalled(hostActivity, pkg) && intent != null) {
                    startActivity(intent);
                    return;
                }
            }
        }
        // Reached when the list is empty or no package could be launched, so the tap always leads
        // somewhere.
        CwSdkManager.getInstance().startDownload(hostActivity, FROM_CENTER, true, null);
    }

    @Override
    public void handleBack() {
        // Back closes the whole user center, just as the close button does.
        exit();
    }

    @Override
    public String getPageName() {
        return "account";
    }
}
