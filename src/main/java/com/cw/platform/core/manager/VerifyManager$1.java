package com.cw.platform.core.manager;

import android.app.Activity;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.BirthdayBean;

/**
 * Callback for a BirthdayBean lookup. It keeps the activity and the outer ResultCallback that
 * VerifyManager$1$1 and VerifyManager$1$2 complete.
 */
final class VerifyManager$1
  implements ResultCallback<BirthdayBean>
{
  final Activity activity;
  final ResultCallback callback;

  VerifyManager$1(Activity activity, ResultCallback callback)
  {
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void onSuccess(BirthdayBean t)
  {
    JniLib1590485208.cV(this, t, 734);
  }

  @Override
  public void onError(int errorCode, String message)
  {
    JniLib1590485208.cV(this, errorCode, message, 735);
  }
}
