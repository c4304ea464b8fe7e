/*
 * Raw-typed listener for one UserApi: success casts to UserData and goes through deliverUser, and
 * errors go to notifyError unchanged.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.UserData;

class UserResponseListener
  implements ResponseListener
{
  final UserApi api;

  UserResponseListener(UserApi api)
  {
    this.api = api;
  }

  @Override
  public void onSuccess(Object result)
  {
    // A raw listener: any non-UserData result throws ClassCastException at this cast, before
    // reaching the delivery call.
    deliverUser((UserData)result);
  }

  /**
   * Public typed path, usable without the cast in onSuccess.
   */
  public void deliverUser(UserData user)
  {
    api.notifySuccess(user);
  }

  @Override
  public void onError(int code, String message)
  {
    api.notifyError(code, message);
  }
}
