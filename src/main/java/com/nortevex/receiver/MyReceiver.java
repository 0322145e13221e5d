/*
 * Dispatches JPush broadcasts by action. Registration IDs, rich-push callbacks and connection
 * changes are only logged. A custom message opens HomePageActivity at once with the bundle's HTML
 * path. A received notification stores the "url" field of its JSON extras in the "message_url"
 * preference. Tapping a notification sets "message_url_load" to true and then brings
 * HomePageActivity forward. Any other action is only logged.
 */
package com.nortevex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.nortevex.activity.HomePageActivity;
import com.nortevex.util.AppUtils;
import com.nortevex.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Read by every branch except the connection-change branch and the fallback, which use the
		// intent directly.
		Bundle bundle = intent.getExtras();

		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Log.d("JPush", "[MyReceiver] 接收Registration Id : " + regId);

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Log.d("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));

			// A custom message starts the activity as soon as it arrives. A notification starts
			// one only after the user taps it.
			openPushPage(context, bundle);

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			Log.d("JPush", "[MyReceiver] 接收到推送下来的通知");
			int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Log.d("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

			// 获取附加字段，保存其中的url
			String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
			Log.d("JPush", "[MyReceiver] 接收到推送下来的通知的EXTRA_EXTRA: " + extra);
			try {
				// The extras must be a JSON object with a string "url". Malformed text or a
				// missing key throws JSONException, which is logged and leaves "message_url" as it
				// was.
				JSONObject jsonObject = new JSONObject(extra);
				String htmlURL = jsonObject.getString("url");
				// Only a non-empty url overwrites the preference. A notification with "url": ""
				// keeps the previously stored value.
				if (!TextUtils.isEmpty(htmlURL)) {
					AppUtils.putPreference(context, "message_url", htmlURL);
					Log.d("JPush", "htmlURL is  " + htmlURL);
				}
			} catch (JSONException e) {
				Log.d("JPush", "JSONException");
				e.printStackTrace();
			}

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Log.d("JPush", "[MyReceiver] 用户点击打开了通知");

			// Written before startActivity, so the flag is already stored when the activity is
			// launched.
			AppUtils.putPreference(context, "message_url_load", true);

			Intent intentMain = new Intent(context, HomePageActivity.class);
			// 打开自定义的Activity
			// CLEAR_TOP brings an existing HomePageActivity to the top instead of stacking a new one.
			intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intentMain);

		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
			Log.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

		} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
			// Defaults to false when the extra is absent.
			boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Log.w("JPush", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
		} else {
			Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	/**
	 * Logs every bundle entry, then starts HomePageActivity with the HTML path as its "url" extra.
	 * The notification-id and connection-change keys are read with typed getters. Every other key
	 * is read with getString, which returns null for values that are not strings, so those entries
	 * log as null.
	 */
	private static void openPushPage(Context context, Bundle bundle) {

		String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
		String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

		Logger.log("message=" + message);
		Logger.log("extras" + extras);

		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		Logger.log("key=" + sb);

		String htmlPath = bundle.getString("cn.jpush.android.HTML_PATH");
		Logger.log("path=" + htmlPath);

		Intent intent = new Intent(context, HomePageActivity.class);
		// 从广播接收者中启动Activity需要新任务标志
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The extra is null when the bundle has no HTML path entry.
		intent.putExtra("url", htmlPath);
		context.startActivity(intent);
	}

}
