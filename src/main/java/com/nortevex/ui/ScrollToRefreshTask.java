package com.nortevex.ui;

import java.util.TimerTask;

/**
 * 滚动到刷新位置并开始刷新的任务
 */
final class ScrollToRefreshTask extends TimerTask {

	private PullDownView pullDownView;

	ScrollToRefreshTask(PullDownView pullDownView) {
		this.pullDownView = pullDownView;
	}

	@Override
	public final void run() {
		if (pullDownView.touching) {
			cancel();
		} else {
			pullDownView.pullOffset -= 10;
			if (pullDownView.pullOffset > 105) {
				pullDownView.uiHandler.sendEmptyMessage(4);
			} else {
				pullDownView.pullOffset = 105;
				pullDownView.uiHandler.sendEmptyMessage(4);

				// refreshing stops a second refresh from starting and blocks pulling until it is
				// cleared.
				if (!pullDownView.refreshing) {
					pullDownView.refreshing = true;
					pullDownView.uiHandler.sendEmptyMessage(2);
				}
				cancel();
			}
		}
	}

}
