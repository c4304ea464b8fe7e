/*
 * Drives the example GameActivity's Login and Switch account buttons through the SDK's login,
 * registration, auto-login and set-password screens, against the server run by StandInRun. The
 * setup clears saved accounts and the saved guest, then waits until the game records its init
 * success. Most checks read the game's events list, whose last entry names the latest callback.
 * The helpers then follow each started screen in turn: screen() takes the next intent of a given
 * class and builds it, click() idles the main looper so posted work runs, and tip() reads the
 * latest input-error popup. Server request counts show whether a request was sent at all.
 */
package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cw.platform.core.app.AccountDatabase;
import com.cw.platform.core.bean.TouristInfo;
import com.cw.platform.core.bean.UserSession;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.example.GameActivity;
import com.cw.platform.example.StandInRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * J06-J12, J19: the example game's Login and Switch account buttons, through the SDK's screens
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Phone-registered accounts get the name "cw" followed by this number.
     */
    private static final String PHONE = "13900139000";

    /**
     * Its server is stopped after every test.
     */
    private final StandInRun run = new StandInRun();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the loginButton and switchAccountButton the tests press, and the events list the
     * checks read.
     */
    private GameActivity game;

    @Before
    public void startGame() throws Exception {
        // The saved accounts need a device id and the storage permission; none is left from
        // another test, nor a guest.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountDatabase accounts = new AccountDatabase(app);
        for (UserSession session : accounts.getAccounts()) {
            accounts.removeAccount(session.getUsername());
        }
        // Saving a new, empty TouristInfo replaces any guest saved by an earlier test.
        TouristInfo.saveTourist(app, new TouristInfo());
        game = Robolectric.setupActivity(GameActivity.class);
        // Nothing in the SDK is pressed until init has reported success.
        awaitEvent("init onSuccess");
    }

    @After
    public void stop() {
        run.stop();
    }

    /**
     * Only the last event is compared, so an event already followed by a later one can no longer
     * be awaited.
     */
    private void awaitEvent(final String prefix) throws Exception {
        assertTrue("no " + prefix + " in " + game.events, StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !game.events.isEmpty() && game.events.get(game.events.size() - 1).startsWith(prefix);
            }
        }));
    }

    /** The screen of this class that was started next, created and shown. */
    private <T extends Activity> T screen(final Class<T> type) throws Exception {
        // A one-element array lets the anonymous Callable hand the found intent back to the
        // method.
        final Intent[] started = new Intent[1];
        StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next;
                // Drains started intents until one of the wanted class turns up; intents of other
                // classes are consumed and dropped along the way.
                while (started[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null) {
                    if (type.getName().equals(next.getComponent().getClassName())) {
                        started[0] = next;
                    }
                }
                return started[0] != null;
            }
        });
        // The await result isn't checked directly; a missing intent fails here with the screen's
        // name instead.
        assertNotNull(type.getSimpleName() + " not started", started[0]);
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    private static void type(Activity screen, String id, String text) {
        ((EditText) screen.findViewById(ResourceUtil.getId(screen, id))).setText(text);
    }

    private static void click(Activity screen, String id) {
        screen.findViewById(ResourceUtil.getId(screen, id)).performClick();
        // Idling afterwards runs the handlers and UI updates the click posted before the test
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest input tip's text. */
    private String tip() {
        // Reads whichever popup was shown most recently, so a check can only tell a new tip from
        // an old one by its text.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return ((TextView) ResourceUtil.findChildView(popup.getContentView(), "cw_input_error_tv")).getText().toString();
    }

    private void awaitToast(final String text) throws Exception {
        assertTrue("no toast " + text, StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Compares against the latest toast only, and polls because the server's reply
                // arrives asynchronously.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        }));
    }

    /** The code the stand-in sent to phone after the get-code button of the screen was clicked. */
    private String requestCode(Activity screen, String button) throws Exception {
        // Taking the count before the click means only a rise caused by this click ends the wait.
        final int sent = run.server.getRequestCount(100015);
        click(screen, button);
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return run.server.getRequestCount(100015) > sent;
            }
        }));
        // The page's next click must not count as a double click.
        Thread.sleep(BaseActivity.DOUBLE_CLICK_INTERVAL_MS);
        // Reads the code the server recorded for PHONE, whichever screen asked for it.
        return run.server.lastCode(PHONE);
    }

    /** The login screen opened by the game's Login button, on its account page. */
    private LoginActivity accountLoginScreen() throws Exception {
        game.loginButton.performClick();
        LoginActivity login = screen(LoginActivity.class);
        // A missing login button means the screen opened on another page.
        if (login.findViewById(ResourceUtil.getId(login, "cw_login_btn")) == null) {
            // A device without saved accounts opens on the guest page; back leads here.
            login.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return login;
    }

    /** The registration screen with name and password typed and the agreement ticked. */
    private RegisterActivity fillRegistration(String name, String password) throws Exception {
        // Starts from the account page, whose register button opens RegisterActivity.
        click(accountLoginScreen(), "cw_login_goto_register_btn");
        RegisterActivity register = screen(RegisterActivity.class);
        type(register, "cw_account_register_account_et", name);
        type(register, "cw_account_register_psw_et", password);
        ((CheckBox) register.findViewById(ResourceUtil.getId(register, "cw_account_register_ua_cb"))).setChecked(true);
        return register;
    }

    /** Registers name on the registration screen, which logs it in. */
    private void registerAccount(String name, String password) throws Exception {
        click(fillRegistration(name, password), "cw_account_register_btn");
        awaitEvent("login onSuccess");
    }

    private void switchAccount() throws Exception {
        game.switchAccountButton.performClick();
        // Switching accounts reports onLogout to the game first.
        awaitEvent("onLogout");
    }

    private LoginActivity logIn(String name, String password) throws Exception {
        LoginActivity login = accountLoginScreen();
        type(login, "cw_login_account_et", name);
        type(login, "cw_login_password_et", password);
        // Returns without waiting, so each caller awaits the event or toast it expects.
        click(login, "cw_login_btn");
        return login;
    }

    @Test
    public void accountRegistrationLogsTheNewAccountIn() throws Exception {
        // A password outside 6 to 20 characters is refused before any request.
        RegisterActivity register = fillRegistration("player01", "ab1");
        click(register, "cw_account_register_btn");
        assertEquals(ResourceUtil.getString(app, "cw_input_error_password_length_wrong"), tip());
        // No request with code 100002 is sent, so the length rule is applied on the device.
        assertEquals(0, run.server.getRequestCount(100002));
        // Waiting out the double-click interval keeps the second click on the same button from
        // being ignored.
        Thread.sleep(BaseActivity.DOUBLE_CLICK_INTERVAL_MS);
        type(register, "cw_account_register_psw_et", "secret1");
        click(register, "cw_account_register_btn");
        awaitEvent("login onSuccess");

        // Registration logs in at once: the game's last event ends with the new name.
        assertTrue(game.events.get(game.events.size() - 1).endsWith(" player01"));
        assertFalse(game.isFinishing());
        assertEquals("player01", DataManager.getInstance().getUserData(app).getUsername());
        // The account is saved on the device together with its password.
        assertEquals("secret1", new AccountDatabase(app).findAccount("player01").getPassword());
    }

    @Test
    public void accountLoginFromTheLoginScreen() throws Exception {
        registerAccount("player02", "secret2");
        switchAccount();

        logIn("player02", "secret2");
        awaitEvent("login onSuccess");
        // Exactly one request with code 100003 was sent, for this login; the registration and
        // switch before it add none.
        assertEquals(1, run.server.getRequestCount(100003));
        String userId = String.valueOf(DataManager.getInstance().getUserData(app).getUserId());
        // The success event carries the user id and the name, separated by spaces.
        assertEquals("login onSuccess " + userId + " player02", game.events.get(game.events.size() - 1));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndKeepsTheScreen() throws Exception {
        registerAccount("player03", "secret3");
        switchAccount();

        LoginActivity login = logIn("player03", "wrong-pass");
        // The toast text comes from the server's reply.
        awaitToast("密码错误");
        assertFalse(login.isFinishing());
        // A failed login reports nothing new to the game, so the last event is still the onLogout
        // from switchAccount.
        assertEquals("onLogout", game.events.get(game.events.size() - 1));
        assertNull(DataManager.getInstance().getUserData(app));
    }

    @Test
    public void emptyFieldIsCaughtBeforeAnyRequest() throws Exception {
        LoginActivity login = accountLoginScreen();
        type(login, "cw_login_account_et", "player04");
        click(login, "cw_login_btn");

        assertEquals(ResourceUtil.getString(app, "cw_input_error_password_empty"), tip());
        // No request with code 100003 is sent when the password field is empty.
        assertEquals(0, run.server.getRequestCount(100003));
        assertFalse(login.isFinishing());
    }

    @Test
    public void closingTheLoginScreenCancels() throws Exception {
        LoginActivity login = accountLoginScreen();
        login.onBackPressed();
        awaitEvent("login onCancel");
        assertTrue(login.isFinishing());
    }

    @Test
    public void closingTheLoginScreenAfterAFailedAutoLoginCancels() throws Exception {
        registerAccount("player08", "secret8");
        // With the server unavailable, the automatic login of the saved account fails and the
        // login screen opens after it.
        run.server.setAvailable(false);

        game.loginButton.performClick();
        screen(AutoLoginActivity.class);
        screen(LoginActivity.class).onBackPressed();
        awaitEvent("login onCancel");
        // Leaving after the failed attempt reports a cancel and leaves no user logged in.
        assertNull(DataManager.getInstance().getUserData(app));
    }

    @Test
    public void guestLoginSavesTheGuest() throws Exception {
        // A fresh device has no saved account, so the login screen opens on the page with the
        // guest button.
        game.loginButton.performClick();
        LoginActivity login = screen(LoginActivity.class);
        click(login, "cw_tourist_btn");
        awaitEvent("login onSuccess");

        TouristInfo guest = TouristInfo.loadTourist(app);
        assertTrue(game.events.get(game.events.size() - 1).endsWith(" " + guest.getUsername()));
        // The saved guest's password is the login token the server gave.
        assertEquals(DataManager.getInstance().getUserData(app).getLoginToken(), guest.getPassword());
    }

    /** Registers PHONE on the registration screen's phone page and SetPswActivity. */
    private void registerPhone() throws Exception {
        click(accountLoginScreen(), "cw_login_goto_register_btn");
        RegisterActivity register = screen(RegisterActivity.class);
        // Switches the registration screen to its phone page before filling the phone fields.
        click(register, "cw_go_to_phone_register_btn");
        type(register, "cw_register_phone_et", PHONE);
        type(register, "cw_register_code_et", requestCode(register, "cw_register_get_code_btn"));
        ((CheckBox) register.findViewById(ResourceUtil.getId(register, "cw_register_phone_ua_cb"))).setChecked(true);
        click(register, "cw_phone_register_btn");

        SetPswActivity setPsw = screen(SetPswActivity.class);
        // SetPswActivity arrives with the account name already filled in as "cw" plus the phone
        // number.
        assertEquals("cw" + PHONE, ((EditText) setPsw.findViewById(ResourceUtil.getId(setPsw, "cw_set_psw_account_et"))).getText().toString());
        type(setPsw, "cw_set_password_et", "secret5");
        // Setting the password completes the registration and logs the account in.
        click(setPsw, "cw_set_psw_submit_btn");
        awaitEvent("login onSuccess");
    }

    @Test
    public void phoneRegistrationThenSetPassword() throws Exception {
        registerPhone();
        assertEquals(PHONE, DataManager.getInstance().getUserData(app).getPhone());
        // The saved account uses the "cw" name and the password typed on SetPswActivity.
        assertEquals("secret5", new AccountDatabase(app).findAccount("cw" + PHONE).getPassword());
    }

    @Test
    public void phoneCodeLogin() throws Exception {
        registerPhone();
        switchAccount();

        LoginActivity login = accountLoginScreen();
        click(login, "cw_goto_phone_login_btn");
        type(login, "cw_phone_login_phone_et", PHONE);
        // The registration's code is used up; the login asks for a new one.
        type(login, "cw_phone_login_code_et", requestCode(login, "cw_phone_login_get_code_btn"));
        click(login, "cw_phone_login_btn");
        awaitEvent("login onSuccess");
        // Exactly one request with code 420003 was sent: the phone-code login.
        assertEquals(1, run.server.getRequestCount(420003));
    }

    @Test
    public void rememberedAccountLogsInByItself() throws Exception {
        // Registering saves the account, so the next Login press goes to AutoLoginActivity.
        registerAccount("player06", "secret6");

        game.loginButton.performClick();
        screen(AutoLoginActivity.class);
        // The welcome back stays for 2 s.
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The main looper's clock is advanced in 200 ms steps until the 2 s delay has
                // passed and the login has run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                // Three events are expected: init success, the registration's login success, and
                // the automatic login's success.
                return game.events.size() == 3;
            }
        }));
        assertTrue(game.events.get(2).endsWith(" player06"));
        // The automatic login is the only request with code 100003, since registration adds none.
        assertEquals(1, run.server.getRequestCount(100003));
    }

    @Test
    public void switchAccountLogsOutAndOpensTheLoginScreenNext() throws Exception {
        registerAccount("player07", "secret7");
        switchAccount();

        // Switching accounts sends one request with code 100013 and clears the stored user data.
        assertEquals(1, run.server.getRequestCount(100013));
        assertNull(DataManager.getInstance().getUserData(app));
        // The next Login press opens the login screen, not an automatic login.
        accountLoginScreen();
    }

    @Test
    public void setPasswordChecksItsInput() throws Exception {
        Intent intent = new Intent(app, SetPswActivity.class);
        // The screen is built directly from an intent with no extras, so both fields start empty.
        SetPswActivity setPsw = Robolectric.buildActivity(SetPswActivity.class, intent).setup().get();
        // Each row holds an account, a password, and the name of the string resource whose tip is
        // expected.
        String[][] cases = {
                {"", "secret1", "cw_input_error_account_empty"},
                {"abc", "secret1", "cw_input_error_account_length_wrong"},
                {"1player", "secret1", "cw_input_error_account_format_tip"},
                {"player1", "", "cw_input_error_password_empty"},
                {"player1", "12345", "cw_input_error_password_length_wrong"},
                {"player1", "123456789012345678901", "cw_input_error_password_length_wrong"},
                {"player1", "sec ret1", "cw_input_error_account_forbidden_characters"},
                {"player1", "secret€1", "cw_input_error_password_format_wrong"},
        };
        for (String[] c : cases) {
            type(setPsw, "cw_set_psw_account_et", c[0]);
            type(setPsw, "cw_set_password_et", c[1]);
            // Resetting lastClickTime keeps each click in the loop from being taken as a double
            // click of the one before.
            setPsw.lastClickTime = 0;
            click(setPsw, "cw_set_psw_submit_btn");
            // The failure message shows the account and password of the case that failed.
            assertEquals(c[0] + "/" + c[1], ResourceUtil.getString(app, c[2]), tip());
        }
        // None of the eight cases sent a request with code 420002.
        assertEquals(0, run.server.getRequestCount(420002));
    }
}
