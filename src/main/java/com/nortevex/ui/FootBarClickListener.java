/*
 * Handles taps on the five HomeFootBar tabs. It tells the bar's FootBarListener which tab was
 * tapped, builds an Intent for that tab's screen, and starts it from the bar's context.
 */
package com.nortevex.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.baidu.mapapi.SDKInitializer;
import com.nortevex.activity.HomePageActivity;
import com.nortevex.activity.LoginActivity;
import com.nortevex.activity.MarketMapActivity;
import com.nortevex.activity.MoreActivity;
import com.nortevex.R;
import com.nortevex.util.Logger;

final class FootBarClickListener implements OnClickListener {
	
	/**
	 * context and listener are read at click time, so a listener assigned to the bar after
	 * construction is the one notified.
	 */
	private HomeFootBar footBar;
	
	FootBarClickListener(HomeFootBar footBar) {
		this.footBar = footBar;
	}
	
	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		// HomeFootBar registers this listener only on the five tab ids below. Another id would
		// leave the Intent with no target class.
		switch(view.getId()){
		case R.id.tab_home:
			// In every case the callback runs before the activity is started.
			footBar.listener.onHome();
			intent.setClass(footBar.context, HomePageActivity.class);
			// If HomePageActivity is already in the task, the activities above it are finished and
			// that instance comes to the front.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			break;
		case R.id.tab_category:
			footBar.listener.onCategory();
			intent.setClass(footBar.context, HomePageActivity.class);
			// The category tab opens HomePageActivity again, told by the url extra which page to
			// load.
			intent.putExtra("url", "http://www.shop.example/webPhone.do?method=categories&app=0");
			break;
		case R.id.tab_map:
			footBar.listener.onMap();
			// Must run before MarketMapActivity is created, because its map views need the SDK
			// initialized. The application context keeps the SDK from holding on to this activity.
			SDKInitializer.initialize(footBar.context.getApplicationContext());// 首先初始化百度地图
			intent.setClass(footBar.context, MarketMapActivity.class);
			intent.putExtra("clickFlag", "sjhd");
			Logger.log("准备跳转");
			break;
		case R.id.tab_account:
			footBar.listener.onAccount();
			intent.setClass(footBar.context, LoginActivity.class);
			break;
		case R.id.tab_more:
			footBar.listener.onMore();
			intent.setClass(footBar.context, MoreActivity.class);
			break;
		}
		footBar.context.startActivity(intent);
	}
}
