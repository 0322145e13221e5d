/*
 * Runs the network check off the main thread and reports back through the activity's handler.
 */
package com.nortevex.activity;

import android.os.Message;

import com.nortevex.util.Logger;
import com.nortevex.util.NetworkChecker;

final class NetworkCheckThread extends Thread {
	private MainActivity activity;

	NetworkCheckThread(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		String result = NetworkChecker.checkNetwork() + "";
		Logger.log("wifi网络状态=" + result);
		// The check's result is compared as text; only "1" triggers message 0, and any other value
		// sends nothing.
		if (result.equals("1")) {
			Message msg = this.activity.handler.obtainMessage();
			msg.what = 0;
			this.activity.handler.sendMessage(msg);
			Logger.log("网络不好,直接跳转到首页");
		}
	}
}
