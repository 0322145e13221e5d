/*
 * Timer task that closes the pull-down header step by step. Each 10 ms run lowers pullOffset by 10
 * and posts message 4 so the UI thread applies the new height, clamping at 0 and then cancelling
 * itself. A new touch cancels it so the drag takes over.
 */
package com.nortevex.ui;

import java.util.TimerTask;

/**
 * 逐步收起头部的任务
 */
final class ScrollToTopTask extends TimerTask {

	private PullDownView pullDownView;

	ScrollToTopTask(PullDownView pullDownView) {
		this.pullDownView = pullDownView;
	}

	@Override
	public final void run() {
		// touching is set by PullDownView.touchDown, so a finger on the list stops the collapse
		// where it is.
		if (pullDownView.touching) {
			cancel();
		} else {
			// Only the shared offset changes on this thread, and the header view is resized on the
			// UI thread after message 4. For example, 25 becomes 15, then 5, then -5, which is
			// clamped to 0 and cancels after three ticks.
			pullDownView.pullOffset -= 10;
			if (pullDownView.pullOffset > 0) {
				pullDownView.uiHandler.sendEmptyMessage(4);
			} else {
				pullDownView.pullOffset = 0;
				pullDownView.uiHandler.sendEmptyMessage(4);
				cancel();
			}
		}
	}

}
