// Stand-in for the Baidu search SDK's RouteNode: a named point on a route.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class RouteNode implements Serializable {
	private final LatLng location;
	private final String title;

	public RouteNode(LatLng location, String title) {
		this.location = location;
		this.title = title;
	}

	public LatLng getLocation() {
		return location;
	}

	public String getTitle() {
		return title;
	}
}
