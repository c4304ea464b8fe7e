/*
 * Drives the example GameActivity against the StandInRun server to check the user center screen
 * and the float window once a user is logged in, and what happens when no one is. Each test gets
 * its own StandInRun and GameActivity; the @Before step waits for the game's init, and most tests
 * then call logIn before anything else. The tests act through the game's own buttons or the float
 * window, read the intent that was started, and build that screen with Robolectric. Results that
 * arrive asynchronously are checked by handing StandInRun.await a Callable condition and asserting
 * that it returns true.
 */
package com.cw.platform.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.floatwindow.FloatResView;
import com.cw.platform.core.floatwindow.FloatWindow;
import com.cw.platform.core.manager.AccountApi;
import com.cw.platform.core.manager.CwSdkManager;
import com.cw.platform.core.manager.VerifyManager;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * J36-J38: the example game opens the user center and shows the float window for a user logged in
 * through AccountApi, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    private static final String USER = "player01";

    /**
     * Created anew for every test, because JUnit builds a fresh instance per test method, and
     * stopped in stop().
     */
    private final StandInRun run = new StandInRun();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so the tests can pause and resume the game, which is what adds the float window to the
     * screen or removes it.
     */
    private ActivityController<GameActivity> gameController;
    private GameActivity game;
    /**
     * Set by openUserCenter so a test can pause and resume the page it built and make the page
     * refresh.
     */
    private ActivityController<UserCenterActivity> centerController;

    @Before
    public void startGame() throws Exception {
        // setup() runs the game through create, start and resume, and the game starts its own init
        // from that lifecycle.
        gameController = Robolectric.buildActivity(GameActivity.class).setup();
        game = gameController.get();
        // Every test needs the game's init to have finished, so setup fails here rather than in a
        // later, less clear place.
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return game.events.contains("init onSuccess");
            }
        }));
    }

    @After
    public void stop() {
        run.stop();
    }

    private void logIn() throws Exception {
        // A one-element array because the anonymous callback can only capture effectively final
        // locals, yet it has to hand its result back.
        final UserData[] user = new UserData[1];
        // The tests use a successful registration as their login: UserCenterTest's own description
        // says the user is logged in through AccountApi.
        AccountApi.registerAccount(app, USER, "secret1", new ResultCallback<UserData>() {
            @Override
            public void onSuccess(UserData result) {
                user[0] = result;
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return user[0] != null;
            }
        }));
    }

    /** Taps the game's user center button and builds the screen it starts. */
    private UserCenterActivity openUserCenter() {
        game.userCenterButton.performClick();
        // getNextStartedActivity removes the intent it returns, so each click has to be followed
        // by exactly one read.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), started.getComponent().getClassName());
        // Built from the started intent so the page gets the same extras the game passed to it.
        centerController = Robolectric.buildActivity(UserCenterActivity.class, started).setup();
        return centerController.get();
    }

    /**
     * Matches on contains rather than equals, so a count or balance can appear inside a longer
     * label.
     */
    private static Callable<Boolean> shows(final TextView view, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getText().toString().contains(text);
            }
        };
    }

    /**
     * Looks only at the direct children of the decor view and returns the first FloatWindow there,
     * or null when there is none; tests use it both to wait for the window to appear and to check
     * that it is gone.
     */
    private static FloatWindow floatWindowOf(GameActivity game) {
        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof FloatWindow) {
                return (FloatWindow) decor.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void accountPageShowsTheUserAndBalance() throws Exception {
        logIn();
        // 300 e-coins and one voucher are credited before the page opens, so the page's first load
        // has to show both.
        run.server.addEcoin(USER, 300);
        run.server.addVoucher(USER, "ten off", 10);

        UserCenterActivity center = openUserCenter();
        TextView name = ResourceUtil.findView(center, "cw_center_account_name_tv");
        assertEquals(USER, name.getText().toString());
        assertTrue(StandInRun.await(shows(ResourceUtil.<TextView>findView(center, "cw_center_ecoin_balance_tv"), "300")));
        // One voucher was added, so the voucher label has to contain "1".
        assertTrue(StandInRun.await(shows(ResourceUtil.<TextView>findView(center, "cw_center_voucher_tv"), "1")));

        // Back on the page after a real name is given and e-coins come in, it shows both.
        StandInRun.Answer<Void> verified = new StandInRun.Answer<Void>();
        VerifyManager.verify(game, "张三", "11010519491231002X", verified);
        verified.await();
        run.server.addEcoin(USER, 50);
        // Pausing and resuming makes the page load again; the balance should now read 300 + 50 =
        // 350 and the badge should show the verified drawable.
        centerController.pause().resume();
        ImageView badge = ResourceUtil.findView(center, "cw_center_verify_id_iv");
        // The badge is checked by the resource its drawable was created from, because the
        // ImageView offers no simpler way to tell which picture it shows.
        assertEquals(ResourceUtil.getResourceId(app, "cw_center_account_verified_id", "drawable"),
                shadowOf(badge.getDrawable()).getCreatedFromResId());
        assertTrue(StandInRun.await(shows(ResourceUtil.<TextView>findView(center, "cw_center_ecoin_balance_tv"), "350")));

        ResourceUtil.findView(center, "cw_center_account_close_btn").performClick();
        // Runs the tasks posted to the main looper, so the finish that the close button triggers
        // has happened before isFinishing is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(center.isFinishing());
    }

    @Test
    public void unreadMessagesPutTheRedPointOnTheMessageTab() throws Exception {
        logIn();
        run.server.addMessage(USER, "hello");

        UserCenterActivity center = openUserCenter();
        final ViewGroup bar = ResourceUtil.findView(center, "cw_navigation_bar");
        // Child 1 of the navigation bar is the tab that is expected to show the unread mark for
        // the one message added.
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ResourceUtil.findChildView(bar.getChildAt(1), "cw_tab_red_point").getVisibility() == View.VISIBLE;
            }
        }));
        // Checked only after the wait above, when the bar has already been updated, so the mark on
        // child 0 staying GONE shows it was not set there.
        assertEquals(View.GONE, ResourceUtil.findChildView(bar.getChildAt(0), "cw_tab_red_point").getVisibility());
    }

    @Test
    public void floatWindowComesWithTheGameAndItsMenuOpensATab() throws Exception {
        logIn();
        run.server.addMessage(USER, "hello");
        // The user logged in after the game had resumed, so the game is paused and resumed again
        // before the float window is expected to appear.
        gameController.pause().resume();
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return floatWindowOf(game) != null;
            }
        }));
        FloatWindow window = floatWindowOf(game);

        // The tap opens the menu; its message entry carries the unread mark.
        window.performClick();
        assertTrue(window.isMenuShowing());
        // Entrance 1 is the menu entry that should carry the unread mark; it is also the value
        // expected below in the started intent's "entrance" extra.
        final FloatResView messages = findEntry(window, 1);
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ResourceUtil.findChildView(messages, "cw_float_item_mark_iv").getVisibility() == View.VISIBLE;
            }
        }));
        messages.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), started.getComponent().getClassName());
        // The page receives the chosen entrance as an int extra; -1 is only the default used if
        // the extra is missing.
        assertEquals(1, started.getIntExtra("entrance", -1));
        assertFalse(window.isMenuShowing());

        gameController.pause();
        assertNull(floatWindowOf(game));
        // The hooks of a game that has no activity at hand do the same.
        CwSdkManager.getInstance().onResumeSdk();
        assertNotNull(floatWindowOf(game));
        CwSdkManager.getInstance().onPauseSdk();
        assertNull(floatWindowOf(game));
    }

    /**
     * A depth-first search through the menu's view tree that checks each child before looking
     * inside it and returns the first FloatResView with the given entrance, or null when none
     * matches.
     */
    private static FloatResView findEntry(ViewGroup group, int entrance) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof FloatResView && ((FloatResView) child).getEntrance() == entrance) {
                return (FloatResView) child;
            }
            if (child instanceof ViewGroup) {
                FloatResView found = findEntry((ViewGroup) child, entrance);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void accountPageButtonsStartTheirScreens() throws Exception {
        logIn();
        UserCenterActivity center = openUserCenter();
        // Pairs of a button's view id and the class name of the screen that button should start;
        // the id is also the failure message in the asserts.
        String[][] buttons = {
                {"cw_center_account_bind_btn", BindPhoneActivity.class.getName()},
                {"cw_center_verify_id_btn", VerifyIdActivity.class.getName()},
                {"cw_center_change_psw_btn", ChangePswActivity.class.getName()},
                {"cw_center_query_records_btn", QueryPayActivity.class.getName()},
                {"cw_center_charge_btn", EcoinChargeActivity.class.getName()},
                {"cw_center_voucher_btn", QueryVoucherActivity.class.getName()},
        };
        for (String[] button : buttons) {
            // Past the page's 500 ms double-click guard.
            Thread.sleep(510);
            ResourceUtil.findView(center, button[0]).performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(button[0], started);
            assertEquals(button[0], button[1], started.getComponent().getClassName());
        }
    }

    @Test
    public void withoutALoginTheUserCenterStaysClosed() throws Exception {
        game.userCenterButton.performClick();

        // With no user logged in the click starts nothing and shows the not-logged-in toast.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(ResourceUtil.getString(app, "cw_error_not_login"), ShadowToast.getTextOfLatestToast());
        // Nor does the game's screen get a float window.
        gameController.pause().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(floatWindowOf(game));
        assertNotNull(game.userCenterButton);
    }
}
