/*
 * Static helpers for network state, a request queue, the settings screen, memory and processor
 * names from /proc, and the device id. getTotalMemory and getCpuName both scan a /proc file with
 * procValue. Each falls back when no line matches or the file cannot be read.
 */
package com.nortevex.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.Volley;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 设备与网络工具
 */
public final class DeviceUtils {

	private DeviceUtils() {
	}

	/** Whether the active network is connected. */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager or no active network gives false.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** A started request queue; a null stack uses the default one. */
	public static RequestQueue newRequestQueue(Context context, HttpStack stack) {
		// Uses the application context, so the queue does not keep an activity alive.
		return Volley.newRequestQueue(context.getApplicationContext(), stack);
	}

	/** Opens the system network settings. */
	public static void openNetworkSettings(Context context) {
		Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		// NEW_TASK is needed when context is not an activity, such as the application context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** Total memory as /proc/meminfo gives it, e.g. "2048000 kB", or "" when unknown. */
	public static String getTotalMemory(Context context) {
		String total = procValue("/proc/meminfo", "MemTotal");
		return total == null ? "" : total;
	}

	/** The processor named in /proc/cpuinfo, else the hardware name of the build. */
	public static String getCpuName() {
		String cpu = procValue("/proc/cpuinfo", "Hardware", "model name", "Processor");
		// The first file line that matches any key wins, whatever the key order. For example, a
		// "Processor" line above a "Hardware" line gives the Processor value.
		return cpu == null ? Build.HARDWARE : cpu;
	}

	/** The value after ':' on the first line of the file that starts with one of the keys. */
	private static String procValue(String file, String... keys) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(file));
			String line;
			while ((line = reader.readLine()) != null) {
				for (String key : keys) {
					int colon = line.indexOf(':');
					// A line that starts with a key but has no colon is passed over.
					if (line.startsWith(key) && colon >= 0) {
						// "MemTotal:  2048000 kB" gives "2048000 kB".
						return line.substring(colon + 1).trim();
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closed in finally, so the early return inside the loop also closes the reader.
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Reached when no line matches or reading fails.
		return null;
	}

	/** The device id (ANDROID_ID), or "" when there is none. */
	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}
}
