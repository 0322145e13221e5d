/*
 * Shows a dialog that can be left only through its two buttons, both handled by one listener
 * instance that holds the activity and an optional callback. The positive button records a
 * downLoaded preference and hands the download page to whatever app views that address. The
 * negative button only runs the callback, if there is one.
 */
package com.nortevex.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 新版本提示框：确定则下载新版本，取消则回调
 */
public final class UpdateManager implements DialogInterface.OnClickListener {

	/** Action of the broadcast UpdateService sends after each version check. */
	public static final String UPDATE_ACTION = "com.nortevex.broadcast.UPDATE";
	/** Page that serves the new version; the browser downloads it. */
	static final String DOWNLOAD_URL = "http://api.shop.example/appInfo.do?method=downloadApp&oi=a1";

	private final Activity activity;
	private final CancelCallback callback;

	private UpdateManager(Activity activity, CancelCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	/**
	 * The dialog can only be left by its buttons. A null callback makes cancel just close it.
	 */
	public static void showUpdateDialog(Activity activity, CancelCallback callback) {
		// One instance serves both buttons, so onClick tells them apart by its which argument.
		UpdateManager listener = new UpdateManager(activity, callback);
		new AlertDialog.Builder(activity).setTitle("版本更新").setMessage("发现新版本，是否立即下载更新？")
				.setCancelable(false).setPositiveButton("立即更新", listener)
				.setNegativeButton("以后再说", listener).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any other button, which here can only be the negative one, falls through to the callback
		// branch.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			Logger.log("开始下载新版本");
			// MainActivity.onRestart reads this flag and moves on once the user comes back.
			AppUtils.putPreference(activity.getApplicationContext(), "downLoaded", true);
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DOWNLOAD_URL)));
		} else if (callback != null) {
			callback.onCancel();
		}
	}
}
