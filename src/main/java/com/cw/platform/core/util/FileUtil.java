/*
 * readFile calls close in its finally block, so the reader is released on success and on error
 * alike. listFiles fills a list the caller owns instead of making a new one, so the results of
 * several calls can be gathered in one list.
 */
package com.cw.platform.core.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * File helpers.
 */
public class FileUtil {
    private static final String TAG = LogUtil.makeTag("FileUtil");

    private FileUtil() {
    }

    /**
     * Adds every file under dir, sub-folders included, to acc and returns acc. A missing or
     * unreadable folder adds nothing.
     */
    public static List<File> listFiles(String dir, List<File> acc) {
        File[] children = new File(dir).listFiles();
        if (children == null) {
            return acc;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Recursion depth equals folder depth. The returned list is ignored here because
                // the same acc is filled in place.
                listFiles(child.getPath(), acc);
            } else {
                acc.add(child);
            }
        }
        return acc;
    }

    /**
     * The whole file decoded with the given charset. A read error is logged and what was read
     * until then is returned.
     */
    public static StringBuilder readFile(File file, String charset) {
        StringBuilder sb = new StringBuilder();
        Reader reader = null;
        try {
            // An unsupported charset name or a file that cannot be opened throws an IOException
            // subclass, which is caught below, and an empty builder is returned. reader then stays
            // null, which close accepts.
            reader = new InputStreamReader(new FileInputStream(file), charset);
            char[] buf = new char[4096];
            int n;
            while ((n = reader.read(buf)) != -1) {
                sb.append(buf, 0, n);
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "readFile: " + file, e);
        } finally {
            close(reader);
        }
        return sb;
    }

    /**
     * Closes stream unless it is null; a failure to close is only logged.
     */
    public static void close(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                LogUtil.e(TAG, "close", e);
            }
        }
    }
}
