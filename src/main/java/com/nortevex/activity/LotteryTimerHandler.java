/*
 * Flips the activity's running flag each time message 0 arrives, such as the one LotteryTimerTask
 * sends on every timer tick; all other messages are ignored.
 */
package com.nortevex.activity;

import android.os.Handler;
import android.os.Message;

final class LotteryTimerHandler extends Handler {
	private LotteryActivity activity;

	LotteryTimerHandler(final LotteryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message msg) {
		switch (msg.what) {
		case 0:
			if (this.activity.running) {
				this.activity.running = false;
			} else {
				this.activity.running = true;
			}
			break;
		default:
			break;
		}
	}
}
