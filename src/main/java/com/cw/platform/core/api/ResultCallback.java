/*
 * Generic two-way result: T is the success payload type, while a failure carries an int code and a
 * message instead.
 */
package com.cw.platform.core.api;

/**
 * Result of an API call, a relay or a manager: either the parsed result or an error code with its
 * message (codes from the server, or the client-local codes of ResultCodes).
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(int code, String message);
}
