package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1590485208;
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
    // count stays boxed on the way out, so a null from the parser is not unboxed here.
    JniLib1590485208.cV(this, count, 492);
  }

  @Override
  public void onError(int code, String message)
  {
    JniLib1590485208.cV(this, code, message, 493);
  }
}
