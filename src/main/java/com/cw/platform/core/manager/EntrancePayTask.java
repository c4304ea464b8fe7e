package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.open.CwPayListener;

class EntrancePayTask
  implements Runnable
{
  final Entrance entrance;
  final Context context;
  final String productId;
  final String userId;
  final int amount;
  final String extra;
  final CwPayListener listener;

  EntrancePayTask(Entrance entrance, Context context, String productId, String userId, int amount, String extra, CwPayListener listener)
  {
    this.entrance = entrance;
    this.context = context;
    this.productId = productId;
    this.userId = userId;
    this.amount = amount;
    this.extra = extra;
    this.listener = listener;
  }

  @Override
  public void run()
  {
    // pay takes productId, userId, amount, extra in that order. The constructor stores under the
    // same names, so callers must pass values in these positions.
    CwSdkManager.getInstance().pay(this.context,  this.productId, this.userId, this.amount, this.extra, this.listener);
  }
}
