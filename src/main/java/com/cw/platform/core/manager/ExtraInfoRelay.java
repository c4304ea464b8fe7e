/*
 * Handles an ExtraInfo request's outcome. On success it stores a non-empty link id in PrefsStore,
 * then posts ExtraInfoSuccessTask. On error it posts ExtraInfoErrorTask. Both tasks run via
 * AppHelper.runOnUiThread.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.app.PrefsStore;
import com.cw.platform.core.bean.ExtraInfo;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.util.StringUtils;

final class ExtraInfoRelay
  implements ResultCallback
{
  /**
   * Raw ResultCallback, so the ExtraInfo is passed to it without a type check.
   */
  final ResultCallback callback;
  final Context context;

  ExtraInfoRelay(ResultCallback callback, Context context)
  {
    this.callback = callback;
    this.context = context;
  }

  @Override
  public void onSuccess(Object t) {
    // Raw ResultCallback: the result is cast to ExtraInfo, so any other type throws
    // ClassCastException before handleInfo runs.
    handleInfo((ExtraInfo)t);
  }

  /**
   * A null info skips the preference write but is still delivered to the caller as null. The write
   * happens before the success task is queued.
   */
  public void handleInfo(ExtraInfo info) {
    // The activation's link id is kept for later requests (prefs "linkid").
    if (info != null && !StringUtils.isEmpty(info.getLinkId())) {
      PrefsStore.getInstance(this.context).putString(DataConstants.PreferenceKeys.LINK_ID_KEY, info.getLinkId());
    }
    AppHelper.runOnUiThread(new ExtraInfoSuccessTask(this, info));
  }

  @Override
  public void onError(int errorCode, String message)
  {
    AppHelper.runOnUiThread(new ExtraInfoErrorTask(this, errorCode, message));
  }
}
