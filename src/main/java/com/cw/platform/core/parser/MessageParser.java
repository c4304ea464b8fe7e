/*
 * Maps a successful message response to a ResourceInfo holding a message id and its content,
 * passed to onSuccess after the base parse sees a 200 status.
 */
package com.cw.platform.core.parser;

import android.content.Context;

import com.cw.platform.core.bean.ResourceInfo;
import com.cw.platform.core.util.JsonUtil;
import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息解析类
 */
public class MessageParser extends ResponseParser<ResourceInfo> {

	private static final String TAG = LogUtil.makeTag("MessageParser");

	public MessageParser(Context context, int apiType,
						 ResponseListener<ResourceInfo> listener) {
		super(context, apiType, listener);
	}

	@Override
	protected String getTag() {
		return TAG;
	}

	@Override
	protected ResourceInfo parseData(JSONObject jsonData) throws JSONException {
		return parseMessage(jsonData);
	}

	protected ResourceInfo parseMessage(JSONObject jsonData) throws JSONException {
		// An empty "content" means there is no notice to show.
		ResourceInfo info = new ResourceInfo();
		// The id and content are stored as read, with no trimming or check, so the empty-content
		// test is left to whoever receives the ResourceInfo.
		info.setMsgId(JsonUtil.getString(jsonData, "msgid"));
		info.setContent(JsonUtil.getString(jsonData, "content"));
		return info;
	}
}
