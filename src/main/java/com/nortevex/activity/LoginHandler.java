/*
 * Runs on the login activity's handler after LoginResultCallback posts message 1. It saves the
 * login, sets autoLogin, opens the next screen and finishes the login activity.
 */
package com.nortevex.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.nortevex.util.AppUtils;
import com.nortevex.util.Logger;

final class LoginHandler extends Handler {
	private LoginActivity activity;

	LoginHandler(final LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message msg) {
		switch (msg.what) {
		case 1:
			Logger.log("登录成功了");
			this.activity.saveLoginInfo();
			AppUtils.putPreference(this.activity.getApplicationContext(), "autoLogin", true);
			Intent intent = null;
			// A lotteryFlag of 1 means login was opened from the lottery campaign link, so the
			// lottery screen follows.
			if (this.activity.lotteryFlag == 1) {
				intent = new Intent(this.activity, LotteryActivity.class);
			} else {
				intent = new Intent(this.activity, MyJXActivity.class);
			}
			this.activity.startActivity(intent);
			this.activity.finish();
			break;
		default:
			break;
		}
	}
}
