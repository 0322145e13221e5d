/*
 * Click listener bound to one MarketMapActivity; the clicked view is ignored and each click is
 * forwarded.
 */
package com.nortevex.activity;

import android.view.View;

/**
 * Calls showPreviousItem, the same action as a rightward fling.
 */
final class PreviousItemListener implements View.OnClickListener {

	private MarketMapActivity activity;

	PreviousItemListener(MarketMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showPreviousItem();
	}
}
