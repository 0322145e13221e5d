// Stand-in for the Baidu map SDK's MapView: a plain view holding a BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
	private final BaiduMap map = new BaiduMap();
	private boolean laidOut;

	public MapView(Context context, BaiduMapOptions options) {
		super(context);
		BitmapDescriptorFactory.context = context.getApplicationContext();
	}

	public BaiduMap getMap() {
		return map;
	}

	/** The map counts as loaded once the view has first been laid out. */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (!laidOut) {
			laidOut = true;
			post(new Runnable() {
				public void run() {
					map.onLoaded();
				}
			});
		}
	}

	/**
	 * Baidu's MapView needs these lifecycle calls to run its map, but here they do nothing.
	 */
	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}
}
