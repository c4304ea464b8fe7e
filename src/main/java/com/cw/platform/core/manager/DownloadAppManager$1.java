package com.cw.platform.core.manager;

import android.app.Activity;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.DownloadTask;
import com.cw.platform.core.view.DownloadAppDialog;

/**
 * Callback holding the activity, force flag and listener that later reach doDownload once a
 * DownloadTask arrives. Both outcomes run through JniLib1590485208.cV.
 */
final class DownloadAppManager$1
  implements ResultCallback<DownloadTask>
{
  final Activity activity;
  final boolean force;
  final DownloadAppDialog.Listener listener;

  DownloadAppManager$1(Activity activity, boolean force, DownloadAppDialog.Listener listener)
  {
    this.activity = activity;
    this.force = force;
    this.listener = listener;
  }

  @Override
  public void onSuccess(DownloadTask task) {
    JniLib1590485208.cV(this, task, 709);
  }

  @Override
  public void onError(int errorCode, String message)
  {
    JniLib1590485208.cV(this, errorCode, message, 710);
  }
}
