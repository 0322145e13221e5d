/*
 * Click listener bound to one MarketMapActivity; the clicked view is ignored and each click is
 * forwarded.
 */
package com.nortevex.activity;

import android.view.View;

/**
 * Calls showNextItem, the same action as a leftward fling.
 */
final class NextItemListener implements View.OnClickListener {

	private MarketMapActivity activity;

	NextItemListener(MarketMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showNextItem();
	}
}
