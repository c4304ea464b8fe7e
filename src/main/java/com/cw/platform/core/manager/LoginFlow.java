/*
 * Static entry points for the login screens. Each one updates GlobalData first and then calls
 * CwSdkManager.onLoginListener, so the manager reads the new state.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.data.DataManager;

/**
 * How the login screens (package activity) report back to CwSdkManager, whose login hook is
 * package-private.
 */
public final class LoginFlow {

    /**
     * The class has only static methods and is never instantiated.
     */
    private LoginFlow() {
    }

    /**
     * The user logged in on a login screen (GlobalData holds the user). loginType is the
     * AutoLoginActivity type the next automatic login of this device repeats.
     */
    public static void loggedIn(Context context, int loginType) {
        DataManager.getInstance().getGlobalData(context).setLoginType(loginType);
        // loginType is stored before the manager is told, so it is already in GlobalData when
        // onLoginListener runs.
        CwSdkManager.getInstance().onLoginListener();
    }

    /**
     * The user closed the login screens without logging in. A user still stored (the earlier
     * login the welcome back could not repeat, or its answer after a switch) is not the login's.
     */
    public static void closed() {
        Context context = AppHelper.getContext();
        DataManager.getInstance().getGlobalData(context).setUserData(null);
        // The cleared user is saved to the cache as well, so the cached copy no longer holds it
        // either.
        DataManager.getInstance().saveCache(context);
        CwSdkManager.getInstance().onLoginListener();
    }
}
