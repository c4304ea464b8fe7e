/*
 * Runnable that forwards an ID-verification failure to the outer callback stored in
 * IdVerifyCallback. When it runs, it takes both that callback and the activity used for text
 * lookup from that object.
 */
package com.cw.platform.core.manager;

import com.cw.platform.core.constant.ResultCodes;
import com.cw.platform.core.util.StringUtils;

class VerifyErrorNotifyTask
  implements Runnable {
    final IdVerifyCallback birthdayCallback;
    /**
     * Passed to onError unchanged, whether or not the message is replaced.
     */
    final int errorCode;
    final String message;

    VerifyErrorNotifyTask(IdVerifyCallback birthdayCallback, int errorCode, String message) {
      this.birthdayCallback = birthdayCallback;
      this.errorCode = errorCode;
      this.message = message;
    }

    @Override
    public void run() {
      // An empty message is replaced by the ResultCodes text for errorCode, looked up with the
      // activity. A non-empty one passes unchanged.
      this.birthdayCallback.callback.onError(this.errorCode, StringUtils.isEmpty(this.message) ? ResultCodes.getMessage(this.birthdayCallback.activity, this.errorCode) : this.message);
    }
}
