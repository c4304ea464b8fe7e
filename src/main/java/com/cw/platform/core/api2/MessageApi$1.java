package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.ResourceInfo;

/**
 * Parser listener for MessageApi. Success and error go to cV indices 466 and 467.
 */
class MessageApi$1 implements ResponseListener<ResourceInfo> {
    final MessageApi api;

    MessageApi$1(MessageApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final ResourceInfo resourceInfo) {
        JniLib1590485208.cV(this, resourceInfo, 466);
    }

    @Override
    public void onError(final int code, final String description) {
        JniLib1590485208.cV(this, code, description, 467);
    }
}
