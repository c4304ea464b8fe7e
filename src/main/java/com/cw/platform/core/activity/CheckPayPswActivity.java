package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.bean.PayInfo;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.StringUtils;

/**
 * 输入支付密码验证
 */
public class CheckPayPswActivity extends BaseActivity implements TextWatcher,
		View.OnClickListener {
	/**
	 * Key strings for the order extras and saved state. NEED_CHARGE_KEY and VOUCHER_ID_KEY use the
	 * same strings as the keys in EcoinChargeActivity.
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
	private ImageView iconView;
	private TextView priceView;
	private TextView descView;
	private EditText passwordInput;
	private TextView tipView;
	private Button confirmButton;
	/**
	 * Holds the last text read by checkPassword. It is overwritten even when the check fails, so
	 * it may hold a rejected value.
	 */
	private String password;
	private TextView titleView;
	private String serverId;
	private String orderId;
	private String orderDesc;
	private int payAmount;
	private int needPay;
	private int needCharge;
	private int typeId;
	private String voucherId;

	/**
	 * Package-level static readers for private fields, so the nested callback classes in this
	 * package can read the order data without widening field access.
	 */
	static int access$1300(CheckPayPswActivity activity) {
		return activity.payAmount;
	}

	static String access$1400(CheckPayPswActivity activity) {
		return activity.orderId;
	}

	static String access$1500(CheckPayPswActivity activity) {
		return activity.orderDesc;
	}

	static int access$1600(CheckPayPswActivity activity) {
		return activity.needCharge;
	}

	static String access$1700(CheckPayPswActivity activity) {
		return activity.voucherId;
	}

	static int access$1800(CheckPayPswActivity activity) {
		return activity.typeId;
	}

	/**
	 * Validates the pay password. When show is false the result is only returned and no tip is
	 * shown. The length rule is checked before the character rule, so "ab" reports the input tip
	 * rather than the format tip.
	 */
	private boolean checkPassword(boolean show) {
		password = passwordInput.getText().toString();
		// Accepts 6 to 20 UTF-16 chars inclusive. For example, "12345" (5) and a 21-char string
		// both fail.
		if(StringUtils.isEmpty(password) || password.length()<6 || password.length()>20) {
			if(show) {
				showTip(passwordInput, getString("cw_tip_input_pay_psw"));
			}
			return false;
		}
		//不允许输入中文
		char[] cs = password.toCharArray();
		for(char c : cs) {
			// Any char above 0xFF fails, which is wider than Chinese alone. Emoji surrogate halves
			// and other non-Latin-1 letters are rejected too.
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
		JniLib1590485208.cV(context, payInfo, requestCode, 130);
	}
	private void initArguments(Bundle savedInstanceState) {
		JniLib1590485208.cV(this, savedInstanceState, 131);
	}
	
	private void loadPayInfo() {
		JniLib1590485208.cV(this, 132);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		JniLib1590485208.cV(this, savedInstanceState, 127);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1590485208.cV(this, outState, 128);
	}

	/**
	 * Left empty on purpose. TextWatcher requires all three methods to be declared.
	 */
	@Override
	public void afterTextChanged(Editable arg0) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		JniLib1590485208.cV(this, s, start, count, after, 124);
	}

	@Override
	public void onBackPressed() {
		JniLib1590485208.cV(this, 125);
	}

	@Override
	public void onClick(View v) {
		JniLib1590485208.cV(this, v, 126);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		JniLib1590485208.cV(this, s, start, before, count, 129);
	}

	private void setupListeners() {
		JniLib1590485208.cV(this, 138);
	}

	private void initViews() {
		JniLib1590485208.cV(this, 137);
	}
	
	private void submitPayment() {
		JniLib1590485208.cV(this, 133);
	}
	
	private void showPasswordError() {
		JniLib1590485208.cV(this, 134);
	}
	private void requestPayPassword() {
		JniLib1590485208.cV(this, 136);
	}
	private void exit() {
		JniLib1590485208.cV(this, 139);
	}
	
	private PayInfo getOrderInfo() {
		return (PayInfo) JniLib1590485208.cL(this, 135);
	}
}
