/*
 * Fetches the number of unread messages as an Integer; besides the tag and the parser, it only
 * adds logging of the count before BaseApi reports it.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.ResponseParser;
import com.cw.platform.core.parser.UnreadMessageCountParser;
import com.cw.platform.core.util.LogUtil;

/**
 * Api：获取未读消息数量
 */
public class UnreadMessageCountApi extends BaseApi<Integer> {
    private static final String TAG = LogUtil.makeTag("UnreadMessageCountApiHe");

    public UnreadMessageCountApi(Context context, int api, ResultCallback<Integer> callback) {
        super(context, api, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected ResponseParser<Integer> getParser() {
        // Each call creates a new UnreadMessageCountParser from the inherited appContext and
        // apiType, with an UnreadMessageCountResponseListener given this instance.
        return new UnreadMessageCountParser(appContext, apiType, new UnreadMessageCountResponseListener(this));
    }

    @Override
    protected void notifySuccess(Integer count) {
        // The count is logged first, then handed to the superclass unchanged, including when it is
        // null.
        LogUtil.d(TAG, "unread messages: %s", count);
        super.notifySuccess(count);
    }
}
