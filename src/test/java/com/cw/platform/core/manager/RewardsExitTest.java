/*
 * Checks Entrance's reward, role report and exit calls for a user registered with a phone number
 * before each test. Reward results reach the game through the rewards listener, which appends to
 * the ordered got list, so each test asserts the whole sequence as one string. Dialog steps go
 * through awaitDialog, text and click, which look views up by resource name. After a click they
 * idle the main looper so that posted listener calls run before the assertions. Screens the SDK
 * starts are taken from the application's started-activity queue and built with Robolectric, so
 * the test can type into them and submit.
 */
package com.cw.platform.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cw.platform.core.activity.BindPhoneActivity;
import com.cw.platform.core.activity.ExitActivity;
import com.cw.platform.core.activity.VerifyIdActivity;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.example.StandInLogin;
import com.cw.platform.example.StandInRun;
import com.cw.platform.open.CwExitListener;
import com.cw.platform.open.CwRewardListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * J33-J35 and J43: the bind and real-name rewards, the role report and the exit, from Entrance
 * against the stand-in, for a user registered on a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsExitTest {
    private final StandInRun run = new StandInRun();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A plain activity, set up and shown, is passed as the game's activity to every Entrance call.
     */
    private final Activity game = Robolectric.setupActivity(Activity.class);
    /** What the game's listeners got, in order. */
    private final List<String> got = new ArrayList<String>();

    private final CwRewardListener rewards = new CwRewardListener() {
        @Override
        public void onCompleted() {
            got.add("completed");
        }

        @Override
        public void onFail(String msg) {
            got.add("fail " + msg);
        }
    };

    @Before
    public void logIn() throws Exception {
        StandInLogin.initSdkWithStorage(app);
        // Registering with a phone leaves the user bound, so checkBindReward in the first test
        // goes straight to the reward rather than to BindPhoneActivity.
        StandInLogin.registerWithPhone(app, run.server, "13800138001");
    }

    @After
    public void stop() {
        run.stop();
    }

    /** Waits for a shown reward dialog other than the one before; returns it. */
    private Dialog awaitDialog(final Dialog before) throws Exception {
        // The dialog must differ from before, be showing and contain cw_custom_title_tv; the last
        // check skips any other dialog that lacks that title view.
        assertTrue("no dialog", StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d != before && d.isShowing()
                        && d.findViewById(ResourceUtil.getId(app, "cw_custom_title_tv")) != null;
            }
        }));
        return ShadowDialog.getLatestDialog();
    }

    private String text(Dialog dialog, String id) {
        return ((TextView) dialog.findViewById(ResourceUtil.getId(app, id))).getText().toString();
    }

    private void click(Dialog dialog, String id) {
        dialog.findViewById(ResourceUtil.getId(app, id)).performClick();
        // Idling the main looper runs the work the click posted, such as listener calls, before
        // the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void bindRewardOnceThenTheServersAlready() throws Exception {
        Entrance.getInstance().checkBindReward(game, "role-1", "", "", rewards);
        Dialog success = awaitDialog(null);
        assertEquals("绑定成功", text(success, "cw_custom_title_tv"));
        assertEquals("您已完成手机绑定", text(success, "cw_tip_tv"));
        // Nothing is reported while the success dialog shows; only its submit button passes
        // completed to the listener.
        assertTrue(got.isEmpty());
        click(success, "cw_submit_btn");
        assertEquals("[completed]", got.toString());

        // Asked again: the server's "already taken" is shown; cancel hands it to onFail.
        Entrance.getInstance().checkBindReward(game, "role-1", "", "", rewards);
        // Passing success excludes the first dialog, so the wait ends only when a new dialog
        // shows.
        Dialog already = awaitDialog(success);
        assertEquals("奖励已领取", text(already, "cw_content_tv"));
        // Cancelling, not the submit button, turns the server's message into onFail, which
        // receives the same text the dialog showed.
        already.cancel();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[completed, fail 奖励已领取]", got.toString());
    }

    @Test
    public void verifyRewardAfterTheRealName() throws Exception {
        StandInRun.Answer<Void> verified = new StandInRun.Answer<Void>();
        // The real name is verified first through VerifyManager and must answer code 0, so
        // checkVerifyReward shows its success dialog directly.
        VerifyManager.verify(game, "张三", "11010519491231002X", verified);
        verified.await();
        assertEquals(0, verified.code);

        Entrance.getInstance().checkVerifyReward(game, "role-1", "", "", rewards);
        Dialog success = awaitDialog(null);
        assertEquals("实名认证成功", text(success, "cw_custom_title_tv"));
        click(success, "cw_submit_btn");
        assertEquals("[completed]", got.toString());
    }

    /** The screen of type the SDK started last, created and shown. */
    private <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void type(Activity screen, String id, String text) {
        ((TextView) screen.findViewById(ResourceUtil.getId(app, id))).setText(text);
    }

    @Test
    public void noRealNameOrNoPhoneOpensItsScreenFirst() throws Exception {
        Entrance.getInstance().checkVerifyReward(game, "role-1", "", "", rewards);
        VerifyIdActivity verify = started(VerifyIdActivity.class);

        StandInRun.Answer<UserData> plain = new StandInRun.Answer<UserData>();
        // After an account is registered without a phone, the bind reward opens BindPhoneActivity
        // instead of showing a reward dialog.
        AccountApi.registerAccount(app, "player-nophone", "secret1", plain);
        plain.await();
        Entrance.getInstance().checkBindReward(game, "role-1", "", "", rewards);
        BindPhoneActivity bind = started(BindPhoneActivity.class);
        // While the bind screen waits for a phone, no request numbered 120029 has reached the
        // server and the listener has got nothing.
        assertEquals(0, run.server.getRequestCount(120029));
        assertTrue(got.isEmpty());

        // Once the phone is bound, the bind reward goes on.
        type(bind, "cw_bind_phone_et", "13800138002");
        bind.findViewById(ResourceUtil.getId(app, "cw_bind_phone_get_code_btn")).performClick();
        // The code must be issued before it can be typed; lastCode returns null until the server
        // has sent one to that number.
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return run.server.lastCode("13800138002") != null;
            }
        }));
        type(bind, "cw_bind_phone_code_et", run.server.lastCode("13800138002"));
        bind.findViewById(ResourceUtil.getId(app, "cw_bind_phone_bind_btn")).performClick();
        Dialog bound = awaitDialog(null);
        assertEquals("绑定成功", text(bound, "cw_custom_title_tv"));
        // Here the tip line is hidden, whereas the success dialog after an existing binding fills
        // cw_tip_tv with text.
        assertEquals(View.GONE, bound.findViewById(ResourceUtil.getId(app, "cw_tip_tv")).getVisibility());
        click(bound, "cw_submit_btn");
        assertEquals("[completed]", got.toString());

        // Once the real name is given, the verify reward goes on.
        type(verify, "cw_verify_id_name_et", "张三");
        type(verify, "cw_verify_id_et", "11010519491231002X");
        verify.findViewById(ResourceUtil.getId(app, "cw_verify_id_submit_btn")).performClick();
        // Passing bound makes the wait skip the bind dialog, which is still the latest from
        // before.
        Dialog verified = awaitDialog(bound);
        assertEquals("实名认证成功", text(verified, "cw_custom_title_tv"));
        click(verified, "cw_submit_btn");
        assertEquals("[completed, completed]", got.toString());
    }

    @Test
    public void failedRewardRequestRetriesAndFailsOnlyOnCancel() throws Exception {
        // With the server down, the reward request fails and a failure dialog appears instead of
        // the listener being told.
        run.server.setAvailable(false);
        Entrance.getInstance().checkBindReward(game, "role-1", "", "", rewards);
        Dialog failed = awaitDialog(null);
        assertEquals("提交失败", text(failed, "cw_custom_title_tv"));
        // Submit on the failure dialog retries; the retry fails again and shows a new dialog, and
        // nothing reaches the listener until the user cancels.
        click(failed, "cw_submit_btn");
        Dialog again = awaitDialog(failed);
        assertTrue(got.isEmpty());
        again.cancel();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertTrue(got.get(0), got.get(0).startsWith("fail"));
    }

    @Test
    public void roleDataReachesTheServer() throws Exception {
        // The positional arguments arrive as dataflag, roleid, rolename, level and serverid in the
        // first report recorded under 400002, as the assertions below map them.
        Entrance.getInstance().collectData(game, 1, "role-1", "Hero", "12", "s1");
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !run.server.getReports(400002).isEmpty();
            }
        }));
        Map<String, String> report = run.server.getReports(400002).get(0);
        assertEquals("1", report.get("dataflag"));
        assertEquals("role-1", report.get("roleid"));
        assertEquals("Hero", report.get("rolename"));
        assertEquals("12", report.get("level"));
        assertEquals("s1", report.get("serverid"));
    }

    @Test
    public void exitConfirmedInTheSdksDialog() throws Exception {
        Entrance.getInstance().exit(game, new CwExitListener() {
            @Override
            public void exitByCp() {
                got.add("exitByCp");
            }

            @Override
            public void exitBySDK() {
                got.add("exitBySDK");
            }
        });
        // exit starts ExitActivity at once, so the started intent is read with no polling.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), started.getComponent().getClassName());
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, started).setup().get();
        // The exit dialog's left button confirms: the listener gets exitBySDK and ExitActivity
        // finishes.
        click(ShadowDialog.getLatestDialog(), "cw_dialog_left_btn");
        assertEquals("[exitBySDK]", got.toString());
        assertTrue(exit.isFinishing());
    }
}
