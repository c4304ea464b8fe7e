package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.ExtraInfo;

final class InfoManager$1
  implements ResultCallback
{
  final ResultCallback callback;
  final Context context;

  InfoManager$1(ResultCallback callback, Context context)
  {
    this.callback = callback;
    this.context = context;
  }

  @Override
  public void onSuccess(Object t) {
    // Raw ResultCallback: the result is cast to ExtraInfo, so any other type throws
    // ClassCastException before handleInfo runs.
    handleInfo((ExtraInfo)t);
  }

  public void handleInfo(ExtraInfo info) {
    JniLib1590485208.cV(this, info, 747);
  }

  @Override
  public void onError(int errorCode, String message)
  {
    JniLib1590485208.cV(this, errorCode, message, 748);
  }
}
