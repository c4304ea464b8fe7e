/*
 * Runnable that ExtraInfoRelay posts to the UI thread when the extra-info request fails. It
 * reports the code and message to the relay's caller callback.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class ExtraInfoErrorTask
  implements Runnable
{
  /**
   * The relay supplies both the callback and the lookup Context; this task keeps no copy of
   * either.
   */
  final ExtraInfoRelay infoCallback;
  final int errorCode;
  final String message;

  ExtraInfoErrorTask(ExtraInfoRelay infoCallback, int errorCode, String message)
  {
    this.infoCallback = infoCallback;
    this.errorCode = errorCode;
    this.message = message;
  }

  @Override
  public void run()
  {
    // Empty messages are replaced by the ResultCodes text for errorCode, looked up with the stored
    // context. Others pass unchanged.
    this.infoCallback.callback.onError(this.errorCode, StringUtils.isEmpty(this.message) ? ResultCodes.getMessage(this.infoCallback.context, this.errorCode) : this.message);
  }
}
