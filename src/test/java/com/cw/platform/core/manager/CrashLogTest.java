/*
 * Checks that an uncaught exception on any thread is written to a crash log and then sent to the
 * StandInRun server, which records it under 400003. StandInLogin.initSdkWithStorage sets the SDK
 * up with the crash handler, and the test marks external storage as mounted so the log can be
 * written. A thread is made to throw, the test waits for the report to reach the server, reads its
 * fields and then checks that the crash folder is empty. The default handler found before the test
 * is put back afterwards, so the SDK's handler does not carry over into later tests.
 */
package com.cw.platform.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.cw.platform.core.data.DataConstants;
import com.cw.platform.example.StandInLogin;
import com.cw.platform.example.StandInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * J44: the crash handler the SDK starts writes an uncaught exception to an Error-*.log and the log
 * is uploaded (400003) from the folder it was written to.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashLogTest {
    private final StandInRun run = new StandInRun();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read when the test instance is built, before the SDK replaces the handler, so stop() can
     * restore it.
     */
    private final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void stop() {
        Thread.setDefaultUncaughtExceptionHandler(before);
        run.stop();
    }

    @Test
    public void crashWrittenThenUploaded() throws Exception {
        StandInLogin.initSdkWithStorage(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Thread crashing = new Thread(new Runnable() {
            @Override
            public void run() {
                throw new IllegalStateException("crash-for-test");
            }
        });
        crashing.start();
        // Waits at most 10 seconds for the thread to end; its exception goes to the default
        // handler rather than to this thread.
        crashing.join(10000);

        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !run.server.getReports(400003).isEmpty();
            }
        }));
        // The first report sent under 400003 is expected to carry errortype "0" and the
        // exception's message in errmsg.
        Map<String, String> report = run.server.getReports(400003).get(0);
        assertEquals("0", report.get("errortype"));
        assertTrue(report.get("errmsg"), report.get("errmsg").contains("crash-for-test"));
        // Sent, so no longer kept.
        File[] left = new File(DataConstants.StoragePaths.CRASH_DIR + app.getPackageName()).listFiles();
        // listFiles returns null when the folder does not exist, and that case counts the same as
        // an empty folder.
        assertEquals(0, left == null ? 0 : left.length);
    }
}
