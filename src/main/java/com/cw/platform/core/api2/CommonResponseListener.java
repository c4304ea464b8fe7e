/*
 * Forwards the outcome of a CommonApi call that carries no payload, so callers learn only of
 * success, or get the error code and text.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;

/**
 * Listener for CommonApi's parser. The onSuccess argument can only be null, since Void has no
 * instances.
 */
class CommonResponseListener implements ResponseListener<Void> {
    final CommonApi api;

    CommonResponseListener(CommonApi api) {
        this.api = api;
    }

    @Override
    public void onSuccess(final Void unused) {
        // Always passes null on, so callbacks must not read the result.
        api.notifySuccess(unused);
    }

    @Override
    public void onError(final int code, final String description) {
        api.notifyError(code, description);
    }
}
