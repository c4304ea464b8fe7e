/*
 * Drives MessageManager and NoticeManager after logging in reader01 before each test, and checks
 * when the flow callback fires. Every test shares the one-slot calls counter that callback bumps,
 * and polls it or the started activities through StandInRun.await because the work finishes
 * asynchronously. A queued message must open NoticeActivity and hold the callback until its button
 * closes the notice. No message, or an unreachable server, must let the flow go on with no screen
 * started. The unread count test reads fetchUnreadCount's result through a one-slot array that
 * holds either the Integer or the error message.
 */
package com.cw.platform.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.cw.platform.core.activity.NoticeActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.example.StandInLogin;
import com.cw.platform.example.StandInRun;
import com.cw.platform.open.SimpleCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * J20 and the unread count of J37: MessageManager as the login and pay flows call it, against the
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageManagerTest {
    private final StandInRun run = new StandInRun();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A one-element array lets the anonymous callback change the count; it starts at zero in every
     * test because JUnit makes a new instance per test method.
     */
    private final int[] calls = new int[1];
    private final SimpleCallback<Void> callback = new SimpleCallback<Void>() {
        @Override
        public void callback(Void result) {
            calls[0]++;
        }
    };

    @Before
    public void logIn() throws Exception {
        // The messages are queued for reader01, so the name passed to addMessage in the tests must
        // match this login.
        StandInLogin.initAndLogIn(app, "reader01");
    }

    @After
    public void stop() {
        run.stop();
    }

    private boolean awaitCallback() throws Exception {
        // True once the callback has fired at least once, false if await gives up first.
        return StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calls[0] > 0;
            }
        });
    }

    @Test
    public void messageOpensTheNoticeAndTheFlowGoesOnWhenItCloses() throws Exception {
        String page = run.server.getBaseUrl() + "/notice/1";
        run.server.addMessage("reader01", page);
        MessageManager.getInstance().checkMessage(app, callback);

        final Intent[] started = new Intent[1];
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity takes the intent off Robolectric's queue, so it is kept
                // in started[0] for the checks below.
                started[0] = shadowOf(app).getNextStartedActivity();
                return started[0] != null;
            }
        }));
        assertEquals(NoticeActivity.class.getName(), started[0].getComponent().getClassName());
        // Started from the application context.
        assertTrue((started[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, started[0]).setup().get();
        WebView webView = ResourceUtil.findView(notice, "cw_notice_message_webview");
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        // The condition never holds, so await runs to its limit and its result is ignored; this
        // only gives a premature callback time to land before the count is checked.
        StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return false;
            }
        });
        assertEquals("the flow waits while the message shows", 0, calls[0]);

        // Closing the notice is what releases the flow: the activity finishes and the callback
        // fires exactly once.
        ResourceUtil.findView(notice, "cw_notice_message_tips_btn").performClick();
        assertTrue(notice.isFinishing());
        assertTrue(awaitCallback());
        assertEquals(1, calls[0]);
    }

    @Test
    public void noMessageGoesOnAtOnce() throws Exception {
        NoticeManager.getInstance().show(app, 2, callback);
        assertTrue(awaitCallback());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void failedMessageRequestStillGoesOn() throws Exception {
        run.server.addMessage("reader01", run.server.getBaseUrl() + "/notice/2");
        // The message is queued but the server is made unavailable, so the request fails; the
        // callback must still fire and no notice may open.
        run.server.setAvailable(false);
        MessageManager.getInstance().checkMessage(app, callback);
        assertTrue(awaitCallback());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unreadCountCountsTheUnreadMessages() throws Exception {
        run.server.addMessage("reader01", "one");
        run.server.addMessage("reader01", "two");
        // The slot is an Object rather than an Integer so that onError can store its message;
        // assertEquals against 2 then fails visibly if the error path ran.
        final Object[] count = new Object[1];
        MessageManager.fetchUnreadCount(app, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                count[0] = result;
            }

            @Override
            public void onError(int code, String message) {
                count[0] = message;
            }
        });
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return count[0] != null;
            }
        }));
        assertEquals(2, count[0]);
    }
}
