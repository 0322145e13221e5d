/*
 * Handles the button on the register screen's confirm dialog. It always stops the countdown. For
 * results 5 and 6 it opens LoginActivity with the registered phone and password as extras and
 * closes the register screen; any other result only closes the dialog.
 */
package com.nortevex.activity;

import android.content.DialogInterface;
import android.content.Intent;

final class RegisterDialogListener implements DialogInterface.OnClickListener {

	private RegisterActivity activity;
	private final int result;
	
	RegisterDialogListener(RegisterActivity activity, int result) {
		this.activity = activity;
		this.result = result;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// 停止倒计时
		activity.countdownSeconds = 0;
		switch (result) {
		case 5:
		case 6:
			// 启动登录页面
			Intent intent1 = new Intent(activity, LoginActivity.class);
			intent1.putExtra("username", activity.registeredPhone);
			intent1.putExtra("password", activity.registeredPassword);
			activity.startActivity(intent1);
			activity.finish();
			break;
		default:
			dialog.cancel();
			dialog.dismiss();
			break;
		}
	}
}
