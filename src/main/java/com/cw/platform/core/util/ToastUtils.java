/*
 * show wraps the toast in a Runnable and runs it directly when already on the main looper;
 * otherwise it posts the Runnable to a shared main-thread Handler.
 */
package com.cw.platform.core.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts that may be requested from any thread; they are always shown on the main thread.
 */
public class ToastUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /**
     * Short toast.
     */
    public static void show(Context context, String msg) {
        show(context, msg, false);
    }

    /**
     * Toast with Toast.LENGTH_LONG when longDuration is true, otherwise LENGTH_SHORT.
     */
    public static void show(Context context, final String msg, final boolean longDuration) {
        // The application context outlives any activity, so a posted toast does not keep the
        // caller's activity alive.
        final Context appContext = context.getApplicationContext();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(appContext, msg, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        };
        // On the main thread the toast is shown inline, with no queue delay, and stays in order
        // with the caller's other main-thread work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
