/*
 * Shared static helpers. They read and write typed values in one preference file, build MD5 hex
 * signs and show a one-button alert. getPreference and putPreference choose the typed accessor
 * from the runtime class of the value. A key should therefore always be written and read with the
 * same type. digest does the hashing for both sign methods.
 */
package com.nortevex.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 偏好设置、签名与提示框
 */
public final class AppUtils {

	/** Preference file of every key read or written here; user login data stays in "jxanduser". */
	private static final String PREFS_NAME = "app_settings";
	/** Fixed salt of the daily sign. */
	private static final String SIGN_SALT = "nortevex.a1:";

	private AppUtils() {
	}

	/**
	 * Reads a preference with the type of the default: Boolean, Integer, Long, Float, else String.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getPreference(Context context, String key, T defValue) {
		// A key stored with a different type than the default throws ClassCastException from
		// SharedPreferences.
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		Object value;
		if (defValue instanceof Boolean) {
			value = prefs.getBoolean(key, (Boolean) defValue);
		} else if (defValue instanceof Integer) {
			value = prefs.getInt(key, (Integer) defValue);
		} else if (defValue instanceof Long) {
			value = prefs.getLong(key, (Long) defValue);
		} else if (defValue instanceof Float) {
			value = prefs.getFloat(key, (Float) defValue);
		} else {
			// A null default reads the string with null as its fallback.
			value = prefs.getString(key, defValue == null ? null : defValue.toString());
		}
		// The caller's T must match the default's class. For example, getPreference(ctx, key,
		// false) returns a Boolean, so casting it to String fails at the call site.
		return (T) value;
	}

	/**
	 * Stores a value with its own type; any other object is stored as its text.
	 */
	public static void putPreference(Context context, String key, Object value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
		if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else {
			// Any other object is stored as its toString text, and a null value as a null string.
			editor.putString(key, value == null ? null : value.toString());
		}
		// apply writes to disk in the background, but a read right after it already sees the new
		// value.
		editor.apply();
	}

	/**
	 * The sign of the day: MD5 hex of the salt and today's date (yyyyMMdd), so it changes once a
	 * day.
	 */
	public static String generateSign() {
		// Locale.US keeps the digits ASCII. The date comes from the device's default time zone, so
		// the sign turns over at local midnight.
		String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
		return digest(SIGN_SALT + today, "MD5");
	}

	/**
	 * User sign: MD5 hex of uid, name and password joined with "&".
	 */
	public static String signWithParams(String uid, String name, String password) {
		return digest(uid + "&" + name + "&" + password, "MD5");
	}

	/**
	 * Lower-case hex digest of the UTF-8 text, e.g. algorithm "MD5" gives 32 characters.
	 */
	public static String digest(String text, String algorithm) {
		try {
			// String.valueOf turns a null text into "null" before hashing.
			byte[] hash = MessageDigest.getInstance(algorithm).digest(
					String.valueOf(text).getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder(hash.length * 2);
			for (byte b : hash) {
				// Two hex digits per byte, high nibble first. Byte 0x0f gives "0f", and byte -1
				// gives "ff", because the mask drops the sign bits after the shift.
				hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			// Unknown algorithms and encodings become unchecked, so callers need no catch.
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * A message box with one confirm button.
	 */
	public static void showAlert(Context context, String title, String message) {
		// A null button listener means the button only closes the box.
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("确定", null).show();
	}
}
