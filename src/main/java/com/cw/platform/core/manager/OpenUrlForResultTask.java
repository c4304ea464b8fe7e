/*
 * Opens a URL in another app for a result, on whatever thread runs this Runnable. When
 * PayManager.canResolveIntent finds a handler, a VIEW intent is started for the activity's result.
 * Otherwise a pay-failure alert with a close button is shown on the same activity.
 */
package com.cw.platform.core.manager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.view.SDKDialog;

final class OpenUrlForResultTask
        implements Runnable {
    final String val$url;
    final Activity val$activity;
    /**
     * Comes back with the result in the activity's onActivityResult, where the caller matches the
     * result to this request.
     */
    final int val$requestCode;

    OpenUrlForResultTask(final String url, final Activity activity, final int requestCode) {
        this.val$url = url;
        this.val$activity = activity;
        this.val$requestCode = requestCode;
    }

    /**
     * Checks for a handler first, so startActivityForResult does not throw
     * ActivityNotFoundException for a URL that no installed app can open.
     */
    @Override
    public void run() {
        // Uri.parse throws NullPointerException on a null url, so the url must be non-null.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.val$url));
        if (PayManager.canResolveIntent(this.val$activity, intent)) {
            this.val$activity.startActivityForResult(intent, this.val$requestCode);
        } else {
            // When no app handles the intent, only the dialog is shown and no activity result will
            // arrive for requestCode.
            final Activity activity = this.val$activity;
            // The alert has no title. Both texts are string resources looked up by name on the
            // activity.
            SDKDialog.showAlert(activity, null, ResourceUtil.getString(activity, "cw_wechat_pay_fail"), ResourceUtil.getString(this.val$activity, "cw_close"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    // Closing leaves the pay center open, so another pay type can be chosen.
                    dialog.dismiss();
                }
            });
        }
    }
}
