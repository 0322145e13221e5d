/*
 * Moves the launch activity to its next page when message 0 arrives, which NetworkCheckThread
 * sends when the network check reports a poor connection.
 */
package com.nortevex.activity;

import android.os.Handler;
import android.os.Message;

import com.nortevex.util.Logger;

final class MainHandler extends Handler {
	private MainActivity activity;

	MainHandler(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message msg) {
		switch (msg.what) {
		case 0:
			// 如果网络不好
			Logger.log("网络状况不佳,直接跳首页");
			this.activity.goToNextPage();
			break;
		default:
			break;
		}
	}
}
