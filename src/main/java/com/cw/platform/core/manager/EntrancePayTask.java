/*
 * Runnable that defers a payment request from Entrance. It holds the server id, order id, amount,
 * extra data and CwPayListener. When run, it passes them with the Context to CwSdkManager.pay.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.open.CwPayListener;

class EntrancePayTask
  implements Runnable
{
  final Entrance entrance;
  final Context context;
  final String serverId;
  final String orderId;
  /**
   * The int amount is stored and forwarded as given; no range check happens here.
   */
  final int amount;
  final String extra;
  final CwPayListener listener;

  EntrancePayTask(Entrance entrance, Context context, String serverId, String orderId, int amount, String extra, CwPayListener listener)
  {
    this.entrance = entrance;
    this.context = context;
    this.serverId = serverId;
    this.orderId = orderId;
    this.amount = amount;
    this.extra = extra;
    this.listener = listener;
  }

  @Override
  public void run()
  {
    // pay takes serverId, orderId, amount, extra in that order. The constructor stores under the
    // same names, so callers must pass values in these positions.
    CwSdkManager.getInstance().pay(this.context,  this.serverId, this.orderId, this.amount, this.extra, this.listener);
  }
}
