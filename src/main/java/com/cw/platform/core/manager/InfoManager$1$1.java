package com.cw.platform.core.manager;

import com.cw.platform.core.bean.ExtraInfo;

class InfoManager$1$1
  implements Runnable
{
  final InfoManager$1 infoCallback;
  final ExtraInfo info;

  InfoManager$1$1(InfoManager$1 infoCallback, ExtraInfo info)
  {
    this.infoCallback = infoCallback;
    this.info = info;
  }

  @Override
  public void run()
  {
    // Passes the ExtraInfo unchanged to the caller's callback, on whichever thread runs this.
    this.infoCallback.callback.onSuccess(this.info);
  }
}
