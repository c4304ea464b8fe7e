package com.cw.platform.core.activity;

import android.content.DialogInterface;

/**
 * Dialog button listener that holds the enclosing result callback in outer. The which argument is
 * the button or item Android reports.
 */
class QueryPayActivity$1$1 implements DialogInterface.OnClickListener {
    final QueryPayActivity$1 outer;

    QueryPayActivity$1$1(QueryPayActivity$1 queryPayActivity$1) {
        super();
        outer = queryPayActivity$1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Retry: the request again.
        dialog.dismiss();
        QueryPayActivity.access$1300(outer.activity);
    }
}
