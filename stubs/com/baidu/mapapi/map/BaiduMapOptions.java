// Stand-in for the Baidu map SDK's BaiduMapOptions: the options a MapView is made with.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
	/** The stand-in map has no zoom controls to show. */
	public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
		return this;
	}
}
