package com.cw.platform.core.manager;

class VerifyManager$1$1
  implements Runnable {
    final VerifyManager$1 birthdayCallback;

    VerifyManager$1$1(VerifyManager$1 birthdayCallback) {
      this.birthdayCallback = birthdayCallback;
    }

    @Override
    public void run() {
      // The BirthdayBean is not forwarded; the outer callback always gets null.
      this.birthdayCallback.callback.onSuccess(null);
    }
}
