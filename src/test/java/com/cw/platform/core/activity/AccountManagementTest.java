/*
 * Runs each account flow end to end under Robolectric, with a StandInRun server answering the
 * SDK's requests. GameActivity is started and initialised before each test. Each test opens a
 * screen and fills and clicks its views by resource name. It then checks the result through a
 * fresh login, the stored user data or the game's event strings. Screens are not built directly:
 * startedController takes the intent the SDK fired and builds the activity from it. All waiting
 * goes through StandInRun.await, and idle() lets pending work settle after each click.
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
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.core.bean.AuthToken;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.manager.AccountApi;
import com.cw.platform.core.manager.VerifyManager;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.example.GameActivity;
import com.cw.platform.example.StandInRun;
import com.cw.platform.open.SimpleCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The account screens from their start methods against the stand-in: login and pay passwords,
 * binding and unbinding a phone, real-name verification and Entrance.verify.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManagementTest {
    /**
     * Every bind and code lookup uses this number; run.server.lastCode is keyed by it.
     */
    private static final String PHONE = "13900139000";
    /** A well-formed ID card number: its birth date 19491231 and its check digit are right. */
    private static final String ID_CARD = "11010519491231002X";

    /**
     * A new run per test instance, stopped in stop() after each test.
     */
    private final StandInRun run = new StandInRun();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set up before each test; its events list records the SDK callbacks as strings that the tests
     * wait on.
     */
    private GameActivity game;

    @Before
    public void startGame() throws Exception {
        // A fixed ANDROID_ID, set before the game starts, so the value is known and the same in
        // every test.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Granted before setupActivity, so the game starts with both storage permissions already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        game = Robolectric.setupActivity(GameActivity.class);
        // Tests begin only after the game has recorded a successful init.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.events.contains("init onSuccess");
            }
        });
    }

    @After
    public void stop() {
        // Stops the run after each test, so the next test starts without it.
        run.stop();
    }

    @Test
    public void resetTheLoginPasswordByPhoneThenLogInWithIt() throws Exception {
        // The reset flow needs a code sent to PHONE, so the account starts with PHONE bound.
        loginBound("finder01");
        FindPswActivity.start(game);
        Activity screen = started(FindPswActivity.class);
        type(screen, "cw_find_psw_phone_et", PHONE);
        // sendCode clicks get-code and waits for a new code, so the code typed is the one just
        // sent.
        type(screen, "cw_find_psw_code_et", sendCode(screen, "cw_find_psw_get_code_btn"));
        click(screen, "cw_find_psw_verify_btn");
        // The new-password step is a fragment of the same activity, so the wait is on its tag
        // instead of a new activity.
        awaitShown(screen, "FindPswChangeFragment");
        type(screen, "cw_find_psw_change_new_et", "newpass1");
        type(screen, "cw_find_psw_change_confirm_et", "newpass1");
        click(screen, "cw_find_psw_change_submit_btn");
        awaitFinishing(screen);

        // Logging in with the new password shows the reset reached the server.
        assertEquals("finder01", login("finder01", "newpass1").getUsername());
    }

    @Test
    public void changeTheLoginPassword() throws Exception {
        // register leaves the account logged in with password secret1, which the old-password
        // field expects.
        register("changer01");
        ChangePswActivity.launch(game);
        Activity screen = started(ChangePswActivity.class);
        type(screen, "cw_change_login_psw_old_et", "secret1");
        type(screen, "cw_change_login_psw_new_et", "newpass2");
        type(screen, "cw_change_login_psw_confirm_et", "newpass2");
        click(screen, "cw_change_login_psw_btn");
        awaitFinishing(screen);

        assertEquals("changer01", login("changer01", "newpass2").getUsername());
    }

    @Test
    public void enableThenChangeThePayPassword() throws Exception {
        // Turning the pay password on needs a code sent to PHONE, so the account starts bound.
        loginBound("payer01");
        ChangePswActivity.launch(game);
        Activity screen = started(ChangePswActivity.class);
        click(screen, "cw_change_pay_password_btn");
        // With the pay password off, the button opens the disabled fragment first.
        awaitShown(screen, "ChangePayPswDisabledFragment");
        click(screen, "cw_change_pay_psw_disabled_btn");
        awaitShown(screen, "ChangePayPswEnablingFragment");
        type(screen, "cw_change_pay_psw_enabling_code_et", sendCode(screen, "cw_change_pay_psw_enabling_get_code_btn"));
        type(screen, "cw_change_pay_psw_enabling_psw_et", "paypass1");
        type(screen, "cw_change_pay_psw_enabling_confirm_et", "paypass1");
        click(screen, "cw_change_pay_psw_enabling_enable_btn");
        awaitShown(screen, "ChangePayPswEnabledFragment");
        // A fresh login reads the flag as the server now holds it.
        assertTrue(login("payer01", "secret1").isPayPasswordOn());

        type(screen, "cw_change_pay_psw_enabled_old_et", "paypass1");
        type(screen, "cw_change_pay_psw_enabled_new_et", "paypass2");
        type(screen, "cw_change_pay_psw_enabled_confirm_et", "paypass2");
        click(screen, "cw_change_pay_psw_enabled_change_btn");
        // The success toast shows the change ran; isPayPassword below checks that the new value
        // took effect.
        awaitToast(ResourceUtil.getString(app, "cw_change_pay_psw_success"));
        assertTrue(isPayPassword("paypass2"));
    }

    @Test
    public void disablingThePayPasswordWithNoPhoneBoundAsksToBindFirst() throws Exception {
        // As after an unbind: the pay password is still on, no phone is bound.
        register("payer03");
        // Only the local user data is switched on; the account has no phone bound.
        DataManager.getInstance().getUserData(app).setPayPasswordOn(true);
        ChangePswActivity.launch(game);
        Activity screen = started(ChangePswActivity.class);
        click(screen, "cw_change_pay_password_btn");
        awaitShown(screen, "ChangePayPswEnabledFragment");
        click(screen, "cw_change_pay_psw_enabled_disable_btn");
        awaitToast(ResourceUtil.getString(app, "cw_bind_first"));
        // The disabling fragment was never added, so the flow stopped at the toast.
        assertNull(screen.getFragmentManager().findFragmentByTag("ChangePayPswDisablingFragment"));
    }

    @Test
    public void findThePayPasswordInThreeSteps() throws Exception {
        loginBound("payer02");
        FindPayPswActivity.start(game, false);
        Activity screen = started(FindPayPswActivity.class);
        // Back opens a confirm dialog; its left button keeps the user on the screen, so the
        // activity is not finishing.
        screen.onBackPressed();
        clickDialogButton("cw_dialog_left_btn");
        assertFalse(screen.isFinishing());
        type(screen, "cw_find_pay_psw_code_et", sendCode(screen, "cw_find_pay_psw_get_code_btn"));
        click(screen, "cw_find_pay_psw_next_step_btn");
        awaitShown(screen, "FindPayPswStep2Fragment");
        type(screen, "cw_find_pay_psw_new_et", "paypass4");
        type(screen, "cw_find_pay_psw_confirm_et", "paypass4");
        click(screen, "cw_find_pay_psw_verify_btn");
        awaitShown(screen, "FindPayPswStep3Fragment");
        click(screen, "cw_find_pay_psw_done_btn");
        awaitFinishing(screen);

        assertTrue(isPayPassword("paypass4"));
    }

    @Test
    public void bindAPhoneThenTheVerifyScreenFollows() throws Exception {
        register("binder01");
        // With these launch arguments, the verify screen is started after a successful bind, as
        // the last assertion checks.
        BindPhoneActivity.launch(game, 0, false, true);
        Activity screen = started(BindPhoneActivity.class);
        type(screen, "cw_bind_phone_et", PHONE);
        type(screen, "cw_bind_phone_code_et", sendCode(screen, "cw_bind_phone_get_code_btn"));
        final TextView getCode = (TextView) view(screen, "cw_bind_phone_get_code_btn");
        // Waits until the button shows the count for 60, so the countdown is known to have
        // started.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ResourceUtil.getFormattedString(app, "cw_get_code_count_down_text", 60)
                        .contentEquals(getCode.getText());
            }
        });
        // 59 more seconds leave the countdown running, so the button stays disabled; two more
        // seconds pass 60 and it turns to resend and enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ResourceUtil.getString(app, "cw_get_code_resend"), getCode.getText().toString());
        assertTrue(getCode.isEnabled());
        click(screen, "cw_bind_phone_bind_btn");
        awaitFinishing(screen);

        // The local user data is updated by the bind as well as the server account.
        UserData user = DataManager.getInstance().getUserData(app);
        assertTrue(user.isBound());
        assertEquals(PHONE, user.getPhone());
        assertTrue(login("binder01", "secret1").isBound());
        // The verify screen is asked for after the bind screen finishes.
        assertNotNull(started(VerifyIdActivity.class));
    }

    @Test
    public void unbindFromTheBindCenter() throws Exception {
        loginBound("binder02");
        BindCenterActivity.launch(game);
        // The controller is kept so the center can be paused and resumed after the unbind.
        ActivityController<BindCenterActivity> controller = startedController(BindCenterActivity.class);
        Activity center = controller.get();
        awaitShown(center, "BoundCenterFragment");
        click(center, "cw_bound_center_unbind_btn");
        Activity screen = started(UnbindActivity.class);
        type(screen, "cw_unbind_code_et", sendCode(screen, "cw_unbind_get_code_btn"));
        click(screen, "cw_unbind_btn");
        // The unbind asks for confirmation; the right button goes ahead.
        clickDialogButton("cw_dialog_right_btn");
        awaitShown(screen, "UnbindSuccessFragment");
        click(screen, "cw_unbind_success_btn");
        awaitFinishing(screen);

        // Pausing and resuming the center lets it show the unbound state; the test then waits for
        // BindCenterFragment.
        controller.pause().resume();
        awaitShown(center, "BindCenterFragment");
        assertFalse(login("binder02", "secret1").isBound());
    }

    @Test
    public void aStageThatRequiresTheRealNameGoesOnOnceVerified() throws Exception {
        register("verifier01");
        // Makes the real-name step required, so the verify screen hides its close button and
        // ignores back.
        DataManager.getInstance().getGlobalData(app).setVerifyRequired(true);
        final boolean[] goesOn = new boolean[1];
        // goesOn is set only when the callback runs, which must happen once verification succeeds.
        VerifyManager.getInstance().requestVerify(game, 1, new SimpleCallback<Void>() {
            @Override
            public void callback(Void result) {
                goesOn[0] = true;
            }
        });
        Activity screen = started(VerifyIdActivity.class);
        assertEquals(View.GONE, view(screen, "cw_verify_id_close_btn").getVisibility());
        screen.onBackPressed();
        assertFalse(screen.isFinishing());

        verifyOn(screen);
        awaitFinishing(screen);
        assertTrue(goesOn[0]);
        // The stored birthday is the birth date in ID_CARD.
        assertEquals("19491231", login("verifier01", "secret1").getBirthday());
    }

    @Test
    public void entranceVerifyAnswersTheRealNameStateBeforeAndAfter() throws Exception {
        register("verifier02");
        // Each clickRealName goes through the game's button, so its event shows what the game
        // received.
        clickRealName();
        Activity screen = started(VerifyIdActivity.class);
        click(screen, "cw_verify_id_close_btn");
        // Closing without verifying reports state 4 and no birthday.
        awaitEvent("verify CwVerifyInfo{state=4, verified=false, birthday=}");

        clickRealName();
        verifyOn(started(VerifyIdActivity.class));
        awaitEvent("verify CwVerifyInfo{state=2, verified=true, birthday=19491231}");

        // Events are cleared so the wait below sees only the third answer.
        game.events.clear();
        clickRealName();
        awaitEvent("verify CwVerifyInfo{state=2, verified=true, birthday=19491231}");
        // Once verified, asking again answers at once and starts no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wrongCodeDifferingConfirmAndBadIdStopTheirSteps() throws Exception {
        register("mistaken01");
        BindPhoneActivity.launch(game, 1, true, false);
        Activity bind = started(BindPhoneActivity.class);
        type(bind, "cw_bind_phone_et", PHONE);
        String code = sendCode(bind, "cw_bind_phone_get_code_btn");
        // Picks a code sure to differ from the sent one: 111111 when the sent code is 000000,
        // otherwise 000000.
        type(bind, "cw_bind_phone_code_et", code.equals("000000") ? "111111" : "000000");
        click(bind, "cw_bind_phone_bind_btn");
        awaitToast("验证码错误");
        assertFalse(bind.isFinishing());
        // Neither the screen nor the local data moved on after the wrong code.
        assertFalse(DataManager.getInstance().getUserData(app).isBound());

        ChangePswActivity.launch(game);
        Activity change = started(ChangePswActivity.class);
        type(change, "cw_change_login_psw_old_et", "secret1");
        type(change, "cw_change_login_psw_new_et", "newpass3");
        // The confirmation differs from the new password.
        type(change, "cw_change_login_psw_confirm_et", "newpass4");
        click(change, "cw_change_login_psw_btn");
        idle();
        // run.server got no 100014 request, so the differing confirmation stopped the step on the
        // screen.
        assertEquals(0, run.server.getRequestCount(100014));

        VerifyIdActivity.launch(game, 1, true);
        Activity verify = started(VerifyIdActivity.class);
        type(verify, "cw_verify_id_name_et", "张三");
        // Differs from ID_CARD only in its last character, so it fails the check the screen makes;
        // run.server then gets no 400010 request.
        type(verify, "cw_verify_id_et", "110105194912310021");
        click(verify, "cw_verify_id_submit_btn");
        idle();
        assertEquals(0, run.server.getRequestCount(400010));
        assertFalse(verify.isFinishing());
    }

    // ---- helpers ----

    /** Registers name with password secret1; the new account is logged in. */
    private UserData register(String name) throws Exception {
        // Answer collects the callback's result, and await blocks until it arrives.
        StandInRun.Answer<UserData> answer = new StandInRun.Answer<UserData>();
        // The new account is also logged in, which the screens opened later rely on.
        AccountApi.registerAccount(app, name, "secret1", answer);
        return answer.await();
    }

    private UserData login(String name, String password) throws Exception {
        StandInRun.Answer<UserData> answer = new StandInRun.Answer<UserData>();
        // The false flag is passed through as the login call expects.
        AccountApi.loginAccount(app, name, password, false, answer);
        return answer.await();
    }

    /** Whether password is the user's pay password now: changing it from there works (300002). */
    private boolean isPayPassword(String password) throws Exception {
        // Changing from password to password + "x" succeeds only if password is current. After
        // paypass1 is changed to paypass2, isPayPassword("paypass2") sets paypass2x and sees code
        // 0. The check changes the pay password itself, so each test calls it once, at its end.
        StandInRun.Answer<Void> answer = new StandInRun.Answer<Void>();
        AccountApi.changePayPassword(app, password, password + "x", answer);
        answer.await();
        return answer.code == 0;
    }

    /** A new account with PHONE bound, logged in again so its user data says so. */
    private void loginBound(String name) throws Exception {
        register(name);
        StandInRun.Answer<AuthToken> sent = new StandInRun.Answer<AuthToken>();
        // Sends a code to PHONE; the token from the answer must go with the bind request.
        AccountApi.sendSmsCode(app, Long.parseLong(PHONE), "", "", "", 3, sent);
        String token = sent.await().getToken();
        StandInRun.Answer<Void> bound = new StandInRun.Answer<Void>();
        // lastCode reads the code run.server sent for PHONE.
        AccountApi.bindPhone(app, PHONE, run.server.lastCode(PHONE), token, false, bound);
        bound.await();
        // A fresh login confirms the server now reports the account as bound.
        assertTrue(login(name, "secret1").isBound());
    }

    private <T extends Activity> T started(Class<T> cls) throws Exception {
        return startedController(cls).get();
    }

    /** The activity of cls the last start asked for, created and resumed. */
    private <T extends Activity> ActivityController<T> startedController(Class<T> cls) throws Exception {
        // idle first, so start requests made by pending work reach the shadow's queue.
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Skips queued intents for other classes. If the queue holds X and then VerifyIdActivity,
        // asking for VerifyIdActivity drops X. If none matches, intent ends up null and the
        // assertion fails.
        while (intent != null && !cls.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("not started: " + cls.getSimpleName(), intent);
        // setup() runs create, start and resume; the idle after it lets the screen's own startup
        // work finish.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller;
    }

    private static View view(Activity activity, String id) {
        // Resolves the id by name, as the SDK layouts do, and fails with the id name when the view
        // is missing.
        View view = activity.findViewById(ResourceUtil.getId(activity, id));
        assertNotNull(id, view);
        return view;
    }

    private static void type(Activity activity, String id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    private static void click(Activity activity, String id) throws Exception {
        // idle after the click, so the work the click starts runs before the next step.
        view(activity, id).performClick();
        idle();
    }

    /** Clicks get-code and returns the new code the stand-in sent. */
    private String sendCode(Activity activity, String buttonId) throws Exception {
        // The code before the click; it is null before any code, and the wait tells a new code
        // from this one.
        final String before = run.server.lastCode(PHONE);
        click(activity, buttonId);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String code = run.server.lastCode(PHONE);
                return code != null && !code.equals(before);
            }
        });
        return run.server.lastCode(PHONE);
    }

    private static void verifyOn(Activity screen) throws Exception {
        type(screen, "cw_verify_id_name_et", "张三");
        type(screen, "cw_verify_id_et", ID_CARD);
        // Uses ID_CARD, so a successful verify stores 19491231 as the birthday.
        click(screen, "cw_verify_id_submit_btn");
    }

    private void clickRealName() throws Exception {
        // Goes through the game's own button, so the game records the answer in its events.
        game.realNameButton.performClick();
        idle();
    }

    private static void clickDialogButton(String id) throws Exception {
        // The newest dialog is the confirm that the last click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ResourceUtil.getId(dialog.getContext(), id)).performClick();
        idle();
    }

    private static void awaitShown(final Activity activity, final String fragmentTag) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Fragment fragment = activity.getFragmentManager().findFragmentByTag(fragmentTag);
                // Counts a fragment as shown only when it is added and not hidden, since the
                // screens keep earlier steps in the same activity.
                return fragment != null && fragment.isAdded() && !fragment.isHidden();
            }
        });
    }

    private static void awaitFinishing(final Activity activity) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    private static void awaitToast(final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Compares the whole text of the latest toast; an earlier toast with the same text
                // also matches.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    private void awaitEvent(final String event) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.events.contains(event);
            }
        });
    }

    private static void await(Callable<Boolean> done) throws Exception {
        // Fails with "timed out" when StandInRun.await returns false.
        assertTrue("timed out", StandInRun.await(done));
    }

    private static void idle() throws Exception {
        // Passes a condition that is true at once and ignores the result; the tests use this after
        // clicks and starts to let pending work settle.
        StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return true;
            }
        });
    }
}
