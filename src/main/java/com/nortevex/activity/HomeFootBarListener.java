/*
 * Reacts to the home screen's foot bar buttons. Home and category each hide the history and menu
 * panels, show the page layout and load their own address. Map and account only log, and more does
 * nothing.
 */
package com.nortevex.activity;

import android.view.View;

import com.nortevex.ui.FootBarListener;
import com.nortevex.util.Logger;

final class HomeFootBarListener implements FootBarListener {

	private HomePageActivity activity;

	HomeFootBarListener(HomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onHome() {
		Logger.log("首页接收到的点击事件-首页");
		activity.historyPanel.setVisibility(View.GONE);
		activity.homeLayout.setVisibility(View.VISIBLE);
		activity.menuPanel.setVisibility(View.GONE);
		activity.subMenuPanel.setVisibility(View.GONE);
		// 如果和当前页面地址不一样，那么就切换页面
		String url = "http://www.market.example/webPhone.do?method=newIndex&app=0";
		// The page loads only when the current address is not part of the target address. A
		// current address equal to the target, or a prefix of it, counts as the same page and is
		// left alone.
		if (activity.webView != null && !url.contains(activity.webView.getUrl())) {
			activity.webView.loadUrl(url);
		}
	}

	@Override
	public final void onCategory() {
		Logger.log("首页接收到的点击事件-分类");
		activity.historyPanel.setVisibility(View.GONE);
		activity.homeLayout.setVisibility(View.VISIBLE);
		activity.menuPanel.setVisibility(View.GONE);
		activity.subMenuPanel.setVisibility(View.GONE);

		// 如果和当前页面地址不一样，那么就切换页面
		String url = "http://www.market.example/webPhone.do?method=categories&app=0";
		if (activity.webView != null && !url.contains(activity.webView.getUrl())) {
			activity.webView.loadUrl(url);
		}
	}

	@Override
	public final void onMap() {
		Logger.log("首页接收到的点击事件地图");
	}
	
	@Override
	public final void onAccount() {
		Logger.log("首页接收到的点击事件");
	}

	@Override
	public final void onMore() {
	}

	
}
