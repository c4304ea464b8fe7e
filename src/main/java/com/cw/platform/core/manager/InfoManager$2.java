package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.InitData;

final class InfoManager$2
  implements ResultCallback
{
  final ResultCallback callback;
  final Context context;

  InfoManager$2(ResultCallback callback, Context context)
  {
    this.callback = callback;
    this.context = context;
  }

  @Override
  public void onSuccess(Object t) {
    // Raw ResultCallback: the result is cast to InitData, so any other type throws
    // ClassCastException before handleInitData runs.
    handleInitData((InitData)t);
  }

  public void handleInitData(InitData data) {
    JniLib1590485208.cV(this, data, 749);
  }

  @Override
  public void onError(int errorCode, String message)
  {
    JniLib1590485208.cV(this, errorCode, message, 750);
  }
}
