/*
 * Runnable that signals ID-verification success to the outer callback held by the given
 * IdVerifyCallback when it runs.
 */
package com.cw.platform.core.manager;

class VerifySuccessNotifyTask
  implements Runnable {
    final IdVerifyCallback birthdayCallback;

    VerifySuccessNotifyTask(IdVerifyCallback birthdayCallback) {
      this.birthdayCallback = birthdayCallback;
    }

    @Override
    public void run() {
      // The BirthdayBean is not forwarded; the outer callback always gets null.
      this.birthdayCallback.callback.onSuccess(null);
    }
}
