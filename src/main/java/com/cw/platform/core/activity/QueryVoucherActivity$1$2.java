package com.cw.platform.core.activity;

import android.content.DialogInterface;

/**
 * Second dialog listener on the same callback, separate from QueryVoucherActivity$1$1 so each
 * button has its own handler.
 */
class QueryVoucherActivity$1$2 implements DialogInterface.OnClickListener {
    final QueryVoucherActivity$1 outer;

    QueryVoucherActivity$1$2(QueryVoucherActivity$1 queryVoucherActivity$1) {
        super();
        outer = queryVoucherActivity$1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Close: the screen goes.
        dialog.dismiss();
        outer.activity.finish();
    }
}
