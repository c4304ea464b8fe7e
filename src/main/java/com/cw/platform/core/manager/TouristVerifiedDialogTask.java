/*
 * Shows a one-button dialog saying the tourist account is verified, built from string resources
 * and filled with userId and account. run builds the CustomDialog, attaches a show listener that
 * logs the account, then shows it. Pressing the positive button dismisses the dialog and calls the
 * callback's onSuccess with null, so the caller gets a signal but no result object.
 */
package com.cw.platform.core.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.view.CustomDialog;

final class TouristVerifiedDialogTask
  implements Runnable
{
  final Activity activity;
  final String userId;
  final String account;
  /**
   * Raw ResultCallback; this class calls only onSuccess, with null, after confirm, and never calls
   * onError.
   */
  final ResultCallback callback;

  TouristVerifiedDialogTask(Activity activity, String userId, String account, ResultCallback callback)
  {
    this.activity = activity;
    this.userId = userId;
    this.account = account;
    this.callback = callback;
  }

  @Override
  public void run()
  {
    // cancelable(false) keeps the dialog open until a button is used. The tip text inserts userId
    // first, then account.
    CustomDialog cd = CustomDialog.with(this.activity)
      .title(ResourceUtil.getString(this.activity, "cw_reward_verify_success"))
      .message(ResourceUtil.getFormattedString(this.activity, "cw_tourist_verified_tip", this.userId, this.account))
      .positiveText(ResourceUtil.getString(this.activity, "cw_sure"))
      .cancelable(false)
      .listener(new CustomDialog.DialogListener()
      {
        // Close and cancel do nothing here. Only confirm closes the dialog and reports success.
        @Override
        public void onClose(Dialog dialog)
        {
        }

        @Override
        public void onCancel(Dialog dialog)
        {
        }

        @Override
        public void onConfirm(Dialog dialog)
        {
          dialog.dismiss();
          TouristVerifiedDialogTask.this.callback.onSuccess(null);
        }
      });
    // The show listener is set before showDialog so it fires on this show.
    cd.setOnShowListener(new DialogInterface.OnShowListener()
    {
      @Override
      public void onShow(DialogInterface dialogInterface)
      {
        LogUtil.d(LogUtil.makeTag("VerifyManager"), "tourist verified tip shown: " + TouristVerifiedDialogTask.this.account);
      }
    });
    // Nothing is reported until the user confirms, so the callback stays pending for as long as
    // the dialog is open.
    cd.showDialog();
  }
}
