/*
 * Sends debug messages to the platform log under the tag "Logger".
 */
package com.nortevex.util;

import android.util.Log;

/**
 * 日志输出
 */
public final class Logger {

	private Logger() {
	}

	public static void log(String msg) {
		// Log refuses a null message, so it is printed as "null".
		Log.d("Logger", String.valueOf(msg));
	}
}
