package com.cw.platform.core.activity;

import android.content.DialogInterface;

/**
 * Second dialog listener on the same callback. It is kept apart from QueryPayActivity$1$1 so each
 * button has its own handler.
 */
class QueryPayActivity$1$2 implements DialogInterface.OnClickListener {
    final QueryPayActivity$1 outer;

    QueryPayActivity$1$2(QueryPayActivity$1 queryPayActivity$1) {
        super();
        outer = queryPayActivity$1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Close: the screen goes.
        dialog.dismiss();
        outer.activity.finish();
    }
}
