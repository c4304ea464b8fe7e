package com.cw.platform.core.view.listener;

import com.cw.platform.core.bean.UserSession;

/**
 * Listener handed to adapter.AccountListAdapter for its row clicks: the saved-account list under
 * the login account field.
 */
public interface AccountListListener {
    /** The row of session was picked. */
    void onSelected(UserSession session);

    /** The delete button of session's row was clicked. */
    void onDeleted(UserSession session);
}
