/*
 * Passes each touch to the activity's gesture detector and returns true, so the view's own
 * onTouchEvent never runs.
 */
package com.nortevex.activity;

import android.view.MotionEvent;
import android.view.View;

import com.nortevex.util.Logger;

final class MapTouchListener implements View.OnTouchListener {

	private MarketMapActivity activity;

	MapTouchListener(MarketMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		Logger.log("touch");
		activity.gestureDetector.onTouchEvent(event);
		return true;
	}
}
