package com.cw.platform.core.app;

import android.content.Context;
import android.os.Environment;

import com.cw.platform.core.bean.UserSession;
import com.cw.platform.core.data.DataConstants;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.data.GlobalData;
import com.cw.platform.core.util.CryptoUtils;
import com.cw.platform.core.util.DeviceUtils;
import com.cw.platform.core.util.FileUtil;
import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.StringUtils;
import com.cw.platform.core.util.permission.PermissionUtils;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Account database for storing user accounts.
 * This class manages storing and retrieving user account information to/from a file.
 *
 */
public class AccountDatabase {
    private static final String TAG = LogUtil.makeTag("AccountDatabase");

    /** Maximum number of accounts to store. */
    private static final int MAX_ACCOUNTS = 30;

    /** Type set when the token is taken over from the stored account. */
    private static final int TYPE_COPIED = 1;

    /** Type set when the account brings its own token. */
    private static final int TYPE_UPDATED = 2;

    /** JSON names of one encoded account. */
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_TOKEN = "token";

    /** Lock for file operations. */
    private static final byte[] fileLock = new byte[0];

    /** Account storage file path. */
    private static final File accountFile;

    /** Account file on external storage. */
    private static final File legacyFile;
    static {
        // Debug mode picks its own pair of file names, so debug and release runs never share
        // stored accounts. A null GlobalData counts as release.
        boolean isDebug = false;
        GlobalData data = DataManager.getInstance().getGlobalData(AppHelper.getContext());
        if (data != null && data.isDebugMode()) {
            isDebug = true;
        }
        // The paths are fixed once, when the class loads. Switching debug mode later does not move
        // them.
        accountFile = new File(DataConstants.StoragePaths.STORAGE_ROOT_DIR +
                             (isDebug ? "/ewanDebug.sys" : "/ewan.sys"));
        // Second copy at the external storage root. The leading dot hides it from ordinary file
        // listings.
        legacyFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                           (isDebug ? "/.ewsysDebug" : "/.ewsys"));
    }

    private Context appContext;
    private List<UserSession> accounts;
    /**
     * Read only once, in the constructor. If permission is granted later, this instance still
     * skips all file work, and addAccount and removeAccount silently do nothing.
     */
    private boolean hasPermission;

    /**
     * Create a new AccountDatabase instance.
     *
     * @param context the application context
     */
    public AccountDatabase(Context context) {
        LogUtil.d(TAG, "AccountDatabase: DB: " + accountFile.getName());
        appContext = context.getApplicationContext();
        hasPermission = PermissionUtils.hasStoragePermission(context);
        LogUtil.d(TAG, "hasRWPermission = " + hasPermission);

        // Create file directory if needed
        if (hasPermission && !accountFile.getParentFile().exists()) {
            // The directory is created only when permission is present. Without permission the
            // later file calls are skipped anyway.
            accountFile.getParentFile().mkdirs();
        }

        // Runs last, so hasPermission and the directory are settled before loading.
        accounts = loadAccounts();
    }

    /**
     * The saved accounts, newest first, read again from the file: other games on the device share
     * it and may have saved accounts since this instance loaded. Never null.
     */
    public List<UserSession> getAccounts() {
        accounts = refreshAccounts();
        return accounts;
    }

    /**
     * Find an account by username.
     *
     * @param username the username to search for
     * @return the user session if found, null otherwise
     */
    public UserSession findAccount(String username) {
        LogUtil.d(TAG, "getAccountInfo() called with: username = [" + username + "]");
        // An empty username or an empty list gives null. Matching is exact and case-sensitive, and
        // the first hit wins.
        if (!StringUtils.isEmpty(username)) {
            if (accounts != null && !accounts.isEmpty()) {
                for (UserSession session : accounts) {
                    if (session.getUsername().equals(username)) {
                        return session;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The saved account whose username and password both match exactly, or null.
     */
    public UserSession getAccountByCredentials(String username, String password) {
        if (StringUtils.isEmpty(username) || StringUtils.isEmpty(password) || accounts == null) {
            return null;
        }
        for (UserSession session : accounts) {
            if (username.equals(session.getUsername()) && password.equals(session.getPassword())) {
                return session;
            }
        }
        return null;
    }

    /**
     * Add or update an account in the database.
     *
     * @param session the user session to add or update
     */
    public void addAccount(UserSession session) {
        // Silently ignored when session is null or permission is missing.
        if (session != null && hasPermission) {
            if (accounts == null) {
                accounts = new ArrayList<>();
            }

            List<UserSession> newAccounts = new ArrayList<>();

            // Rebuilds the list. Other usernames keep their order, and the matching entry is
            // dropped. Only the first MAX_ACCOUNTS existing entries are examined. With 35 stored
            // and none matching, entries 0 to 28 are kept, and the new session makes 30.
            for (int i = 0; i < accounts.size() && i < MAX_ACCOUNTS; i++) {
                UserSession current = accounts.get(i);
                if (session.getUsername().equals(current.getUsername())) {
                    // The incoming session is modified. Without a token it takes the stored one
                    // and becomes TYPE_COPIED. With its own token it becomes TYPE_UPDATED.
                    if (StringUtils.isEmpty(session.getToken())) {
                        session.setToken(current.getToken());
                        session.setType(TYPE_COPIED);
                    } else {
                        session.setType(TYPE_UPDATED);
                    }

                    // An empty password also falls back to the stored one, so re-saving without a
                    // password keeps it.
                    if (StringUtils.isEmpty(session.getPassword())) {
                        session.setPassword(current.getPassword());
                    }
                } else {
                    newAccounts.add(current);
                }
            }

            // The newest session always goes first.
            newAccounts.add(0, session);
            if (newAccounts.size() > MAX_ACCOUNTS) {
                newAccounts.remove(MAX_ACCOUNTS);
            }
            accounts = newAccounts;
            // The in-memory list is already replaced before the save is attempted.
            saveAccounts(accounts);
        }
    }

    /**
     * Remove an account from the database.
     *
     * @param username the username of the account to remove
     */
    public void removeAccount(String username) {
        // No-op on an empty username, a missing list or missing permission. Otherwise every entry
        // with that username is removed.
        if (!StringUtils.isEmpty(username) && accounts != null && hasPermission) {
            List<UserSession> accountList = new ArrayList<>();
            for (int i = 0; i < accounts.size(); i++) {
                UserSession current = accounts.get(i);
                if (!current.getUsername().equals(username)) {
                    accountList.add(current);
                }
            }
            accounts = accountList;
            saveAccounts(accounts);
        }
    }

    /**
     * Empties the list and deletes both copies of the file (writeFile cannot store an empty list).
     */
    private void clearAccounts() {
        accounts = new ArrayList<>();
        if (hasPermission) {
            synchronized (fileLock) {
                accountFile.delete();
                legacyFile.delete();
            }
        }
    }

    /**
     * loadAccounts, with an empty list in place of null.
     */
    private List<UserSession> refreshAccounts() {
        List<UserSession> accountList = loadAccounts();
        return accountList == null ? new ArrayList<UserSession>() : accountList;
    }

    /**
     * Reads the account file, or its second copy when the file is missing or empty (the second
     * copy then restores the file). Null when neither holds anything or permission is missing.
     */
    private List<UserSession> loadAccounts() {
        String content = readFile(accountFile);
        if (StringUtils.isEmpty(content)) {
            content = readFile(legacyFile);
            if (!StringUtils.isEmpty(content)) {
                copyFile(legacyFile, accountFile);
            }
        }
        return parseAccounts(content);
    }

    /**
     * Writes the list to the account file and copies it to the second file. An empty list
     * deletes both; a list that encodes to nothing (no key) leaves them as they are.
     */
    private void saveAccounts(List<UserSession> accountList) {
        if (accountList == null || accountList.isEmpty()) {
            clearAccounts();
            return;
        }
        String content = joinAccounts(accountList);
        if (!StringUtils.isEmpty(content) && writeFile(content, accountFile)) {
            copyFile(accountFile, legacyFile);
        }
    }

    /**
     * Entries are joined with ",", so an encoded account must never contain a comma. Returns null
     * for an empty list, an empty key, or when every entry encodes to empty. For example,
     * encodings "a", "" and "b" give "a,b".
     */
    private String joinAccounts(List<UserSession> accountList) {
        if (accountList != null && !accountList.isEmpty() && !StringUtils.isEmpty(getKey())) {
            StringBuilder stringBuilder = new StringBuilder();
            for (UserSession session : accountList) {
                String account = encodeAccount(session);
                if (!StringUtils.isEmpty(account)) {
                    stringBuilder.append(account);
                    stringBuilder.append(",");
                }
            }

            String result = stringBuilder.toString();
            if (!StringUtils.isEmpty(result)) {
                // Drops the comma appended after the last entry.
                return result.substring(0, result.length() - 1);
            }
        }
        return null;
    }

    private List<UserSession> parseAccounts(String content) {
        if (!StringUtils.isEmpty(content) && !StringUtils.isEmpty(getKey())) {
            List<UserSession> accountList = new ArrayList<>();

            // Without a comma the whole content is one entry. Entries that fail to decode are
            // skipped, so the result may be empty. Once content and key are present, it is never
            // null.
            if (!content.contains(",")) {
                UserSession session = decodeAccount(content);
                if (session != null) {
                    accountList.add(session);
                }
            } else {
                String[] sessions = content.split(",");
                for (String sessionStr : sessions) {
                    UserSession session = decodeAccount(sessionStr);
                    if (session != null) {
                        accountList.add(session);
                    }
                }
            }
            return accountList;
        }
        return null;
    }

    /**
     * Returns only the first line, matching writeFile, which stores the content on one line plus a
     * newline. Gives null when the file is missing, permission is absent, the file is empty, or
     * reading throws.
     */
    private String readFile(File file) {
        String result = null;
        if (file != null && file.exists() && hasPermission) {
            // fileLock is static, so reads, writes and copies from every instance are serialised.
            synchronized (fileLock) {
                FileInputStream fis = null;
                InputStreamReader inputReader = null;
                BufferedReader bufReader = null;
                try {
                    fis = new FileInputStream(file);
                    inputReader = new InputStreamReader(fis);
                    bufReader = new BufferedReader(inputReader);
                    String line = bufReader.readLine();
                    result = line;
                    bufReader.close();
                    fis.close();
                    inputReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    FileUtil.close(fis);
                }
            }
        }
        return result;
    }

    private boolean writeFile(String content, File file) {
        // Blank or null content returns false without touching the file.
        if (!StringUtils.isBlank(content) && file != null && hasPermission) {
            synchronized (fileLock) {
                try {
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    // Failures here are only logged. The FileWriter below still tries and decides
                    // the result.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FileWriter fileWriter = null;
                BufferedWriter bufWriter = null;
                try {
                    // false means overwrite, not append.
                    fileWriter = new FileWriter(file, false);
                    bufWriter = new BufferedWriter(fileWriter);
                    bufWriter.write(content);
                    bufWriter.newLine();
                    bufWriter.close();
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                } finally {
                    FileUtil.close(fileWriter);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Overwrites target, copying source in 1 KB chunks. Errors are only logged; the caller gets no
     * result.
     */
    private void copyFile(File source, File target) {
        if (source != null && source.exists() && target != null && hasPermission) {
            try {
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The parent directory is created outside the lock. Only the copy itself is
            // serialised.
            synchronized (fileLock) {
                FileInputStream fis = null;
                FileOutputStream fos = null;
                try {
                    fis = new FileInputStream(source);
                    fos = new FileOutputStream(target);

                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = fis.read(buffer)) > 0) {
                        fos.write(buffer, 0, length);
                    }

                    fis.close();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    FileUtil.close(fis);
                    FileUtil.close(fos);
                }
            }
        }
    }

    /**
     * Reverses encodeAccount; null when the entry does not decrypt under this device's key, is not
     * such JSON or has no username.
     */
    private UserSession decodeAccount(String data) {
        try {
            JSONObject json = new JSONObject(CryptoUtils.decrypt(data, getKey()));
            UserSession session = new UserSession();
            session.setUsername(json.optString(KEY_USERNAME));
            session.setPassword(json.optString(KEY_PASSWORD));
            session.setToken(json.optString(KEY_TOKEN));
            return StringUtils.isEmpty(session.getUsername()) ? null : session;
        } catch (Exception e) {
            LogUtil.w(TAG, "decodeAccount: skipped an entry", e);
            return null;
        }
    }

    /**
     * One account as JSON (username, password, token) encrypted with getKey: Base64 text, which
     * has no comma. "" when it cannot be encoded.
     */
    private String encodeAccount(UserSession session) {
        try {
            JSONObject json = new JSONObject();
            json.put(KEY_USERNAME, session.getUsername());
            json.put(KEY_PASSWORD, session.getPassword() == null ? "" : session.getPassword());
            json.put(KEY_TOKEN, session.getToken() == null ? "" : session.getToken());
            return CryptoUtils.encrypt(json.toString(), getKey());
        } catch (Exception e) {
            LogUtil.w(TAG, "encodeAccount: " + session.getUsername(), e);
            return "";
        }
    }

    /**
     * The file's key is this device's id (DeviceUtils.getDeviceNumber), so the file reads only on
     * the device that wrote it; "" when the device has none, and then nothing is saved.
     */
    private String getKey() {
        return DeviceUtils.getDeviceNumber(appContext);
    }
}
