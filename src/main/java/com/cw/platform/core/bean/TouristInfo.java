package com.cw.platform.core.bean;

import android.content.Context;

import com.cw.platform.core.app.PrefsStore;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.util.FileUtil;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Guest account credentials plus a verified flag. The static helpers keep it as JSON in the file
 * ta.bin (taDebug.bin in debug mode) under the shared storage folder, with a copy in prefs
 * "TouristInfo" for when the file cannot be read or written.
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

    /**
     * {"Username":..., "Psw":..., "VerifyState":true|false}; fromJson reads it back.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_USERNAME, username == null ? "" : username);
            json.put(KEY_PASSWORD, password == null ? "" : password);
            json.put(KEY_VERIFY_STATE, verified);
        } catch (JSONException e) {
            LogUtil.e(TAG, "toJson", e);
        }
        return json.toString();
    }

    /**
     * For logs: the password is left out.
     */
    @Override
    public String toString() {
        return "TouristInfo{username=" + username + ", verified=" + verified + "}";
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

    /**
     * Saves the guest in prefs and in the file; a file that cannot be written (no storage
     * permission) is only logged, the prefs copy still holds it.
     */
    public static void saveTourist(Context context, TouristInfo touristInfo) {
        String json = touristInfo.toJson();
        LogUtil.d(TAG, "saveTourist: %s", touristInfo);
        PrefsStore.getInstance(context).putString(DataConstants.PreferenceKeys.TOURIST_INFO_KEY,
                json);
        File file = getTouristFile(context);
        Writer writer = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            writer = new OutputStreamWriter(new FileOutputStream(file, false), "UTF-8");
            writer.write(json);
        } catch (IOException e) {
            LogUtil.w(TAG, "saveTourist: " + file, e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    LogUtil.w(TAG, "saveTourist: close", e);
                }
            }
        }
    }

    /**
     * Whether username is the saved guest of this device.
     */
    public static boolean checkTourist(Context context, String username) {
        TouristInfo tourist = loadTourist(context);
        return tourist != null && !StringUtils.isEmpty(username)
                && username.equals(tourist.getUsername());
    }

    /**
     * Reads toJson's text; null for empty or unreadable text or one without a username.
     */
    public static TouristInfo fromJson(String resp) {
        if (StringUtils.isEmpty(resp)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(resp);
            TouristInfo tourist = new TouristInfo();
            tourist.setUsername(json.optString(KEY_USERNAME));
            tourist.setPassword(json.optString(KEY_PASSWORD));
            tourist.setVerified(json.optBoolean(KEY_VERIFY_STATE));
            return StringUtils.isEmpty(tourist.getUsername()) ? null : tourist;
        } catch (JSONException e) {
            LogUtil.w(TAG, "fromJson: " + resp, e);
            return null;
        }
    }

    /**
     * The saved guest, or null when this device has none.
     */
    public static TouristInfo loadTourist(Context context) {
        return fromJson(readTouristJson(context));
    }

    /**
     * The file's text when it can be read, else the prefs copy ("" when neither holds one).
     */
    private static String readTouristJson(Context context) {
        File file = getTouristFile(context);
        if (file.exists()) {
            StringBuilder text = FileUtil.readFile(file, "UTF-8");
            if (text.length() > 0) {
                return text.toString();
            }
        }
        return PrefsStore.getInstance(context)
                .getString(DataConstants.PreferenceKeys.TOURIST_INFO_KEY);
    }

    /**
     * What a guest login sends: the saved guest, or an empty one (no username, no password) for
     * which the server creates a new guest.
     */
    public static TouristInfo fetchTourist(Context context) {
        TouristInfo tourist = loadTourist(context);
        if (tourist == null) {
            tourist = new TouristInfo();
            tourist.setUsername("");
            tourist.setPassword("");
        }
        return tourist;
    }
}
