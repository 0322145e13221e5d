/*
 * Turns horizontal flings on the map into item paging on MarketMapActivity. A rightward move of
 * more than 60 raw pixels shows the previous item, and a leftward move of more than 60 shows the
 * next.
 */
package com.nortevex.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.nortevex.util.Logger;

final class MapFlingListener extends GestureDetector.SimpleOnGestureListener {

	private MarketMapActivity activity;

	MapFlingListener(MarketMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		Logger.log("onDown");
		// 响应按住操作
		return super.onDown(e);
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// 响应滑动操作
		Logger.log("滑动了");

		boolean handled = true;
		if (e2.getRawX() - e1.getRawX() > 60) {
			Logger.log("显示上一个页面" + activity.resultIndex);
			activity.showPreviousItem();
		} else if (e1.getRawX() - e2.getRawX() > 60) {
			Logger.log("显示下一个页面");
			activity.showNextItem();
		} else {
			// Shorter flings go to the default listener, and its result is returned.
			handled = super.onFling(e1, e2, velocityX, velocityY);
		}

		return handled;
	}
}
