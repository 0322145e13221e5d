/*
 * Maps a marker click to a detail view on MarketMapActivity based on pageState. In state 1 the
 * marker's extras give a store index, and in state 4 they give a result index.
 */
package com.nortevex.activity;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.nortevex.util.Logger;

final class MarkerClickListener implements BaiduMap.OnMarkerClickListener {

	private MarketMapActivity activity;

	MarkerClickListener(MarketMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onMarkerClick(Marker marker) {
		Logger.log("点击了marker");
		Bundle data = marker.getExtraInfo();

		if (activity.pageState == 1) {
			// 取出index
			int index = data.getInt("manage_index");
			activity.currentStoreIndex = index;
			activity.showStoreDetail();
		}

		if (activity.pageState == 4) {
			// 取出index
			int index = data.getInt("index");
			activity.resultIndex = index;
			activity.showResultDetail();
		}

		// The click is reported as consumed in every state, including states that show nothing.
		return true;
	}
}
