/*
 * Starts a load-more when the list footer is tapped.
 */
package com.nortevex.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class PullDownClickListener implements OnClickListener {

	private PullDownView pullDownView;

	PullDownClickListener(PullDownView pullDownView) {
		this.pullDownView = pullDownView;
	}

	@Override
	public final void onClick(View v) {
		// loadingMore stays true until cleared elsewhere, so further taps meanwhile do nothing.
		// This path checks neither canLoadMore nor the list length, and it leaves the footer text
		// unchanged.
		if (!pullDownView.loadingMore) {
			pullDownView.loadingMore = true;
			pullDownView.footerProgress.setVisibility(View.VISIBLE);
			pullDownView.loadListener.onLoadMore();
		}
	}

}
