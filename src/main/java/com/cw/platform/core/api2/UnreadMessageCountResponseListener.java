/*
 * Hands one UnreadMessageCountApi its parsed Integer count or its error.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;

class UnreadMessageCountResponseListener
  implements ResponseListener<Integer>
{
  final UnreadMessageCountApi api;

  UnreadMessageCountResponseListener(UnreadMessageCountApi api)
  {
    this.api = api;
  }

  @Override
  public void onSuccess(Integer count)
  {
    // The Integer is passed boxed, so a null count is forwarded without unboxing.
    api.notifySuccess(count);
  }

  @Override
  public void onError(int code, String message)
  {
    api.notifyError(code, message);
  }
}
