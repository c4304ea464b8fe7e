/*
 * Maps a successful verification-code response to an AuthToken holding the server's token.
 * ResponseParser.parse hands it the JSON only after a 200 status and sends the token to the
 * listener's onSuccess.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.AuthToken;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CodeParser extends ResponseParser<AuthToken> {

	private static final String TAG = LogUtil.makeTag("CodeParser");

	public CodeParser(Context context, int apiType,
			ResponseListener<AuthToken> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected AuthToken parseData(JSONObject jsonData) throws JSONException {
		// Forwards to parseCode, which declares no JSONException; the base parse still catches
		// anything it throws and reports 2002.
		return parseCode(jsonData);
	}

	protected AuthToken parseCode(JSONObject jsonData) {
		// The token the server pairs with the code it sent; the later verify call passes it back.
		AuthToken token = new AuthToken();
		token.setToken(JsonUtil.getString(jsonData, "token"));
		return token;
	}

}
