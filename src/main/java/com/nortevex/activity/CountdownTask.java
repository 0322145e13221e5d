/*
 * Ticks the register screen's resend countdown once a second through the shared handler. Each tick
 * relabels the code button with the seconds left and counts down by one, and the button is
 * re-enabled when the count reaches zero.
 */
package com.nortevex.activity;

import com.nortevex.util.Logger;

/**
 * 获取验证码时的倒计时任务
 */
final class CountdownTask implements Runnable {

	private RegisterActivity activity;

	CountdownTask(RegisterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		Logger.log("倒计时：" + activity.countdownSeconds + "秒");
		activity.getCodeButton.setText("再次获取(" + activity.countdownSeconds + ")");
		activity.countdownHandler.postDelayed(this, 1000);
		if (activity.countdownSeconds <= 0) {
			// 打开验证码按钮
			activity.getCodeButton.setEnabled(true);
			activity.getCodeButton.setClickable(true);
			activity.getCodeButton.setText("再次获取");
			// Cancels the tick posted just above, which ends the chain; other code ends it early
			// by setting the seconds to 0.
			activity.countdownHandler.removeCallbacks(this);
		}
		activity.countdownSeconds--;
	}

}
