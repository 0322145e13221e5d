// Stand-in for the Baidu search SDK's DrivingRouteResult: the driving routes found, or an error.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteResult extends SearchResult {
	private final List<DrivingRouteLine> routeLines = new ArrayList<DrivingRouteLine>();

	DrivingRouteResult() {
	}

	/** Empty unless error is NO_ERROR. */
	public List<DrivingRouteLine> getRouteLines() {
		return routeLines;
	}
}
