/*
 * Generic one-method callback; SimpleCallback<Void> is used when only completion matters.
 */
package com.cw.platform.open;

/**
 * A one-shot callback that hands on a single result.
 */
public interface SimpleCallback<T> {
    void callback(T result);
}
