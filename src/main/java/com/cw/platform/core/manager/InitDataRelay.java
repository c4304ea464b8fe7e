/*
 * Stores a fetched InitData in GlobalData and saves the cache, then posts the result to the
 * caller's callback through AppHelper.runOnUiThread. Errors are posted the same way and leave
 * stored data alone. InitDataSuccessTask and InitDataErrorTask do the hand-off, and each reads
 * callback from this relay.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.data.DataManager;

final class InitDataRelay
  implements ResultCallback
{
  /**
   * The posted tasks call this without a null check, so it must be non-null.
   */
  final ResultCallback callback;
  final Context context;

  InitDataRelay(ResultCallback callback, Context context)
  {
    this.callback = callback;
    this.context = context;
  }

  @Override
  public void onSuccess(Object t) {
    // Raw ResultCallback: the result is cast to InitData, so any other type throws
    // ClassCastException before handleInitData runs.
    handleInitData((InitData)t);
  }

  public void handleInitData(InitData data) {
    // The init answer is kept in GlobalData and saved with it before anyone hears of it.
    DataManager.getInstance().getGlobalData(this.context).setInitData(data);
    // Saving comes before the post, so the init data is already in the cache when the caller hears
    // of success. If saving throws, no success is posted.
    DataManager.getInstance().saveCache(this.context);
    AppHelper.runOnUiThread(new InitDataSuccessTask(this, data));
  }

  @Override
  public void onError(int errorCode, String message)
  {
    AppHelper.runOnUiThread(new InitDataErrorTask(this, errorCode, message));
  }
}
