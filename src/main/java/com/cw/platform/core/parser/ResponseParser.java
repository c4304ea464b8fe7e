/*
 * Base of every response parser. parse logs the raw text, optionally URL-decodes it and reads it
 * as JSON; on status 200 it hands the JSON to the subclass's parseData and sends the result to
 * onSuccess. Any other status goes to onError with the server's code and message, and any
 * exception on the way ends as onError with code 2002.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.StringUtils;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResponseParser<T> {

	protected Context appContext;
	protected int apiType;
	protected ResponseListener<T> listener;

	protected abstract String getTag();

	public ResponseParser(Context context, int apiType,
			ResponseListener<T> listener) {
		this.apiType = apiType;
		// Keeps the application context rather than the caller's, so a parser kept past an
		// activity does not hold that activity; a null context throws here.
		this.appContext = context.getApplicationContext();
		this.listener = listener;
	}

	protected boolean shouldDecodeUrl() {
		return true;
	}

	protected void deliverResult(T resultData) {
		if (listener != null) {
			listener.onSuccess(resultData);
		}
	}

	protected void notifyErrorCode(int errorCode) {
		notifyError(errorCode,
				com.cw.platform.core.constant.ResultCodes.getMessage(appContext,
						errorCode));
	}

	protected void notifyError(int errorCode, String errorMsg) {
		if (listener != null) {
			listener.onError(errorCode, errorMsg);
		}
	}

	protected abstract T parseData(JSONObject jsonData) throws JSONException;

	public void parse(String responseStr) {
		LogUtil.d(getTag(), apiType + " Response: " + responseStr);

		// URL解码
		if (shouldDecodeUrl() && !StringUtils.isEmpty(responseStr)) {
			try {
				// URLDecoder turns '+' into a space and %XX into bytes; if decoding fails, the
				// original string is parsed as is.
				responseStr = URLDecoder.decode(responseStr, "UTF-8");
			} catch (Exception e) {
				LogUtil.w(getTag(), apiType + " URLDecode error: ",
						e);
			}
		}

		// 解析Json
		JSONObject res;
		try {
			res = new JSONObject(responseStr);
			int status = res.getInt("status");
			if (status == 200) {
				T data = parseData(res);
				deliverResult(data);
			} else {
				// A non-200 status without error or errorMsg keys throws and is reported as 2002
				// instead.
				notifyError(res.getInt("error"), res.getString("errorMsg"));
			}
		} catch (Exception e) {
			LogUtil.e(getTag(), apiType + " JsonParse error: ", e);
			notifyErrorCode(2002);
		}
	}

	protected boolean checkSdkReady() {
		if (com.cw.platform.core.app.AppHelper.isSdkReady()) {
			return true;
		} else {
			return false;
		}
	}

}
