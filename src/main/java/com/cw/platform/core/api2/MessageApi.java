/*
 * Sends its request through BaseApi with the default address, session key and notifications, then
 * hands the decrypted answer to MessageParser, which produces the ResourceInfo the callback
 * receives.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.MessageParser;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.bean.ResourceInfo;
import com.cw.platform.core.util.LogUtil;

/**
 * Uses every BaseApi default except the parser.
 */
public class MessageApi extends BaseApi<ResourceInfo> {
    private static final String TAG = LogUtil.makeTag("MessageApi");

    public MessageApi(final Context context, final int type, final ResultCallback<ResourceInfo> callback) {
        super(context, type, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<ResourceInfo> getParser() {
        // A new parser for each answer, with a listener built around this instance.
        return new MessageParser(appContext, apiType, new MessageResponseListener(this));
    }
}
