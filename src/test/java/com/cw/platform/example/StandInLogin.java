/*
 * Brings the SDK to a ready or logged-in state for tests that need one. initSdk creates a bare
 * Activity, calls Entrance.init and polls StandInRun.await until the listener sets its flag.
 * initAndLogIn and registerWithPhone then call AccountApi directly and wait on each callback in
 * turn. A StandInRun must be created first: it sets the server URL property and registers the app
 * id, key and packet id used here.
 */
package com.cw.platform.example;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.AuthToken;
import com.cw.platform.core.bean.UserAccount;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.manager.AccountApi;
import com.cw.platform.core.manager.Entrance;
import com.cw.platform.open.CwInitListener;
import com.cw.platform.standin.PlatformServer;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

/**
 * A run that needs a logged-in user: Entrance.init against the stand-in, then a new account
 * registered and logged in through AccountApi as the login screens do.
 */
public final class StandInLogin {

    private StandInLogin() {
    }

    /** Entrance.init as the game calls it, until the SDK reports it ready. */
    public static void initSdk() throws Exception {
        // A one-element array lets the anonymous listener set the flag. await reads it after each
        // idle of the main looper.
        final boolean[] ready = new boolean[1];
        Activity game = Robolectric.setupActivity(Activity.class);
        Entrance.getInstance().init(game, StandInRun.APP_ID, StandInRun.APP_KEY, StandInRun.PACKET_ID, 1,
                "1.0", false, 3, new CwInitListener() {
                    @Override
                    public void onSuccess() {
                        ready[0] = true;
                    }
                });
        assertTrue("init", StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ready[0];
            }
        }));
    }

    /** initSdk with the storage permission granted first (saved accounts, crash logs, downloads). */
    public static void initSdkWithStorage(Application app) throws Exception {
        // The grants come before initSdk, so they are already in place when init runs.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        initSdk();
    }

    public static UserData initAndLogIn(Application app, String username) throws Exception {
        initSdk();
        // This holds either the UserData from onSuccess or a "code message" string from onError.
        // The wait ends on either one, and the instanceof check below then fails with that string
        // as its message.
        final Object[] user = new Object[1];
        // Every account made here gets the password "secret1".
        AccountApi.registerAccount(app, username, "secret1", new ResultCallback<UserData>() {
            @Override
            public void onSuccess(UserData result) {
                user[0] = result;
            }

            @Override
            public void onError(int code, String message) {
                user[0] = code + " " + message;
            }
        });
        assertTrue("login", StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return user[0] != null;
            }
        }));
        assertTrue(String.valueOf(user[0]), user[0] instanceof UserData);
        return (UserData) user[0];
    }

    /** Registers an account on phone (100015, 420001, 420002): logged in, with the phone bound. */
    public static UserData registerWithPhone(Application app, PlatformServer server, String phone) throws Exception {
        // Answer.await returns null after an error. A refused code request or step-1 registration
        // therefore surfaces as a NullPointerException at pending.getTimestamp(), and a refused
        // final step makes this method return null.
        StandInRun.Answer<AuthToken> sent = new StandInRun.Answer<AuthToken>();
        // Long.parseLong throws NumberFormatException for a phone that is not all digits, before
        // any request is sent.
        AccountApi.sendSmsCode(app, Long.parseLong(phone), "", "", "", 1, sent);
        sent.await();
        StandInRun.Answer<UserAccount> first = new StandInRun.Answer<UserAccount>();
        // lastCode reads the code the server stored for this phone. sent.await() above must finish
        // first, otherwise lastCode can still be null.
        AccountApi.registerPhone(app, phone, server.lastCode(phone), first);
        UserAccount pending = first.await();
        StandInRun.Answer<UserData> created = new StandInRun.Answer<UserData>();
        AccountApi.registerPhoneAccount(app, pending.getTimestamp(), pending.getUsername(), "secret1", created);
        return created.await();
    }
}
