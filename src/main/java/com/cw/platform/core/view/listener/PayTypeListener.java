package com.cw.platform.core.view.listener;

/**
 * Listener handed to adapter.PaySelectAdapter for its row clicks. No method of it is called from
 * Java: the adapter's click handling is native, so its callbacks are not known.
 */
public interface PayTypeListener {
}
