package com.cw.platform.core.bean;

import android.content.Context;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.LogUtil;

import java.io.File;

/**
 * Guest account credentials plus a verified flag. The static helpers save, load, read, check and
 * fetch it through the bridge.
 */
public class TouristInfo {
    private static final String TAG = LogUtil.makeTag("TouristInfo");

    private static final String KEY_USERNAME = "Username";
    private static final String KEY_PASSWORD = "Psw";
    private static final String KEY_VERIFY_STATE = "VerifyState";

    private String username;
    private String password;
    private boolean verified;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String toJson() {
        return (String) JniLib1590485208.cL(this, 608);
    }

    @Override
    public String toString() {
        return (String) JniLib1590485208.cL(this, 609);
    }

    private static File getTouristFile(Context context) {
        // Throws NullPointerException if getGlobalData returns null, because the debug flag has to
        // be read before the path can be built.
        boolean debugMode = DataManager.getInstance().getGlobalData(context).isDebugMode();
        // Debug and normal modes use different files, so neither mode reads the other's data.
        // Example: with debug off and package pkg, the path is <external
        // storage>/changwan/app_data/pkg/ta.bin.
        return new File(DataConstants.StoragePaths.STORAGE_ROOT_DIR + File.separator + "app_data" + File.separator + context.getPackageName()
                + File.separator + (debugMode ? "taDebug.bin" : "ta.bin"));
    }

    public static void saveTourist(Context context, TouristInfo touristInfo) {
        JniLib1590485208.cV(context, touristInfo, 610);
    }

    public static boolean checkTourist(Context context, String username) {
        return JniLib1590485208.cZ(context, username, 611);
    }

    public static TouristInfo fromJson(String resp) {
        return (TouristInfo) JniLib1590485208.cL(resp, 612);
    }

    public static TouristInfo loadTourist(Context context) {
        return (TouristInfo) JniLib1590485208.cL(context, 613);
    }

    private static String readTouristJson(Context context) {
        return (String) JniLib1590485208.cL(context, 614);
    }

    public static TouristInfo fetchTourist(Context context) {
        return (TouristInfo) JniLib1590485208.cL(context, 615);
    }
}
