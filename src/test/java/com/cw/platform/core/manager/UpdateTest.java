/*
 * Exercises the plugin update screen and the platform-app download, each ending in an installer
 * intent. That intent's apk file must contain the body run.server served for the file's name.
 * awaitStarted polls the application's started-activity queue, and assertInstalls checks the
 * intent's action, type and file contents. startUpdate opens UpdateActivity directly for version
 * 7, without init's check. Forced modes are checked by pressing back and confirming that the
 * screen stays; the forced platform-app screen finishes only once the package is present and the
 * screen resumes.
 */
package com.cw.platform.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.cw.platform.core.activity.ForceInstallEwAppActivity;
import com.cw.platform.core.activity.UpdateActivity;
import com.cw.platform.core.util.ResourceUtil;
import com.cw.platform.core.view.DownloadAppDialog;
import com.cw.platform.example.StandInLogin;
import com.cw.platform.example.StandInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/**
 * J03 and J04: the update found (400001) and the platform app (510001), each downloaded from the
 * stand-in and handed to the installer, the update screen's error paths and the forced install.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private final StandInRun run = new StandInRun();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity game = Robolectric.setupActivity(Activity.class);

    @After
    public void stop() {
        run.stop();
    }

    /** The next activity started in the app, waiting up to 10 s for it. */
    private Intent awaitStarted() throws Exception {
        // A one-slot array is used because the anonymous Callable cannot assign a local; the
        // intent polled last is the one returned.
        final Intent[] started = new Intent[1];
        assertTrue("nothing started", StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(app).getNextStartedActivity();
                return started[0] != null;
            }
        }));
        return started[0];
    }

    /** The installer's intent: its apk holds what the stand-in served under name. */
    private void assertInstalls(Intent intent, String name) throws Exception {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // The intent's data is the path of the downloaded apk, which is read back whole and
        // compared as UTF-8 text with the body the server returns for /files/ plus name.
        File apk = new File(intent.getData().getPath());
        assertEquals("stand-in file /files/" + name, new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    private UpdateActivity startUpdate(boolean force) {
        // The URL names plugin-7.apk, so assertInstalls expects that file's body; force is passed
        // through as the last argument.
        UpdateActivity.start(game, 7, run.server.getBaseUrl() + "/files/plugin-7.apk", false, null, force);
        // start queues the intent before it returns, so the intent is taken straight off the
        // application's queue and the activity is built and shown.
        return Robolectric.buildActivity(UpdateActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private void click(Activity activity, String id) {
        activity.findViewById(ResourceUtil.getId(app, id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateFoundDownloadedAndInstalled() throws Exception {
        // The check runs once init is done.
        run.server.setPluginVersion(99, false);
        StandInLogin.initSdkWithStorage(app);
        Intent started = awaitStarted();
        assertEquals(UpdateActivity.class.getName(), started.getComponent().getClassName());

        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, started).setup().get();
        // cw_right_btn starts the download, and its outcome is the installer intent.
        click(update, "cw_right_btn");
        assertInstalls(awaitStarted(), "plugin-99.apk");
    }

    @Test
    public void forcedUpdateCannotBeLeftByBack() throws Exception {
        StandInLogin.initSdkWithStorage(app);
        UpdateActivity update = startUpdate(true);
        update.onBackPressed();
        // A forced update ignores back and shows a dialog instead of finishing.
        assertFalse(update.isFinishing());
        // The dialog's only way out is leaving the game.
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(ResourceUtil.getId(app, "cw_dialog_left_btn")).performClick();
        assertTrue(update.isFinishing());
    }

    @Test
    public void failedDownloadIsRetried() throws Exception {
        StandInLogin.initSdkWithStorage(app);
        UpdateActivity update = startUpdate(false);
        // The server goes down only after the screen opens, so the download fails rather than the
        // screen.
        run.server.setAvailable(false);
        click(update, "cw_right_btn");
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing();
            }
        }));
        // Bringing the server back before pressing the retry dialog's right button lets the second
        // attempt succeed.
        run.server.setAvailable(true);
        ShadowDialog.getLatestDialog().findViewById(ResourceUtil.getId(app, "cw_dialog_right_btn")).performClick();
        assertInstalls(awaitStarted(), "plugin-7.apk");
    }

    @Test
    public void platformAppDownloadedAndInstalled() throws Exception {
        StandInLogin.initSdkWithStorage(app);
        StandInLogin.registerWithPhone(app, run.server, "13800138002");
        final DownloadAppDialog[] pressed = new DownloadAppDialog[1];
        CwSdkManager.getInstance().startDownload(game, 3, true, new DownloadAppDialog.Listener() {
            @Override
            public void onDownload(DownloadAppDialog dialog) {
                pressed[0] = dialog;
            }

            @Override
            public void onClose(DownloadAppDialog dialog) {
            }
        });
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof DownloadAppDialog;
            }
        }));
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(ResourceUtil.getId(app, "cw_download_dialog_download_btn")).performClick();
        // The listener is told of the press, and the download still runs on to the installer.
        assertNotNull(pressed[0]);
        assertInstalls(awaitStarted(), "cwapp.apk");
    }

    @Test
    public void forcedPlatformAppInstallBlocksBackUntilInstalled() throws Exception {
        StandInLogin.initSdkWithStorage(app);
        StandInLogin.registerWithPhone(app, run.server, "13800138003");
        ForceInstallEwAppActivity.start(game);
        // The controller is kept so that the screen can be paused and resumed after the installer
        // returns.
        ActivityController<ForceInstallEwAppActivity> screen = Robolectric.buildActivity(
                ForceInstallEwAppActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        screen.get().onBackPressed();
        assertFalse(screen.get().isFinishing());

        click(screen.get(), "cw_force_install_btn");
        assertTrue(StandInRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof DownloadAppDialog;
            }
        }));
        Dialog offer = ShadowDialog.getLatestDialog();
        // A forced download has no close button.
        assertEquals(View.GONE, offer.findViewById(ResourceUtil.getId(app, "cw_download_dialog_close_btn")).getVisibility());
        offer.findViewById(ResourceUtil.getId(app, "cw_download_dialog_download_btn")).performClick();
        assertInstalls(awaitStarted(), "cwapp.apk");

        // Back from the installer with the app (init's apppackagename) in place.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.cw.gamebox";
        shadowOf(app.getPackageManager()).installPackage(installed);
        // Pausing and resuming plays the return from the installer; with the package now present,
        // the screen finishes.
        screen.pause().resume();
        assertTrue(screen.get().isFinishing());
    }
}
