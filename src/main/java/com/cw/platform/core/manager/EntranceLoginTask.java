/*
 * Runnable that defers a login request from Entrance, holding the Context and CwLoginListener
 * until it runs.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.open.CwLoginListener;

class EntranceLoginTask
  implements Runnable
{
  final Entrance entrance;
  final Context context;
  final CwLoginListener listener;

  EntranceLoginTask(Entrance entrance, Context context, CwLoginListener listener)
  {
    this.entrance = entrance;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public void run()
  {
    // Runs login on whatever thread executes this Runnable, with the captured context and
    // listener.
    CwSdkManager.getInstance().login(this.context, this.listener);
  }
}
