package com.nortevex.activity;

import android.view.View;

/**
 * Calls showNextItem, the same action as a leftward fling.
 */
final class NextPageListener implements View.OnClickListener {

	private MarketMapActivity activity;

	NextPageListener(MarketMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showNextItem();
	}
}
