/*
 * Applies PullDownView state changes on the thread whose looper this handler was created on. Each
 * message code picks one step, and showRefreshing is shared by the two refresh starts. The view's
 * flags, header height and footer are changed here, so callers only post message codes.
 */
package com.nortevex.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * PullDownView的主线程消息：1 开始刷新，2 头部停稳后刷新，3 刷新结束，4 头部跟随滚动，5 加载更多结束
 */
final class PullDownHandler extends Handler {

	private PullDownView view;

	PullDownHandler(PullDownView view) {
		this.view = view;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Started from code: open the header at the refresh height first.
			view.refreshing = true;
			// 105 is the same height the timer task settles the header at before it sends 2.
			view.setHeaderHeight(105);
			showRefreshing();
			break;
		case 2:
			// The timer task has settled the header at 105 and set refreshing.
			showRefreshing();
			break;
		case 3:
			view.refreshing = false;
			view.setHeaderHeight(0);
			PullDownView.resetPullState(view, 0);
			view.headerText.setText("下拉可以加载上一批");
			view.headerProgress.setVisibility(View.GONE);
			view.arrowImage.setVisibility(View.VISIBLE);
			// Runs after the header is closed, so the footer is checked with the list already
			// reset.
			PullDownView.addFooterIfNeeded(view);
			break;
		case 4:
			// The timer tasks move pullOffset; the header follows it.
			view.setHeaderHeight(view.pullOffset);
			// At 0 the pull is over, and the pull state is reset as after a refresh.
			if (view.pullOffset == 0) {
				PullDownView.resetPullState(view, 0);
			}
			break;
		case 5:
			// Cleared first, so another load can start once the footer is back.
			view.loadingMore = false;
			view.footerText.setText("点击加载下一批");
			view.footerProgress.setVisibility(View.GONE);
			PullDownView.addFooterIfNeeded(view);
			break;
		default:
			break;
		}
	}

	private void showRefreshing() {
		view.headerText.setText("加载中...");
		view.arrowImage.clearAnimation();
		view.arrowImage.setVisibility(View.GONE);
		view.headerProgress.setVisibility(View.VISIBLE);
		// Called last, after the header shows loading; loadListener must be set before any refresh
		// message arrives.
		view.loadListener.onRefresh();
	}
}
