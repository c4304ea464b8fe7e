/*
 * Maps a successful download-info response to a DownloadTask holding the download URL and a
 * message. ResponseParser.parse calls parseData only after a 200 status, and parseData forwards to
 * parseAppDownloadInfo.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AppDownloadInfoParser extends ResponseParser<DownloadTask> {

	private static final String TAG = LogUtil.makeTag("AppDownloadInfoParser");

	public AppDownloadInfoParser(Context context, int apiType,
			ResponseListener<DownloadTask> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected DownloadTask parseData(JSONObject jsonData) throws JSONException {
		return parseAppDownloadInfo(jsonData);
	}

	protected DownloadTask parseAppDownloadInfo(JSONObject jsonData) throws JSONException {
		// "downloadurl" is required: a missing one throws and the response ends as 2002.
		DownloadTask task = new DownloadTask();
		task.setDownloadUrl(jsonData.getString("downloadurl"));
		// Only the URL is read with the throwing JSONObject.getString; the message goes through
		// JsonUtil, like the fields of the other parsers.
		task.setMessage(JsonUtil.getString(jsonData, "message"));
		return task;
	}

}
