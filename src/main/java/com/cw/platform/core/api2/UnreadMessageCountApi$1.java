package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;

class UnreadMessageCountApi$1
  implements ResponseListener<Integer>
{
  final UnreadMessageCountApi api;

  UnreadMessageCountApi$1(UnreadMessageCountApi api)
  {
    this.api = api;
  }

  @Override
  public void onSuccess(Integer count)
  {
    api.notifySuccess(count);
  }

  @Override
  public void onError(int code, String message)
  {
    api.notifyError(code, message);
  }
}
