package com.cw.platform.core.manager;

import com.cw.platform.core.bean.InitData;

class InfoManager$2$1
  implements Runnable
{
  final InfoManager$2 initDataCallback;
  final InitData data;

  InfoManager$2$1(InfoManager$2 initDataCallback, InitData data)
  {
    this.initDataCallback = initDataCallback;
    this.data = data;
  }

  @Override
  public void run()
  {
    // Passes the InitData unchanged to the caller's callback, on whichever thread runs this.
    this.initDataCallback.callback.onSuccess(this.data);
  }
}
