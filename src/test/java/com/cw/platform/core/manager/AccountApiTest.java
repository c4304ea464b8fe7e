/*
 * Calls AccountApi the way the SDK's managers and screens do and checks both the results and the
 * error codes that come back from the StandInRun server. Before each test the SDK is set up
 * through StandInLogin, with a device id and the storage permissions granted so the saved-accounts
 * file can be written. Each call gets a StandInRun.Answer and the test blocks on await; on a
 * failure await returns null and leaves the error in the answer's code and message fields. The
 * phone tests chain their calls, passing a token or code from one answer into the next call.
 */
package com.cw.platform.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.cw.platform.core.app.AccountDatabase;
import com.cw.platform.core.bean.AuthToken;
import com.cw.platform.core.bean.UserAccount;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.example.StandInLogin;
import com.cw.platform.example.StandInRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * Account calls through AccountApi, as the managers and screens make them, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {
    private static final String PHONE = "13800138000";

    private final StandInRun run = new StandInRun();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void initSdk() throws Exception {
        // The saved-accounts file needs a device id and the storage permission.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StandInLogin.initSdk();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void registerThenLogInSavesTheAccount() throws Exception {
        StandInRun.Answer<UserData> registered = new StandInRun.Answer<UserData>();
        AccountApi.registerAccount(app, "player01", "secret1", registered);
        assertEquals("player01", registered.await().getUsername());

        StandInRun.Answer<UserData> loggedIn = new StandInRun.Answer<UserData>();
        // After a successful login the user has to be stored in two places, DataManager's current
        // user and the AccountDatabase together with its password.
        AccountApi.loginAccount(app, "player01", "secret1", false, loggedIn);
        UserData user = loggedIn.await();
        assertEquals("player01", user.getUsername());
        assertEquals(user.getUserId(), DataManager.getInstance().getUserData(app).getUserId());
        assertEquals("secret1", new AccountDatabase(app).findAccount("player01").getPassword());
    }

    @Test
    public void wrongPasswordBringsTheServersCodeAndMessage() throws Exception {
        StandInRun.Answer<UserData> registered = new StandInRun.Answer<UserData>();
        AccountApi.registerAccount(app, "player02", "secret2", registered);
        registered.await();

        StandInRun.Answer<UserData> loggedIn = new StandInRun.Answer<UserData>();
        AccountApi.loginAccount(app, "player02", "wrong-pass", false, loggedIn);
        assertEquals(null, loggedIn.await());
        // Only the range of the code is fixed, 4000 up to but not including 5000, so the test does
        // not depend on which exact code the server picks for a wrong password.
        assertTrue(loggedIn.code >= 4000 && loggedIn.code < 5000);
        assertFalse(loggedIn.message.isEmpty());
    }

    @Test
    public void phoneCodeThenPhoneRegistration() throws Exception {
        StandInRun.Answer<AuthToken> sent = new StandInRun.Answer<AuthToken>();
        // The phone number is passed as a long, followed by three empty strings and the int 1.
        AccountApi.sendSmsCode(app, Long.parseLong(PHONE), "", "", "", 1, sent);
        assertNotNull(sent.await().getToken());

        StandInRun.Answer<UserAccount> first = new StandInRun.Answer<UserAccount>();
        // lastCode reads the code the server recorded for this phone, which the user would
        // otherwise type in from the SMS.
        AccountApi.registerPhone(app, PHONE, run.server.lastCode(PHONE), first);
        UserAccount pending = first.await();

        StandInRun.Answer<UserData> created = new StandInRun.Answer<UserData>();
        // The pending account's timestamp and username from the first step tie this second call to
        // it; the created user has to come back bound to the phone.
        AccountApi.registerPhoneAccount(app, pending.getTimestamp(), pending.getUsername(), "secret3", created);
        UserData user = created.await();
        assertEquals(pending.getUsername(), user.getUsername());
        assertTrue(user.isBound());
        assertEquals(PHONE, user.getPhone());
    }

    @Test
    public void noNetworkFailsAs2000() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the call must fail with 2000 before any request reaches the
        // server.
        shadowOf(cm).setActiveNetworkInfo(null);

        StandInRun.Answer<UserData> loggedIn = new StandInRun.Answer<UserData>();
        AccountApi.loginAccount(app, "player04", "secret4", false, loggedIn);
        loggedIn.await();
        assertEquals(2000, loggedIn.code);
    }

    @Test
    public void answerUnderAnotherKeyFailsAs1000() throws Exception {
        // The server cannot read a request under a wrong session key, and its answer (under the
        // right one) cannot be read here.
        DataManager.getInstance().getInitData(app).setSessionKey("not-the-session-key");

        StandInRun.Answer<UserData> loggedIn = new StandInRun.Answer<UserData>();
        AccountApi.loginAccount(app, "player05", "secret5", false, loggedIn);
        loggedIn.await();
        assertEquals(1000, loggedIn.code);
    }
}
