/*
 * Asks for the pay password and pays an already placed order from the e-coin balance. start packs
 * the order, price and voucher into the intent; initArguments reads them back from saved state or
 * the intent, and onSaveInstanceState writes the same keys. Typing re-checks the password silently
 * to enable the confirm button; confirming checks it again with tips, then PayManager pays with
 * the password and voucher. Success reports RESULT_OK and closes; failure offers a dialog to find
 * the pay password or charge e-coins; back or the title back button cancels the order through
 * PayManager before closing.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayInfo;
import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.bean.TokenBean;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.manager.PayManager;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.util.StringUtils;

/**
 * 输入支付密码验证
 */
public class CheckPayPswActivity extends BaseActivity implements TextWatcher,
		View.OnClickListener {
	/**
	 * Keys shared by start, initArguments and onSaveInstanceState; renaming one in only one of
	 * these places loses that value on launch or on recreation.
	 */
	private static final String PRICE_KEY = "price";
	private static final String SERVER_ID_KEY = "serverId";
	private static final String ORDER_KEY = "order";
	private static final String DESC_KEY = "desc";
	private static final String NEED_PAY_KEY = "need_pay";
	private static final String NEED_CHARGE_KEY = "need_charge";
	private static final String TYPE_ID_KEY = "type_id";
	private static final String VOUCHER_ID_KEY = "voucher_id";
	private static final String TAG = LogUtil.makeTag("CheckPayPswActivity");
	private ImageView backButton;
	private TextView priceView;
	private TextView needView;
	private EditText passwordInput;
	private TextView accountView;
	private Button confirmButton;
	/**
	 * Written by checkPassword each time it runs, so payFromBalance sends the text that last
	 * passed the check in submitPayment.
	 */
	private String password;
	private TextView titleView;
	private String serverId;
	private String orderId;
	private String orderDesc;
	/**
	 * The price from the pay screen, shown as the order price; needPay is the order's own amount,
	 * shown as the sum to pay.
	 */
	private int payAmount;
	private int needPay;
	/**
	 * Set to the order amount by start and passed on as the shortfall when the user chooses to
	 * charge e-coins.
	 */
	private int needCharge;
	private int typeId;
	private String voucherId;

	/**
	 * Package-level readers of the order fields; EcoinChargeListener passes the price, order,
	 * description, shortfall and voucher on through them.
	 */
	static int payAmountOf(CheckPayPswActivity activity) {
		return activity.payAmount;
	}

	static String orderIdOf(CheckPayPswActivity activity) {
		return activity.orderId;
	}

	static String orderDescOf(CheckPayPswActivity activity) {
		return activity.orderDesc;
	}

	static int needChargeOf(CheckPayPswActivity activity) {
		return activity.needCharge;
	}

	static String voucherIdOf(CheckPayPswActivity activity) {
		return activity.voucherId;
	}

	static int typeIdOf(CheckPayPswActivity activity) {
		return activity.typeId;
	}

	/**
	 * Valid means 6 to 20 characters, each no higher than 0xFF, so "abc12" (5 long) fails on
	 * length and any Chinese character fails the loop; show decides whether the failure also
	 * appears as a tip under the input.
	 */
	private boolean checkPassword(boolean show) {
		password = passwordInput.getText().toString();
		if(StringUtils.isEmpty(password) || password.length()<6 || password.length()>20) {
			if(show) {
				showTip(passwordInput, getString("cw_tip_input_pay_psw"));
			}
			return false;
		}
		//不允许输入中文
		char[] cs = password.toCharArray();
		for(char c : cs) {
			if(c>0xFF) {
				if(show) {
					showTip(passwordInput, getString("cw_input_error_password_format_wrong"));
				}
				return false;
			}
		}
		return true;
	}
	public static void start(Context context, PayInfo payInfo, int requestCode) {
		// payInfo is the placed order (the amount left to pay); the price, server and chosen voucher
		// come from the pay screen that starts this one.
		Intent intent = new Intent(context, CheckPayPswActivity.class);
		// Without a pay screen as the context the order amount serves as the price, and server and
		// voucher stay "0".
		int price = payInfo.getAmount();
		String serverId = "0";
		String voucherId = "0";
		if (context instanceof BasePayActivity) {
			BasePayActivity payActivity = (BasePayActivity) context;
			price = payActivity.getPrice();
			serverId = payActivity.getServerId();
			int voucherPos = payActivity.getVoucherPos();
			// A position outside the list, such as -1 when no voucher is chosen, keeps voucherId
			// at "0".
			if (voucherPos >= 0 && voucherPos < payActivity.getVouchers().size()) {
				voucherId = payActivity.getVouchers().get(voucherPos).getCode();
			}
		}
		intent.putExtra(PRICE_KEY, price);
		intent.putExtra(SERVER_ID_KEY, serverId);
		intent.putExtra(ORDER_KEY, payInfo.getOrderId());
		intent.putExtra(DESC_KEY, payInfo.getSubject());
		intent.putExtra(NEED_PAY_KEY, payInfo.getAmount());
		// What the charge button charges for this order: the e-coins it needs (the balance is not
		// known here).
		intent.putExtra(NEED_CHARGE_KEY, payInfo.getAmount());
		PayType payType = payInfo.getPayType();
		intent.putExtra(TYPE_ID_KEY, payType == null ? 0 : payType.getId());
		intent.putExtra(VOUCHER_ID_KEY, voucherId);
		// Only an Activity can start for a result; from any other context the screen needs a new
		// task and no result comes back.
		if (context instanceof Activity) {
			((Activity) context).startActivityForResult(intent, requestCode);
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}
	private void initArguments(Bundle savedInstanceState) {
		// Saved state wins over the launch extras; both use the same keys.
		Bundle data = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
		// An empty bundle leaves the ints at 0, the strings null and voucherId "0".
		if (data == null) {
			data = new Bundle();
		}
		payAmount = data.getInt(PRICE_KEY);
		serverId = data.getString(SERVER_ID_KEY);
		orderId = data.getString(ORDER_KEY);
		orderDesc = data.getString(DESC_KEY);
		needPay = data.getInt(NEED_PAY_KEY);
		needCharge = data.getInt(NEED_CHARGE_KEY);
		typeId = data.getInt(TYPE_ID_KEY);
		voucherId = data.getString(VOUCHER_ID_KEY, "0");
	}
	
	private void loadPayInfo() {
		UserData user = DataManager.getInstance().getUserData(this);
		// With no signed-in user the account line is left empty.
		accountView.setText(user == null ? "" : user.getUsername());
		// The e-coin text is formatted first and then placed inside the order-price text.
		priceView.setText(formatString("cw_order_price", formatString("cw_specific_ecoin", payAmount)));
		needView.setText(formatString("cw_specific_ecoin", needPay));
		LogUtil.d(TAG, "loadPayInfo: order %s, server %s, %s", orderId, serverId, orderDesc);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutRes("cw_activity_check_pay_psw"));
		// Arguments come before the views and loadPayInfo, which shows them; the views come before
		// setupListeners, which attaches to them.
		initArguments(savedInstanceState);
		initViews();
		setupListeners();
		loadPayInfo();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt(PRICE_KEY, payAmount);
		outState.putString(SERVER_ID_KEY, serverId);
		outState.putString(ORDER_KEY, orderId);
		outState.putString(DESC_KEY, orderDesc);
		outState.putInt(NEED_PAY_KEY, needPay);
		outState.putInt(NEED_CHARGE_KEY, needCharge);
		outState.putInt(TYPE_ID_KEY, typeId);
		outState.putString(VOUCHER_ID_KEY, voucherId);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void afterTextChanged(Editable arg0) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// A tip shown for the old text goes with it.
		dismissTip();
	}

	@Override
	public void onBackPressed() {
		exit();
	}

	@Override
	public void onClick(View v) {
		// Taps that isDoubleClick reports as repeats are dropped, so one confirm sends one
		// payment.
		if (isDoubleClick()) {
			return;
		}
		if (v.equals(backButton)) {
			exit();
		} else if (v.equals(confirmButton)) {
			submitPayment();
		} else {
			FindPayPswActivity.start(this, true);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The button is enabled only while the current text passes, without showing a tip on each
		// keystroke.
		setButtonState(confirmButton, checkPassword(false));
	}

	private void setupListeners() {
		passwordInput.addTextChangedListener(this);
		confirmButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		findView("cw_pay_psw_forget_btn").setOnClickListener(this);
	}

	private void initViews() {
		titleView = findView("cw_title_bar_title_tv");
		titleView.setText(getString("cw_pay_center"));
		backButton = findView("cw_title_bar_left_btn");
		hideView(findView("cw_title_bar_right_btn"));
		accountView = findView("cw_pay_psw_account_tv");
		priceView = findView("cw_pay_psw_price_tv");
		needView = findView("cw_pay_psw_need_tv");
		passwordInput = findView("cw_pay_psw_et");
		confirmButton = findView("cw_pay_psw_submit_btn");
		// Stays disabled until onTextChanged sees a valid password.
		setButtonState(confirmButton, false);
	}
	
	private void submitPayment() {
		// Checked again with tips, which also refreshes password just before payFromBalance reads
		// it.
		if (checkPassword(true)) {
			payFromBalance();
		}
	}
	
	private void showPasswordError() {
		// Clearing the text fires the watcher, which dismisses the old tip and disables the
		// confirm button before the new tip is shown.
		passwordInput.setText("");
		showTip(passwordInput, getString("cw_string_error_epay_psw_wrong"));
	}
	private void payFromBalance() {
		// Pays the order from the e-coin balance with the pay password and the chosen voucher.
		hideKeyboard();
		// Both paths of BalancePayCallback hide this loading again.
		showLoading();
		PayManager.payWithPassword(this, orderId, password, voucherId, new BalancePayCallback(this));
	}
	private void exit() {
		// Leaving gives up the order: it is cancelled, and the pay screen stays for another try.
		showLoading();
		// CancelOrderCallback closes the screen on success and on error without setting a result,
		// so a caller waiting for one gets RESULT_CANCELED.
		PayManager.cancelOrder(this, orderId, new CancelOrderCallback(this));
	}
	
	private PayInfo getOrderInfo() {
		// Rebuilds the order from the stored fields, with needPay as its amount rather than the
		// displayed price.
		PayInfo info = new PayInfo();
		info.setOrderId(orderId);
		info.setSubject(orderDesc);
		info.setAmount(needPay);
		return info;
	}

	class FindPayPswListener implements DialogInterface.OnClickListener {
		final CheckPayPswActivity screen;

		FindPayPswListener(CheckPayPswActivity activity) {
			screen = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Forgotten pay password: find it, then come back to pay.
			dialog.dismiss();
			// true marks the start as FROM_VERIFY; this screen stays open underneath.
			FindPayPswActivity.start(screen, true);
		}
	}

	class EcoinChargeListener implements DialogInterface.OnClickListener {
		final CheckPayPswActivity screen;

		EcoinChargeListener(CheckPayPswActivity activity) {
			screen = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Not enough e-coins: charge them for this order, voucher kept.
			dialog.dismiss();
			// Because needCharge is passed, EcoinChargeActivity's exit just closes it when that
			// value is above zero; this screen closes right after.
			EcoinChargeActivity.start(screen, CheckPayPswActivity.payAmountOf(screen),
					CheckPayPswActivity.orderIdOf(screen), CheckPayPswActivity.orderDescOf(screen),
					CheckPayPswActivity.needChargeOf(screen), CheckPayPswActivity.voucherIdOf(screen));
			screen.finish();
		}
	}

	class CancelOrderCallback implements ResultCallback<Void> {
		final CheckPayPswActivity screen;

		CancelOrderCallback(CheckPayPswActivity activity) {
			screen = activity;
		}

		@Override
		public void onSuccess(Void result) {
			screen.hideLoading();
			screen.finish();
		}

		@Override
		public void onError(int status, String errInfo) {
			// The order stays unpaid either way; the screen closes.
			screen.hideLoading();
			screen.finish();
		}
	}

	class BalancePayCallback implements ResultCallback<TokenBean> {
		final CheckPayPswActivity screen;

		BalancePayCallback(CheckPayPswActivity activity) {
			screen = activity;
		}

		@Override
		public void onSuccess(TokenBean result) {
			// Paid from the balance: the pay result page tells the user and the game.
			screen.hideLoading();
			PayManager.showPaySuccess(screen, true);
			// RESULT_OK reaches the caller's onActivityResult only when start used
			// startActivityForResult.
			screen.setResult(Activity.RESULT_OK);
			screen.finish();
		}

		@Override
		public void onError(int status, String errInfo) {
			// The server's word (a wrong pay password, too few e-coins, ...) with the two ways on:
			// find the pay password or charge e-coins.
			screen.hideLoading();
			// Only errInfo is shown; status does not change which buttons appear.
			screen.showConfirmDialog(errInfo,
					ResourceUtil.getString(screen, "cw_find_pay_psw_title"), new FindPayPswListener(screen),
					ResourceUtil.getString(screen, "cw_ecoin_charge"), new EcoinChargeListener(screen));
		}
	}
}
