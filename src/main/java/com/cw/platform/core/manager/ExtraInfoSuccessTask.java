/*
 * Packages one ExtraInfo with its relay, so that running the task passes the info to the relay
 * callback's onSuccess on the running thread.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.bean.ExtraInfo;

class ExtraInfoSuccessTask
  implements Runnable
{
  final ExtraInfoRelay infoCallback;
  final ExtraInfo info;

  ExtraInfoSuccessTask(ExtraInfoRelay infoCallback, ExtraInfo info)
  {
    this.infoCallback = infoCallback;
    this.info = info;
  }

  @Override
  public void run()
  {
    // The relay's callback field is read when the task runs, not when it is built.
    this.infoCallback.callback.onSuccess(this.info);
  }
}
