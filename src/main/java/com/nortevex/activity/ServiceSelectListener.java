/*
 * Handles a tap on a service filter label. It turns the label's name into a short clickFlag code
 * stored in the activity's launchIntent. It then reloads the data and redraws the panel, store
 * detail and markers through a fixed series of activity calls.
 */
package com.nortevex.activity;

import android.view.View;

import com.nortevex.ui.LabelClickListener;

final class ServiceSelectListener implements LabelClickListener {

	private MarketMapAdapter adapter;

	ServiceSelectListener(MarketMapAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onLabelClick(String title, String name) {
		this.adapter.activity.historyPanel.setVisibility(View.VISIBLE);
		this.adapter.activity.resultMessage = 1;
		// storeActivityMode is cleared for every label; only the 商家活动 case sets it back to true.
		this.adapter.activity.storeActivityMode = false;

		// A name not listed here leaves the previous clickFlag in launchIntent, so the reload that
		// follows uses the last filter chosen.
		switch (name) {

		case "公交车站":
			this.adapter.activity.launchIntent.putExtra("clickFlag", "gjzc");
			break;
		case "加油站":
			this.adapter.activity.launchIntent.putExtra("clickFlag", "jyz");
			break;

		case "公共厕所":
			this.adapter.activity.launchIntent.putExtra("clickFlag", "ggcs");
			break;
		case "外基地":
			this.adapter.activity.launchIntent.putExtra("clickFlag", "wjd");
			break;
		case "管理区":
			this.adapter.activity.launchIntent.putExtra("clickFlag", "glq");
			break;
		case "餐厅":
			this.adapter.activity.launchIntent.putExtra("clickFlag", "ct");
			break;
		case "银行":
			this.adapter.activity.launchIntent.putExtra("clickFlag", "yh");
			break;
		case "导购亭":
			this.adapter.activity.launchIntent.putExtra("clickFlag", "dgt");
			break;
		case "停车场":
			this.adapter.activity.launchIntent.putExtra("clickFlag", "wdtcc");
			break;
		case "警务站":
			this.adapter.activity.launchIntent.putExtra("clickFlag", "jwz");
			break;
		case "集团总部":
			this.adapter.activity.launchIntent.putExtra("clickFlag", "jxjtgs");
			break;
		case "市场服务":
			this.adapter.activity.launchIntent.putExtra("clickFlag", "scfwzx");
			break;
		case "轨道交通":
			this.adapter.activity.launchIntent.putExtra("clickFlag", "gdjt");
			break;
		case "医务室":
			this.adapter.activity.launchIntent.putExtra("clickFlag", "yws");
			break;
		case "商家活动":
			this.adapter.activity.storeActivityMode = true;
			this.adapter.activity.launchIntent.putExtra("clickFlag", "sjhd");
			break;

		}
		// The selection resets to the first store before the reload. The panel, detail and markers
		// are then redrawn, with the markers starting at index 0.
		this.adapter.activity.currentStoreIndex = 0;
		this.adapter.activity.loadIntentData();
		this.adapter.activity.showMainPanel();
		this.adapter.activity.showStoreDetail();
		this.adapter.activity.showStoreMarkers(0);
	}
}
