/*
 * Collects text lines from any thread and appends them to a per-day file in the network log
 * directory. enqueue adds a line under the lock and hands a DrainMessagesTask to a TaskLimiter.
 * drain takes everything queued as one batch and writes it outside the lock, so callers of enqueue
 * never wait on file I/O.
 */
package com.cw.platform.core.app;

import android.content.Context;

import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.TaskLimiter;
import com.cw.platform.core.util.permission.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class MessageQueue {
    private static final String TAG = LogUtil.makeTag("MessageQueue");
    /**
     * Guards messages, which stays null until the first enqueue.
     */
    private byte[] lock = new byte[0];
    private LinkedList<String> messages;
    private TaskLimiter worker = new TaskLimiter(2, 1);

    private MessageQueue() { }

    private static volatile MessageQueue inst;
    public static MessageQueue getInstance(){
        if (inst == null) {
            synchronized (MessageQueue.class) {
                if (inst == null)
                    inst = new MessageQueue();
            }
        }

        return inst;
    }


    private void startWorker() {
        worker.execute(new DrainMessagesTask(this));
    }

    public void enqueue(String message) {
        synchronized (lock) {
            if (messages == null)
                messages = new LinkedList<String>();
            messages.add(message);
            // One task is submitted for each message. A task that finds the queue already emptied
            // by an earlier one returns at once.
            startWorker();
        }
    }

    final void drain() {
        // Appends every queued line to the day's network log, which ErrorLogManager uploads.
        List<String> pending;
        synchronized (lock) {
            if (messages == null || messages.isEmpty()) {
                return;
            }
            // Copies the list and clears it under the lock, so lines enqueued during the write
            // wait for the next batch.
            pending = new ArrayList<String>(messages);
            messages.clear();
        }
        Context context = AppHelper.getContext();
        // Without storage permission the batch is dropped, since it has already left the queue.
        if (!PermissionUtils.hasStoragePermission(context)) {
            return;
        }
        File dir = new File(DataConstants.StoragePaths.NETWORK_LOG_DIR);
        // The file name is the current date as eight digits (year, month, day) in the device's
        // time zone. Locale.US keeps those digits ASCII.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        try {
            dir.mkdirs();
            // Opened in append mode, so each batch adds to the day's file. Each line is written as
            // UTF-8 and ends with a newline.
            Writer out = new OutputStreamWriter(new FileOutputStream(new File(dir, day + ".log"), true), "UTF-8");
            try {
                for (String line : pending) {
                    out.write(line);
                    out.write('\n');
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "drain", e);
        }
    }

}
