/*
 * Runnable holding an InitDataRelay's error. When run, it forwards the error code unchanged, with
 * a message, to the relay's callback.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class InitDataErrorTask
  implements Runnable
{
  /**
   * Supplies both the callback and the Context used for the fallback text lookup.
   */
  final InitDataRelay initDataCallback;
  final int errorCode;
  final String message;

  InitDataErrorTask(InitDataRelay initDataCallback, int errorCode, String message)
  {
    this.initDataCallback = initDataCallback;
    this.errorCode = errorCode;
    this.message = message;
  }

  @Override
  public void run()
  {
    // Empty messages are replaced by the ResultCodes text for errorCode, looked up with the stored
    // context. Non-empty messages pass unchanged.
    this.initDataCallback.callback.onError(this.errorCode, StringUtils.isEmpty(this.message) ? ResultCodes.getMessage(this.initDataCallback.context, this.errorCode) : this.message);
  }
}
