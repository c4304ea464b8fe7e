/*
 * Receives each parsed response: onSuccess with the result, or onError with a code and message.
 */
package com.cw.platform.core.parser;

public interface ResponseListener<T> {

    public void onSuccess(T resultData);

    public void onError(int errorCode, String errorMsg);
}
