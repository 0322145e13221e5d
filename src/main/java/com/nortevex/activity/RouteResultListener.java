/*
 * Receives route search results for MarketMapActivity and draws them on its Baidu map. For a found
 * route, the activity's step list is replaced and shown, then an overlay matching the route's
 * concrete type is added and the map zooms to fit it. An error shows its message, hides the route
 * detail and history panels, and clears the map.
 */
package com.nortevex.activity;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.nortevex.store.RouteCallback;

final class RouteResultListener implements RouteCallback {
	private MarketMapActivity activity;

	RouteResultListener(MarketMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRouteFound(RouteLine route) {
		// A null route only shows a no-result toast; the map, the steps and the panels stay as
		// they were.
		if (route == null) {
			Toast.makeText(activity.getApplicationContext(), "暂无结果！",
					Toast.LENGTH_SHORT).show();
			return ;
		}
		// Steps are updated for any route, but only walking, driving and transit lines get an
		// overlay below, so any other RouteLine subtype draws nothing.
		activity.routeSteps = route.getAllStep();
		activity.showRouteStep(false);
		// 为路线添加图层
		if (route instanceof WalkingRouteLine) {
			WalkingRouteOverlay walkingOverlay = new WalkingRouteOverlay(activity.baiduMap);
			walkingOverlay.setData((WalkingRouteLine) route);
			walkingOverlay.addToMap();
			// zoomToSpan moves the camera so the whole route fits on screen.
			walkingOverlay.zoomToSpan();
		} else if (route instanceof DrivingRouteLine) {
			DrivingRouteOverlay driverOverlay = new DrivingRouteOverlay(
					activity.baiduMap);
			driverOverlay.setData((DrivingRouteLine) route);
			driverOverlay.addToMap();
			driverOverlay.zoomToSpan();
		} else if (route instanceof TransitRouteLine) {
			TransitRouteOverlay transitOverlay = new TransitRouteOverlay(
					activity.baiduMap);
			transitOverlay.setData((TransitRouteLine) route);
			transitOverlay.addToMap();
			transitOverlay.zoomToSpan();
		}
	}

	@Override
	public final void onRouteError(String message) {
		Toast.makeText(activity.getApplicationContext(), message,
				Toast.LENGTH_SHORT).show();
		activity.routeDetailPanel.setVisibility(View.GONE);
		activity.historyPanel.setVisibility(View.GONE);
		// clear() removes every overlay on the map, not only the route drawn by this listener.
		activity.baiduMap.clear();

	}
}
