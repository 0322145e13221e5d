/*
 * When a result row is tapped, opens the result map, stores the row position as resultIndex and
 * shows that result's detail.
 */
package com.nortevex.activity;

import android.view.View;
import android.widget.AdapterView;

final class ResultItemClickListener implements AdapterView.OnItemClickListener {

	private MarketMapActivity activity;

	ResultItemClickListener(MarketMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View v, int index, long id) {
		// 首先初始化地图，然后显示对应的位置
		activity.enterResultMap();
		activity.resultIndex = index;
		activity.showResultDetail();
	}
}
