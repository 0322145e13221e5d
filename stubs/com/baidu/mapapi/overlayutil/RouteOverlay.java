// Stand-in for the Baidu SDK's route overlay helpers: puts a route line on the map as a polyline.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteOverlay {
	private final BaiduMap map;
	private RouteLine<?> line;

	protected RouteOverlay(BaiduMap map) {
		this.map = map;
	}

	public void setData(RouteLine<?> line) {
		this.line = line;
	}

	/** Adds one polyline from the start through every step's entrance and exit to the end. */
	public void addToMap() {
		if (line != null) {
			// Baidu's route overlays also put markers on the start, end and step nodes, but only
			// the line is added here.
			map.addOverlay(new PolylineOptions().points(points()));
		}
	}

	/** Centres the map on the route's bounds, zoomed so that about 1400 pixels hold them. */
	public void zoomToSpan() {
		List<LatLng> points = line == null ? new ArrayList<LatLng>() : points();
		if (points.isEmpty()) {
			return;
		}
		double south = 90, north = -90, west = 180, east = -180;
		for (LatLng p : points) {
			south = Math.min(south, p.latitude);
			north = Math.max(north, p.latitude);
			west = Math.min(west, p.longitude);
			east = Math.max(east, p.longitude);
		}
		double span = Math.max(north - south, east - west);
		// At zoom z the world's 360 degrees are 256 * 2^z pixels wide.
		float zoom = span <= 0 ? 19 : (float) Math.max(3, Math.min(19, Math.floor(Math.log(1400 / span) / Math.log(2))));
		map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng((south + north) / 2, (west + east) / 2), zoom));
	}

	private List<LatLng> points() {
		List<LatLng> points = new ArrayList<LatLng>();
		add(points, line.getStarting());
		for (RouteStep step : line.getAllStep()) {
			add(points, step.getEntrance());
			add(points, step.getExit());
		}
		add(points, line.getTerminal());
		return points;
	}

	/** Adds the node's point unless it is missing or repeats the last one. */
	private static void add(List<LatLng> points, RouteNode node) {
		if (node == null || node.getLocation() == null) {
			return;
		}
		LatLng p = node.getLocation();
		LatLng last = points.isEmpty() ? null : points.get(points.size() - 1);
		if (last == null || last.latitude != p.latitude || last.longitude != p.longitude) {
			points.add(p);
		}
	}
}
