/*
 * Default TouchCallback that returns false from every hook, so PullDownListView consumes no
 * gesture and handles every touch as a plain ListView until setTouchCallback installs
 * PullDownView.
 */
package com.nortevex.ui;

import android.view.MotionEvent;

/**
 * 空回调，不处理任何触摸
 */
final class EmptyTouchCallback implements TouchCallback {

	EmptyTouchCallback() {

	}

	@Override
	public final boolean pullDown(int dy) {
		return false;
	}

	@Override
	public final boolean touchDown(MotionEvent event) {
		return false;
	}

	@Override
	public final boolean touchMove(MotionEvent event, int dy) {
		return false;
	}

	@Override
	public final boolean loadMore() {
		return false;
	}

	@Override
	public final boolean onRelease() {
		return false;
	}

}
