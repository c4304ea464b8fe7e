/*
 * Each instance clears the SDK singletons by reflection and starts PlatformServer with one app
 * registered. It then publishes the server's base URL in the ApiUrls.SERVER_PROPERTY system
 * property; stop undoes the last two steps. The static await and Answer let tests wait for SDK
 * callbacks by idling Robolectric's main looper in a poll loop. Create the instance before
 * touching Entrance, so no singleton from an earlier run is reused.
 */
package com.cw.platform.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cw.platform.core.api.ApiUrls;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.standin.PlatformServer;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * What a run against the stand-in server needs: the server with one game registered, the SDK
 * pointed at it, fresh SDK singletons, and a wait that lets the main looper run.
 */
public final class StandInRun {
    public static final String APP_ID = "1001";
    public static final String APP_KEY = "demo-app-key";
    public static final String PACKET_ID = "2001";

    /** The SDK's process-wide singletons, cleared so each run starts as a new process would. */
    private static final String[][] SINGLETONS = {
            {"com.cw.platform.core.manager.CwSdkManager", "instance"},
            {"com.cw.platform.core.manager.StartupManager", "instance"},
            {"com.cw.platform.core.manager.SDKConfigs", "instance"},
            {"com.cw.platform.core.data.DataManager", "instance"},
            {"com.cw.platform.core.app.PrefsStore", "instance"},
            {"com.cw.platform.core.app.DialogManager", "inst"},
            {"com.cw.platform.core.util.SmsCodeTimer", "instance"},
            {"com.cw.platform.core.manager.VerifyManager", "instance"},
    };

    public final PlatformServer server = new PlatformServer();

    public StandInRun() {
        for (String[] singleton : SINGLETONS) {
            try {
                Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
                field.setAccessible(true);
                // The field is static, so the target object is null, and the value written is also
                // null.
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        server.addApp(APP_ID, APP_KEY, PACKET_ID);
        server.start();
        // The property is set after start, so the URL carries the bound port. getBaseUrl before
        // start would give port 0.
        System.setProperty(ApiUrls.SERVER_PROPERTY, server.getBaseUrl());
    }

    public void stop() {
        server.stop();
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    /** Runs the main looper until done answers true, for at most 10 s. */
    public static boolean await(Callable<Boolean> done) throws Exception {
        // Every 20 ms, idle runs whatever is queued on the main looper and then done is checked.
        // After 10000 ms it returns false instead of throwing, so the caller decides how to fail.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Records the answer of one request, as the SDK's own callbacks get it. */
    public static class Answer<T> implements ResultCallback<T> {
        /**
         * Either callback sets done. data stays null after onError, which is how await signals an
         * error to its callers.
         */
        public boolean done;
        public T data;
        public int code;
        public String message;

        @Override
        public void onSuccess(T result) {
            data = result;
            done = true;
        }

        @Override
        public void onError(int code, String message) {
            this.code = code;
            this.message = message;
            done = true;
        }

        /** Waits for the answer (failing after 10 s) and returns its data, null after an error. */
        public T await() throws Exception {
            if (!StandInRun.await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return done;
                }
            })) {
                throw new AssertionError("no answer");
            }
            return data;
        }
    }
}
