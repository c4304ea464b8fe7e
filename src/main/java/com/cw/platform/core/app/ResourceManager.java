/*
 * Copies bundled asset files into a directory and reports progress to a single StateListener
 * through broadcasts. load installs the listener, which registers an app-private receiver, then
 * broadcasts start, copies each asset and broadcasts finish or stop. The receiver passes each
 * command on to the listener, and on stop or finish it removes the listener and unregisters
 * itself. The singleton holds only one listener and one receiver, so a new load replaces the
 * previous listener.
 */
package com.cw.platform.core.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import android.content.IntentFilter;

import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.util.FileUtil;
import com.cw.platform.core.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResourceManager {
    /**
     * Android delivers broadcasts to a receiver registered without a handler on the main thread,
     * so these callbacks run there.
     */
    public interface StateListener {
        public void onStart();
        public void onStop();
        public void onFinish();
    }

    private StateListener stateListener = null;
    private EventReceiver receiver = null;

    private static ResourceManager inst;

    private static final String TAG = LogUtil.makeTag("ResourceManager");
    /** The broadcast that carries a load's state to the receiver; the command is its extra. */
    private static final String ACTION_STATE = "com.cw.platform.core.RESOURCE_STATE";
    private static final String EXTRA_COMMAND = "command";
    private static final String COMMAND_START = "start";
    private static final String COMMAND_STOP = "stop";
    private static final String COMMAND_FINISH = "finish";
    public static synchronized ResourceManager getInstance() {
        if (inst == null) {
            inst = new ResourceManager();
        }
        return inst;
    }


    public void setStateListener(Context context, StateListener listener) {
        // The receiver lives as long as someone listens.
        stateListener = listener;
        // Registering and unregistering both check the current receiver first, so repeated calls
        // do nothing.
        if (listener != null) {
            registerReceiver(context);
        } else {
            unregisterReceiver(context);
        }
    }

    public void load(Context context, File resourceFile, StateListener listener) {
        // Copies the files the game ships under assets/ewanfloaticons/ into the directory
        // resourceFile; finish when at least one came, stop when there is none.
        setStateListener(context, listener);
        // sendBroadcast returns at once, so onStart arrives later on delivery, possibly after the
        // copying below has begun.
        sendCommand(context, COMMAND_START);
        // AssetManager paths are relative to the assets root, so the prefix is cut. For example,
        // "assets/ewanfloaticons/" becomes "ewanfloaticons/". list gets "ewanfloaticons" without
        // the slash, and a file a.png opens as "ewanfloaticons/a.png".
        String assetDir = DataConstants.NetworkConfig.ICON_ASSETS_DIR.substring("assets/".length());
        int copied = 0;
        try {
            // An IOException from list skips all copying and ends with stop.
            String[] names = context.getAssets().list(assetDir.substring(0, assetDir.length() - 1));
            if (names != null) {
                for (String name : names) {
                    // Each file counts on its own: a file that fails is skipped and the rest go
                    // on.
                    if (copyAsset(context, assetDir + name, new File(resourceFile, name).getPath())) {
                        copied++;
                    }
                }
            }
        } catch (IOException e) {
            LogUtil.w(TAG, "load: " + e, null);
        }
        sendCommand(context, copied > 0 ? COMMAND_FINISH : COMMAND_STOP);
    }

    /**
     * True only when the whole asset was read and written. On an IOException it returns false, and
     * part of the destination file may already be written.
     */
    public boolean copyAsset(Context context, String assetName, String dstFile) {
        boolean result = false;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            inputStream = context.getAssets().open(assetName);
            File file = new File(dstFile);
            file.getParentFile().mkdirs();
            // Does nothing when the file exists, and the stream below truncates it in either case.
            file.createNewFile();
            fos = new FileOutputStream(file);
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
            // Closes again here to cover the exception path. After a normal run both streams are
            // already closed.
            FileUtil.close(fos);
            FileUtil.close(inputStream);
            System.gc();
        }
        return result;
    }

    private void registerReceiver(Context context) {
        if (receiver == null) {
            receiver = new EventReceiver();
            context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ACTION_STATE),
                    Context.RECEIVER_NOT_EXPORTED);
        }
    }

    private void unregisterReceiver(Context context) {
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private void sendCommand(Context context, String command) {
        Intent intent = new Intent(ACTION_STATE);
        // setPackage limits delivery to this app's own receivers.
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_COMMAND, command);
        context.sendBroadcast(intent);
    }

    private class EventReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The listener of the load in progress; a stop or finish ends it.
            String command = intent.getStringExtra(EXTRA_COMMAND);
            // Read once into a local, because setStateListener below clears the field before the
            // callback runs. Commands that arrive after it is cleared are ignored.
            StateListener listener = stateListener;
            if (listener == null) {
                return;
            }
            if (COMMAND_START.equals(command)) {
                listener.onStart();
            } else if (COMMAND_STOP.equals(command)) {
                // Cleared before the callback, so a listener that starts another load inside
                // onStop or onFinish keeps its new registration.
                setStateListener(context, null);
                listener.onStop();
            } else if (COMMAND_FINISH.equals(command)) {
                setStateListener(context, null);
                listener.onFinish();
            }
        }

    }
}
