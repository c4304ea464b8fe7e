/*
 * Keeps one process-wide GlobalData, loaded lazily from the preference store under core_data and
 * written back after changes. getGlobalData and the getters built on it go through checkCache,
 * which builds an empty GlobalData when nothing is restored. The setters change the live object
 * and then call saveCache. clearCache blanks the stored copy and drops the live one, so the next
 * read goes through checkCache again.
 */
package com.cw.platform.core.data;

import android.content.Context;

import com.cw.platform.core.app.AppHelper;
import com.cw.platform.core.app.PrefsStore;
import com.cw.platform.core.bean.InitData;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.util.LogUtil;

public class DataManager {
    private static final String TAG = LogUtil.makeTag("DataManager");

    private static DataManager instance;
    /**
     * A separate lock for loading, saving and clearing globalData. checkCache takes only this
     * lock, while the synchronized methods also hold this instance's monitor.
     */
    private static final byte[] cacheLock = new byte[0];
    /**
     * Volatile so that checkCache's unlocked null test sees an object that another thread has
     * finished assigning.
     */
    private volatile GlobalData globalData;

    private DataManager() {
    }

    public static DataManager getInstance() {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager();
                }
            }
        }
        return instance;
    }

    public void checkCache(Context context) {
        if (globalData == null) {
            synchronized (cacheLock) {
                LogUtil.d(TAG, "checkCache restore");
                if (globalData == null) {
                    // Restores the object that saveCache stores under the same core_data key.
                    globalData = (GlobalData) PrefsStore.getInstance(AppHelper.getContext()).getObject("core_data");
                    if (globalData == null) {
                        LogUtil.d(TAG, "checkCache no data");
                        globalData = new GlobalData();
                    }
                }
            }
        }
    }

    public synchronized void saveCache(Context context) {
        synchronized (cacheLock) {
            // Stores the live object under core_data, the key that checkCache reads back.
            PrefsStore.getInstance(context).putObject("core_data", globalData);
        }
    }

    public synchronized void clearCache(Context context) {
        LogUtil.d(TAG, "clear() called");
        synchronized (cacheLock) {
            PrefsStore.getInstance(context).putString("core_data", "");
            PrefsStore.getInstance(context).putString("host_data", "");
            PrefsStore.getInstance(context).putString("ordernum", "");
            // With the field set to null, the next getGlobalData call loads again through
            // checkCache.
            globalData = null;
        }
    }

    private GlobalData loadGlobalData(Context context) {
        checkCache(context);
        return globalData;
    }

    public void setInitialized(Context context, boolean initialized) {
        // Changes the live object first and then persists it, so the flag is still there when the
        // cache is reloaded.
        getGlobalData(context).setInitialized(initialized);
        saveCache(context);
    }

    public void setSdkReady(Context context, boolean sdkReady) {
        getGlobalData(context).setSdkReady(sdkReady);
        saveCache(context);
    }

    public synchronized GlobalData getGlobalData(Context context) {
        return loadGlobalData(context);
    }

    public synchronized InitData getInitData(Context context) {
        return getGlobalData(context).getInitData();
    }

    public synchronized UserData getUserData(Context context) {
        return getGlobalData(context).getUserData();
    }

    public synchronized void initGlobalData(Context context) {
        // Starts from a fresh GlobalData and saves it, so nothing of an earlier run is kept.
        globalData = new GlobalData();
        saveCache(context);
    }

    public boolean isLoggedIn(Context context) {
        // Being logged in here means only that GlobalData holds a UserData.
        return getUserData(context) != null;
    }

    public boolean isTouristVerified(Context context) {
        // Read straight from preferences rather than from GlobalData, and clearCache does not
        // blank this key, so the flag outlives a cleared cache.
        return PrefsStore.getInstance(context).getBoolean(DataConstants.PreferenceKeys.TOURIST_VERIFIED_KEY, false);
    }
}
