/*
 * Background thread that passes the logo address of the result at resultIndex to downloadBitmap
 * with mode 1. The index is read when run starts, not when the thread is built.
 */
package com.nortevex.activity;

final class ResultLogoLoadThread extends Thread {
	private MarketMapActivity mapActivity;

	ResultLogoLoadThread(MarketMapActivity activity) {
		mapActivity = activity;
	}

	@Override
	public final void run() {
		mapActivity.downloadBitmap(mapActivity.storeResults.get(
				mapActivity.resultIndex).getLogoUrl(), 1);
	}
}
