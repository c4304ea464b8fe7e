/*
 * Forwards one PluginUpdateApi's parsed VersionInfo to notifySuccess and its errors to
 * notifyError; it keeps no state beyond the api reference.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.VersionInfo;

class PluginUpdateResponseListener
  implements ResponseListener<VersionInfo>
{
  final PluginUpdateApi api;

  PluginUpdateResponseListener(PluginUpdateApi api)
  {
    this.api = api;
  }

  @Override
  public void onSuccess(VersionInfo versionInfo)
  {
    api.notifySuccess(versionInfo);
  }

  /**
   * Error code and message go on unchanged; no check is made here for a null message.
   */
  @Override
  public void onError(int code, String message)
  {
    api.notifyError(code, message);
  }
}
