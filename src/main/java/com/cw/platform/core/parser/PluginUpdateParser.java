/*
 * Maps a successful plugin update response to a VersionInfo with version code, force flag, message
 * and download URL; the base parse calls parseData only after a 200 status.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.VersionInfo;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 插件更新信息解析类
 */
public class PluginUpdateParser extends ResponseParser<VersionInfo> {

	private static final String TAG = LogUtil.makeTag("PluginUpdateParser");

	public PluginUpdateParser(Context context, int apiType,
			ResponseListener<VersionInfo> listener) {
		super(context, apiType, listener);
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
		VersionInfo info = new VersionInfo();
		info.setVersionCode(JsonUtil.getInt(jsonData, "versioncode"));
		// 1 forces the update; anything else lets the player go on without it.
		info.setForceUpdate(JsonUtil.getInt(jsonData, "forceupdate") == 1);
		info.setMessage(JsonUtil.getString(jsonData, "message"));
		// Read through JsonUtil here, whereas AppDownloadInfoParser requires its downloadurl with
		// the throwing JSONObject.getString.
		info.setDownloadUrl(JsonUtil.getString(jsonData, "downloadurl"));
		return info;
	}

}
