package com.nortevex.activity;

import android.view.View;

import com.nortevex.util.Logger;

/**
 * Switches to the route view, then searches a route with the current routeMode.
 */
final class GpsIconTapListener implements View.OnClickListener {

	private MarketMapActivity activity;

	GpsIconTapListener(MarketMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Logger.log("点击了GPS图标，即将进入导航页面");
		activity.showRouteView();
		activity.searchRoute(activity.routeMode);
	}
}
