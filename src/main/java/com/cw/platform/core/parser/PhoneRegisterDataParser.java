/*
 * Maps a successful phone registration response to a UserAccount holding the username and a
 * timestamp; the base parse reaches parseData after a 200 status and passes the account to
 * onSuccess.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.UserAccount;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneRegisterDataParser extends ResponseParser<UserAccount> {

	private static final String TAG = LogUtil.makeTag("PhoneRegisterDataParser");

	public PhoneRegisterDataParser(Context context, int apiType,
								   ResponseListener<UserAccount> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected UserAccount parseData(JSONObject jsonData) throws JSONException {
		return parsePhoneRegisterData(jsonData);
	}

	protected UserAccount parsePhoneRegisterData(JSONObject jsonData) {
		// The account the phone was registered as, and the timestamp the password step sends back.
		UserAccount account = new UserAccount();
		account.setUsername(JsonUtil.getString(jsonData, "username"));
		// optLong gives 0 when timestamp is missing or not a number, rather than throwing.
		account.setTimestamp(jsonData.optLong("timestamp"));
		return account;
	}

}
