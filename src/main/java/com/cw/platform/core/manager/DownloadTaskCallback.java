/*
 * Receives the DownloadTask from a request and decides how to start it. If storage permission is
 * already held, it posts DownloadReadyTask. Otherwise it requests permission, and
 * DownloadPermissionCallback starts the download once permission is granted. Errors only show a
 * toast; the listener is not told.
 */
package com.cw.platform.core.manager;

import android.app.Activity;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.util.ToastUtils;
import com.cw.platform.core.util.permission.PermissionUtils;
import com.cw.platform.core.view.DownloadAppDialog;

/**
 * Callback holding the activity, force flag and listener that later reach doDownload once a
 * DownloadTask arrives.
 */
final class DownloadTaskCallback
  implements ResultCallback<DownloadTask>
{
  final Activity activity;
  final boolean force;
  final DownloadAppDialog.Listener listener;

  DownloadTaskCallback(Activity activity, boolean force, DownloadAppDialog.Listener listener)
  {
    this.activity = activity;
    this.force = force;
    this.listener = listener;
  }

  @Override
  public void onSuccess(DownloadTask task) {
    // Installing reads the saved file: the storage permission first, asked only when missing.
    if (PermissionUtils.hasStoragePermission(activity)) {
      AppHelper.runOnUiThread(new DownloadReadyTask(this, task));
    } else {
      PermissionHelper.requestPermissions(activity, true, false, new DownloadPermissionCallback(this, task));
    }
  }

  @Override
  public void onError(int errorCode, String message)
  {
    // Unlike the relays in this package, there is no ResultCodes fallback here, so an empty
    // message is shown as it is.
    ToastUtils.show(activity, message);
  }
}
