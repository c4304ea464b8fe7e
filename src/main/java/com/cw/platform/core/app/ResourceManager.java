package com.cw.platform.core.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.util.ResultCallbacks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResourceManager {
    /**
     * Callbacks for the start, stop and finish of a load.
     */
    public interface StateListener {
        public void onStart();
        public void onStop();
        public void onFinish();
    }

    private StateListener stateListener = null;
    private EventReceiver receiver = null;
    private ResultCallbacks.Callback callback;

    private static ResourceManager inst;
    /**
     * synchronized, so concurrent first calls are serialised.
     */
    public static synchronized ResourceManager getInstance() {
        return (ResourceManager) JniLib1590485208.cL(960);
    }


    public void setStateListener(Context context, StateListener listener) {
        JniLib1590485208.cV(this, context, listener, 955);
    }

    public void load(Context context, File resourceFile, StateListener listener) {
        JniLib1590485208.cV(this, context, resourceFile, listener, 956);
    }

    /**
     * Copies an asset to dstFile, creating parent directories and overwriting any existing file.
     * Returns true only if every step finishes. An IOException gives false.
     */
    public boolean copyAsset(Context context, String assetName, String dstFile) {
        boolean result = false;
        try {
            InputStream inputStream = context.getAssets().open(assetName);
            File file = new File(dstFile);
            // dstFile must include a directory. A bare name gives a null parent here, and the
            // NullPointerException is not caught.
            file.getParentFile().mkdirs();
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // Allocates a 1 MB buffer on each call.
            byte[] buffer = new byte[1024 * 1024];
            int count = 0;
            while ((count = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            inputStream.close();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after every call, whether it succeeded or failed.
            System.gc();
        }
        return result;
    }

    private void registerReceiver(Context context) {
        JniLib1590485208.cV(this, context, 957);
    }

    private void unregisterReceiver(Context context) {
        JniLib1590485208.cV(this, context, 958);
    }

    private void sendCommand(Context context, String command) {
        JniLib1590485208.cV(this, context, command, 959);
    }

    /**
     * Inner class, so each receiver holds a reference to its ResourceManager.
     */
    private class EventReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            JniLib1590485208.cV(this, context, intent, 954);
        }

    }
}
