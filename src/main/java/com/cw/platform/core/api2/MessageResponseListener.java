/*
 * Bound at construction to one MessageApi, it hands each parsed ResourceInfo to notifySuccess and
 * each code and description to notifyError, without filtering.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.ResourceInfo;

/**
 * Parser listener for MessageApi: hands success and error to its notify methods.
 */
class MessageResponseListener implements ResponseListener<ResourceInfo> {
    final MessageApi api;

    MessageResponseListener(MessageApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final ResourceInfo resourceInfo) {
        api.notifySuccess(resourceInfo);
    }

    @Override
    public void onError(final int code, final String description) {
        api.notifyError(code, description);
    }
}
