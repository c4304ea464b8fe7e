package com.cw.platform.core.manager;

import com.bangcle.andJni.JniLib1590485208;

/**
 * Thread whose run body executes through JniLib1590485208.cV. It keeps the CrashHandler it was
 * built with.
 */
class CrashHandler$1 extends Thread {
    final CrashHandler crashHandler;

    CrashHandler$1(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public void run() {
        JniLib1590485208.cV(this, 702);
    }
}
