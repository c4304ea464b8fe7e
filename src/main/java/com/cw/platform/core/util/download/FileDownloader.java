/*
 * download starts a named thread that runs save and then hands the outcome to the callback. save
 * opens an HttpURLConnection and treats any status but 200 as failure. It creates missing parent
 * folders, streams the body into the file in 8 KB chunks, and always disconnects. The byte count
 * travels back through a one-element array, because save returns only success or failure.
 */
package com.cw.platform.core.util.download;

import com.cw.platform.core.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into a file on a background thread.
 */
public class FileDownloader {
    private static final String TAG = LogUtil.makeTag("FileDownloader");
    private static final int TIMEOUT_MS = 15 * 1000;
    private static final int BUFFER_SIZE = 8 * 1024;

    /**
     * Told once when a download ends, on the download thread.
     */
    public interface DownloadCallback {
        /**
         * @param ok    true when the whole body was saved
         * @param file  the target file
         * @param total bytes written to the file
         */
        void onDownloaded(boolean ok, File file, long total);
    }

    private FileDownloader() {
    }

    /**
     * Starts a thread that saves url into file (its folders are created, an existing file is
     * overwritten) and then calls callback.
     */
    public static void download(final String url, final File file, final DownloadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The one-element array acts as an out parameter that save updates as it writes.
                long[] written = new long[1];
                boolean ok = save(url, file, written);
                // Also called on failure. After a read error mid-body, ok is false, total holds
                // the bytes already written, and a partial file may be left.
                callback.onDownloaded(ok, file, written[0]);
            }
        }, "FileDownloader").start();
    }

    /**
     * Writes the response body to file, counting bytes into written[0].
     */
    private static boolean save(String url, File file, long[] written) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            // Only 200 counts as success. A 206, or a redirect that is not followed, gives false
            // before the file is touched.
            if (code != HttpURLConnection.HTTP_OK) {
                LogUtil.w(TAG, "download: " + url + " answered " + code, null);
                return false;
            }
            // getParentFile is null for a bare file name, so folder creation is skipped in that
            // case.
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // try-with-resources closes the output stream and then the input stream before true is
            // returned. The file is therefore complete on disk when the callback sees it.
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written[0] += n;
                }
            }
            return true;
        } catch (IOException e) {
            LogUtil.e(TAG, "download: " + url + " failed", e);
            return false;
        } finally {
            // Still null when new URL or openConnection threw, for example for a malformed URL.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
