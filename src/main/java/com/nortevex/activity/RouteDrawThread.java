package com.nortevex.activity;

final class RouteDrawThread extends Thread {
	private MarketMapActivity mapActivity;

	RouteDrawThread(MarketMapActivity activity) {
		mapActivity = activity;
	}

	@Override
	public final void run() {
		mapActivity.downloadBitmap(mapActivity.storeResults.get(
				mapActivity.resultIndex).getLogoUrl(), 1);
	}
}
