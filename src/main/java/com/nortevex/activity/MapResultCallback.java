/*
 * Receives map search results. On success the JSON array goes to the activity's handler with what
 * set to resultMessage, the current keyword is recorded, and the history panel is hidden.
 */
package com.nortevex.activity;

import android.os.Message;
import android.view.View;

import com.nortevex.store.ResultCallback;

import org.json.JSONArray;

/**
 * 搜索结果回调.不感兴趣就别看了
 */
public final class MapResultCallback implements ResultCallback {

	private MarketMapActivity activity;
	
	public MapResultCallback(MarketMapActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onFailure(String result, int code) {
		// Both pull-down states are ended, because a failure can follow either a refresh or a
		// load-more.
		activity.pullDownView.refreshComplete();
		activity.pullDownView.loadMoreComplete();
		activity.historyPanel.setVisibility(View.GONE);
	}

	@Override
	public final void onSuccess(JSONArray responses) {
		Message message = activity.handler.obtainMessage();
		message.what = activity.resultMessage;
		message.obj = responses;
		activity.handler.sendMessage(message);
		activity.setSearchKeyword(activity.searchKeyword);
		activity.historyPanel.setVisibility(View.GONE);
	}

}
