/*
 * Runs Entrance.init as a game would, against the StandInRun server, and checks the success path
 * as well as the failures that lead to the retry or exit dialog. Each test gets a plain activity
 * as its game and a Listener that counts onSuccess calls; init always uses the StandInRun app id
 * and key with fixed arguments and differs only in the packet id. On success the init data is read
 * back from PrefsStore; on failure awaitDialogScreen catches the CwDialogActivity intent, and a
 * test can build that screen to click its buttons. StandInRun.await is used to wait for both
 * outcomes.
 */
package com.cw.platform.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.cw.platform.core.activity.CwDialogActivity;
import com.cw.platform.core.app.PrefsStore;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.example.StandInRun;
import com.cw.platform.open.CwInitListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/**
 * J02: the game's Entrance.init against the stand-in server, and the error paths it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class EntranceInitTest {
    private final StandInRun run = new StandInRun();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity game = Robolectric.setupActivity(Activity.class);

    /**
     * Counts successes instead of storing a flag, so a test can tell one success from several and
     * from none.
     */
    private static class Listener implements CwInitListener {
        int successes;

        @Override
        public void onSuccess() {
            successes++;
        }
    }

    @After
    public void stop() {
        run.stop();
    }

    private Callable<Boolean> succeeded(final Listener listener) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return listener.successes > 0;
            }
        };
    }

    private void init(String packetId, Listener listener) {
        // Only the packet id and the listener change between calls; the other arguments stay fixed
        // so every test makes the same kind of init.
        Entrance.getInstance().init(game, StandInRun.APP_ID, StandInRun.APP_KEY, packetId, 1, "1.0",
                false, 3, listener);
    }

    /** Waits for the retry/exit dialog screen that a failed init starts, and returns its intent. */
    private Intent awaitDialogScreen() throws Exception {
        final Intent[] started = new Intent[1];
        // Each call to getNextStartedActivity removes one intent, so this poll drains the queue,
        // skips any screen that is not the dialog and keeps the first dialog intent it finds.
        StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && CwDialogActivity.class.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
                return started[0] != null;
            }
        });
        // The result of await is ignored here, so that a missing dialog fails with this message
        // instead.
        assertNotNull("no retry dialog", started[0]);
        return started[0];
    }

    @Test
    public void initReachesTheServerAndStoresItsAnswer() throws Exception {
        Listener listener = new Listener();
        init(StandInRun.PACKET_ID, listener);

        assertTrue(StandInRun.await(succeeded(listener)));
        assertEquals(1, run.server.getRequestCount(100001));
        // The init answer has to be saved under "core_data" as a GlobalData holding the server's
        // API URL and a session key, and marked as initialized.
        GlobalData saved = (GlobalData) PrefsStore.getInstance(app).getObject("core_data");
        assertEquals(run.server.getBaseUrl() + "/api", saved.getInitData().getApiUrl());
        assertFalse(saved.getInitData().getSessionKey().isEmpty());
        assertTrue(saved.isInitialized());
    }

    @Test
    public void serverDownShowsTheRetryDialogAndRetrySucceeds() throws Exception {
        run.server.setAvailable(false);
        Listener listener = new Listener();
        init(StandInRun.PACKET_ID, listener);

        Intent dialogScreen = awaitDialogScreen();
        assertEquals(0, listener.successes);
        // Building the dialog screen shows its dialog, which ShadowDialog then returns as the
        // latest one.
        Activity screen = Robolectric.buildActivity(CwDialogActivity.class, dialogScreen).setup().get();
        View content = ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getId(screen, "cw_dialog_message"));
        assertNotNull(content);

        run.server.setAvailable(true);
        // The server is made available again before the right button is clicked, so the retry
        // succeeds and the dialog screen finishes.
        ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getId(screen, "cw_dialog_right_btn")).performClick();
        assertTrue(StandInRun.await(succeeded(listener)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void serverErrorReachesTheErrorBranchWithItsCode() throws Exception {
        Listener listener = new Listener();
        // With the unknown packet "9999" the server answers with an error, and the dialog's
        // message has to include the code 4004 in parentheses.
        init("9999", listener);

        Intent dialogScreen = awaitDialogScreen();
        assertTrue(dialogScreen.getStringExtra(CwDialogActivity.MSG_KEY).contains("(4004)"));
        assertEquals(0, listener.successes);
    }

    @Test
    public void secondInitWithinTenSecondsIsDropped() throws Exception {
        Listener first = new Listener();
        Listener second = new Listener();
        init(StandInRun.PACKET_ID, first);
        // Called at once after the first init, within ten seconds of it, so this call must be
        // dropped: its listener never fires and only one request is recorded under 400008.
        init(StandInRun.PACKET_ID, second);

        assertTrue(StandInRun.await(succeeded(first)));
        assertEquals(0, second.successes);
        assertEquals(1, run.server.getRequestCount(400008));
    }
}
