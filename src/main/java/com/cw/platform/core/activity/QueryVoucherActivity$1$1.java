package com.cw.platform.core.activity;

import android.content.DialogInterface;

/**
 * Dialog button listener that holds the enclosing result callback in outer. The which argument is
 * the button or item Android reports.
 */
class QueryVoucherActivity$1$1 implements DialogInterface.OnClickListener {
    final QueryVoucherActivity$1 outer;

    QueryVoucherActivity$1$1(QueryVoucherActivity$1 queryVoucherActivity$1) {
        super();
        outer = queryVoucherActivity$1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Retry: the request again.
        dialog.dismiss();
        QueryVoucherActivity.access$1300(outer.activity);
    }
}
