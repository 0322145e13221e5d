/*
 * Default LoadListener that ignores refresh and load-more events until
 * PullDownView.setLoadListener replaces it.
 */
package com.nortevex.ui;

final class EmptyLoadListener implements LoadListener {

	EmptyLoadListener() {
		
	}

	@Override
	public final void onRefresh() {
	}

	@Override
	public final void onLoadMore() {
	}

}
