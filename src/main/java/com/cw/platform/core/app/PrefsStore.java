/*
 * Wraps one SharedPreferences file, "wp", in a lazily made singleton opened with the application
 * context. Strings are stored as uppercase hex of their UTF-8 bytes, and objects as hex of their
 * Java serialization, both through bytesToHex and hexToBytes. Booleans, ints and longs are stored
 * as they are. A value must be read with the getter matching its writer, since a putString value
 * read any other way comes back as hex.
 */
package com.cw.platform.core.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.cw.platform.core.util.LogUtil;
import com.cw.platform.core.util.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

/**
 * SharedPreferences存储
 *
 */
public class PrefsStore {
	private static volatile PrefsStore instance;
	private SharedPreferences prefs;
	private final static String prefsName = "wp";
	private final static String charsetName = "UTF-8";
	private final static String TAG = LogUtil.makeTag("SPUtil");

	private PrefsStore(Context context) {
		prefs = context.getApplicationContext()
				.getSharedPreferences(prefsName, 0);
	}

	/**
	 * The first caller's context opens the file, and later contexts are ignored. A null context
	 * falls back to AppHelper.getContext, which needs initApplication to have run.
	 */
	public static PrefsStore getInstance(Context mContext) {
		if (instance == null) {
			synchronized (PrefsStore.class) {
				if (instance == null) {
					instance = new PrefsStore(mContext == null ? AppHelper.getContext() : mContext);
				}
			}
		}
		return instance;
	}

	/**
	 * Gives two uppercase hex digits per byte, with & 0xFF keeping negative bytes positive: {10,
	 * -1} gives "0AFF". A null array gives null and an empty one gives "".
	 */
	public static String bytesToHex(
			final byte[] data) {
		if (data == null) {
			return null;
		} else {
			final int len = data.length;
			if (len == 0) {
				return "";
			} else {
				final StringBuffer result = new StringBuffer(len);
				for (int i = 0; i < len; i++) {
					final String temp = Integer.toHexString(data[i] & 0xFF);
					if (temp.length() < 2) {
						result.append(0);
					}
					result.append(temp.toUpperCase());
				}
				return result.toString();
			}
		}
	}

	public static byte[] hexToBytes(
			final String data) {
		// Case and surrounding spaces are ignored; an odd length or any non-hex character gives
		// null.
		final String processed = data.toUpperCase().trim();
		if (processed.length() % 2 != 0) {
			return null;
		}
		final int len = processed.length();
		final byte[] result = new byte[len / 2];
		for (int i = 0; i < len; i++) {
			int tmp = processed.charAt(i);
			if (tmp >= '0' && tmp <= '9') {
				tmp -= '0';
			} else if (tmp >= 'A' && tmp <= 'F') {
				// 55 is 'A' minus 10, so 'A' to 'F' map to 10 to 15.
				tmp -= 55;
			} else {
				return null;
			}
			tmp *= 16;
			// Each pass reads two characters, leaving i odd, so i / 2 is the pair's index: "0A"
			// gives 0 * 16 + 10 = 10 at index 0.
			i += 1;
			int tmp1 = processed.charAt(i);
			if (tmp1 >= '0' && tmp1 <= '9') {
				tmp1 -= '0';
			} else if (tmp1 >= 'A' && tmp1 <= 'F') {
				tmp1 -= 55;
			} else {
				return null;
			}
			tmp += tmp1;
			result[i / 2] = (byte) tmp;
		}
		return result;
	}

	public String getString(
			String key,
			String... s) {
		// With a default, an empty stored value or one equal to the default returns the default,
		// and so does one that fails to decode. Without a default, an undecodable value is
		// returned raw.
		if (s.length > 0) {
			String saved = prefs.getString(key, s[0]);
			if (!StringUtils.isEmpty(saved) && !saved.equals(s[0])) {
				try {
					saved = new String(hexToBytes(saved), charsetName);
				} catch (Exception e) {
					return s[0];
				}
			} else {
				return s[0];
			}
			return saved;
		} else {
			String saved = prefs.getString(key, "");
			if (StringUtils.isEmpty(saved)) {
				return "";
			}
			try {
				saved = new String(hexToBytes(saved), charsetName);
			} catch (Exception e) {
				return saved;
			}
			return saved;
		}
	}

	public Boolean getBoolean(
			String key,
			Boolean... b) {
		if (b.length > 0)
			return prefs.getBoolean(key, b[0]);
		else
			return prefs.getBoolean(key, false);
	}

	public Integer getInt(
			String key,
			Integer... i) {
		if (i.length > 0)
			return prefs.getInt(key, i[0]);
		else
			return prefs.getInt(key, 0);
	}

	public Long getLong(
			String key,
			Long... l) {
		if (l.length > 0)
			return prefs.getLong(key, l[0]);
		else
			return prefs.getLong(key, 0);
	}

	public void putString(
			String key,
			String value) {
		// Stored as hex of the UTF-8 bytes, which getString decodes.
		try {
			// A null value removes the key, as SharedPreferences treats putString with null as a
			// remove.
			prefs.edit().putString(key, value == null ? null
					: bytesToHex(value.getBytes(charsetName))).apply();
		} catch (UnsupportedEncodingException e) {
			LogUtil.e(TAG, "putString " + key, e);
		}
	}

	public void putBoolean(
			String key,
			Boolean value) {
		// apply writes to disk in the background, but reads through this instance see the new
		// value at once.
		prefs.edit().putBoolean(key, value).apply();
	}

	public void putInt(
			String key,
			Integer value) {
		prefs.edit().putInt(key, value).apply();
	}

	public void putLong(
			String key,
			Long value) {
		prefs.edit().putLong(key, value).apply();
	}

	public boolean contains(
			String key) {
		return prefs.contains(key);
	}

	public Object getObject(
			String key) {
		// The hex of the serialized object, as putObject wrote it; null when missing or unreadable.
		final String hex = prefs.getString(key, "");
		if (StringUtils.isEmpty(hex)) {
			return null;
		}
		try {
			// Bad hex makes hexToBytes return null; the exception that follows is caught below and
			// gives null.
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(hexToBytes(hex)));
			try {
				return in.readObject();
			} finally {
				in.close();
			}
		} catch (Exception e) {
			LogUtil.e(TAG, "getObject " + key, e);
			return null;
		}
	}

	public void putObject(
			String key,
			Serializable value) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(value);
			// The stream is closed before toByteArray so all serialized bytes are flushed into the
			// buffer.
			out.close();
			prefs.edit().putString(key, bytesToHex(bytes.toByteArray())).apply();
		} catch (IOException e) {
			LogUtil.e(TAG, "putObject " + key, e);
		}
	}
}
