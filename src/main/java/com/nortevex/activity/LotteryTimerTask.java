/*
 * On each timer tick, sends empty message 0 to the activity's handler, so the handler's thread
 * does the work instead of the timer thread.
 */
package com.nortevex.activity;

import java.util.TimerTask;

final class LotteryTimerTask extends TimerTask {
	private LotteryActivity activity;

	LotteryTimerTask(final LotteryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.handler.sendEmptyMessage(0);
	}
}
