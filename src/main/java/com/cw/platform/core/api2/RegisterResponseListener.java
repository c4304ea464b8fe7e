/*
 * Passes the outcome of one RegisterApi call on unchanged: the parsed UserAccount goes to
 * notifySuccess, and failures go to notifyError with code and message.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.UserAccount;

class RegisterResponseListener
  implements ResponseListener<UserAccount>
{
  final RegisterApi api;

  RegisterResponseListener(RegisterApi api)
  {
    this.api = api;
  }

  /**
   * Typed listener, so the account already arrives as UserAccount and needs no cast, unlike the
   * raw listeners.
   */
  @Override
  public void onSuccess(UserAccount userAccount)
  {
    api.notifySuccess(userAccount);
  }

  @Override
  public void onError(int code, String message)
  {
    api.notifyError(code, message);
  }
}
