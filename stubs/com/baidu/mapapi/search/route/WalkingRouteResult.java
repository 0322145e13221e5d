// Stand-in for the Baidu search SDK's WalkingRouteResult: the walking routes found, or an error.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteResult extends SearchResult {
	private final List<WalkingRouteLine> routeLines = new ArrayList<WalkingRouteLine>();

	WalkingRouteResult() {
	}

	/** Empty unless error is NO_ERROR. */
	public List<WalkingRouteLine> getRouteLines() {
		return routeLines;
	}
}
