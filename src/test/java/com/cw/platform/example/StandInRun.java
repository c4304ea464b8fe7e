package com.cw.platform.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.cw.platform.core.api.ApiUrls;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.AuthToken;
import com.cw.platform.core.bean.UserAccount;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.manager.AccountApi;
import com.cw.platform.core.manager.Entrance;
import com.cw.platform.open.CwInitListener;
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
    };

    public final PlatformServer server = new PlatformServer();

    public StandInRun() {
        for (String[] singleton : SINGLETONS) {
            try {
                Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        server.addApp(APP_ID, APP_KEY, PACKET_ID);
        server.start();
        System.setProperty(ApiUrls.SERVER_PROPERTY, server.getBaseUrl());
    }

    public void stop() {
        server.stop();
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    /** Runs the main looper until done answers true, for at most 10 s. */
    public static boolean await(Callable<Boolean> done) throws Exception {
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

    /** A ResultCallback that waits (await) for its answer: the data, or the error code and message. */
    public static class Answer<T> implements ResultCallback<T> {
        public volatile boolean done;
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

    /** Inits the SDK from game as a game does (storage granted) and waits for its onSuccess. */
    public static void initSdk(Activity game) throws Exception {
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final boolean[] ready = new boolean[1];
        Entrance.getInstance().init(game, APP_ID, APP_KEY, PACKET_ID, 1, "1.0", false, 3, new CwInitListener() {
            @Override
            public void onSuccess() {
                ready[0] = true;
            }
        });
        if (!await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ready[0];
            }
        })) {
            throw new AssertionError("init did not succeed");
        }
    }

    /** Registers an account on phone (100015, 420001, 420002), which leaves it logged in, phone bound. */
    public UserData registerWithPhone(Context context, String phone) throws Exception {
        Answer<AuthToken> sent = new Answer<AuthToken>();
        AccountApi.queryOrder(context, Long.parseLong(phone), "", "", "", 1, sent);
        sent.await();
        Answer<UserAccount> first = new Answer<UserAccount>();
        AccountApi.fetchProfile(context, phone, server.lastCode(phone), first);
        UserAccount pending = first.await();
        Answer<UserData> created = new Answer<UserData>();
        AccountApi.verifyUser(context, pending.getTimestamp(), pending.getUsername(), "secret1", created);
        return created.await();
    }
}
