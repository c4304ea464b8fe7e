package com.cw.platform.core.parser;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.bean.VersionInfo;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 插件更新信息解析类
 */
public class PluginUpdateParser extends ResponseParser<VersionInfo> {

	/**
	 * Delivers VersionInfo to onSuccess on status 200. Any other status goes to onError with the
	 * server's code and message.
	 */
	private static final String TAG = LogUtil.makeTag("PluginUpdateParser");

	public PluginUpdateParser(Context context, int requestId,
			ResponseListener<VersionInfo> listener) {
		super(context, requestId, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected VersionInfo parseData(JSONObject jsonData) throws JSONException {
		return parsePluginUpdate(jsonData);
	}

	protected VersionInfo parsePluginUpdate(JSONObject jsonData) throws JSONException {
		// A result that is not a VersionInfo throws ClassCastException, reported as 2002. A
		// JSONException thrown here also ends as 2002.
		return (VersionInfo) JniLib1590485208.cL(this, jsonData, 516);
	}

}
