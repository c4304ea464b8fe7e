/*
 * Runnable that InitDataRelay posts to deliver a stored InitData to the caller's callback, which
 * the relay holds.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.InitData;

class InitDataSuccessTask
  implements Runnable
{
  final InitDataRelay initDataCallback;
  final InitData data;

  InitDataSuccessTask(InitDataRelay initDataCallback, InitData data)
  {
    this.initDataCallback = initDataCallback;
    this.data = data;
  }

  @Override
  public void run()
  {
    // Passes the InitData unchanged to the caller's callback, on whichever thread runs this.
    this.initDataCallback.callback.onSuccess(this.data);
  }
}
