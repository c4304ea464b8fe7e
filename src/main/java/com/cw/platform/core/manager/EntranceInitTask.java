/*
 * Captures the arguments of an init call from Entrance so CwSdkManager's singleton can run it
 * later, on whatever thread executes this Runnable. The arguments are stored in the constructor's
 * order and passed to init in that same order. Any change to init's parameter list must be
 * mirrored here.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.open.CwInitListener;

/**
 * Runnable carrying init arguments to CwSdkManager.init under new names. productId becomes appId,
 * productKey appKey, channelId channel, packageId platform, versionCode version, and cretryTime
 * retryCount.
 */
class EntranceInitTask
  implements Runnable {
    final Entrance entrance;
    final Context context;
    final String appId;
    final String appKey;
    final String channel;
    final int platform;
    final String version;
    final boolean debug;
    final int retryCount;
    final CwInitListener listener;

    EntranceInitTask(Entrance entrance, Context context, String productId, String productKey, String channelId, int packageId, String versionCode, boolean debugmode, int cretryTime, CwInitListener listener) {
      this.entrance = entrance;
      this.context = context;
      this.appId = productId;
      this.appKey = productKey;
      this.channel = channelId;
      this.platform = packageId;
      this.version = versionCode;
      this.debug = debugmode;
      this.retryCount = cretryTime;
      this.listener = listener;
    }

    @Override
    public void run() {
      // getInstance is called at run time, not at construction, so the singleton in use is the one
      // current when the task executes.
      CwSdkManager.getInstance().init(this.context,appId,appKey,channel,platform,version,debug,retryCount,listener);
  }
}
