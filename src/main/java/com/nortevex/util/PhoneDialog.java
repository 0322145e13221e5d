/*
 * Shows a confirm box for a phone number and, on confirm, opens the dialler with it.
 * showPhoneDialog builds the box and uses a new instance holding the activity and number as the
 * confirm button's listener. The cancel button has no listener and only closes the box.
 */
package com.nortevex.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 拨打电话确认框：确定则打开拨号界面
 */
public final class PhoneDialog implements DialogInterface.OnClickListener {

	private final Activity activity;
	private final String phone;

	private PhoneDialog(Activity activity, String phone) {
		this.activity = activity;
		this.phone = phone;
	}

	/**
	 * An empty number shows nothing.
	 */
	public static void showPhoneDialog(Activity activity, String phone) {
		// Null counts as empty here.
		if (TextUtils.isEmpty(phone)) {
			return;
		}
		new AlertDialog.Builder(activity).setTitle("是否拨打该号码？").setMessage("电话号码是：" + phone)
				.setPositiveButton("确定", new PhoneDialog(activity, phone))
				.setNegativeButton("取消", null).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Logger.log("拨打电话：" + phone);
		// ACTION_DIAL only fills the number into the dialler; the user still places the call.
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
	}
}
