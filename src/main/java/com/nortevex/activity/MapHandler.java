/*
 * Applies results posted as Messages to a MarketMapActivity, choosing the UI update by msg.what.
 * Codes 1, 10 and 20 carry a JSONArray in msg.obj that StoreParser turns into the activity's
 * storeResults; the list adapter is then rebound and the pull-down view's refresh or load-more
 * state is closed. The other codes only reset that state, re-show current results, or show the
 * bitmap the activity has already put in downloadedBitmap.
 */
package com.nortevex.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.nortevex.model.StoreInfo;
import com.nortevex.store.StoreParser;
import com.nortevex.util.Logger;

import java.util.List;

import org.json.JSONArray;

/**
 * 地图界面消息处理
 */
final class MapHandler extends Handler
{
	private MarketMapActivity activity;

	MapHandler(MarketMapActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg)
	{
		switch(msg.what)
		{
			case 1:
				//加载各个界面用的
				activity.storeResults = StoreParser.parseStores((JSONArray)msg.obj);
				// storeResults has already been replaced even when the result is empty; only a
				// non-empty result rebinds the list and enters the result map.
				if (null != activity.storeResults && activity.storeResults.size() > 0)
				{
					activity.resultListView.setAdapter(activity.resultAdapter);

					activity.pullDownView.refreshComplete();
					activity.enterResultMap();
				}
				else
				{
					Toast.makeText(activity.getApplicationContext(), "亲， 结果不见了，点击分类搜索试试！", Toast.LENGTH_SHORT).show();
				}
				// The history panel is hidden whether or not any results arrived.
				activity.historyPanel.setVisibility(View.GONE);
				break;
			case 2:
				//加载各个界面用的
				Logger.log("地图加载完成");
				activity.historyPanel.setVisibility(View.GONE);
				break;
			case 10:
				//刷新用的
				activity.storeResults = StoreParser.parseStores((JSONArray)msg.obj);
				if (null != activity.storeResults && activity.storeResults.size() > 0)
				{
					//刷新UI
					activity.resultListView.setAdapter(activity.resultAdapter);
					activity.resultAdapter.notifyDataSetChanged();
					activity.pullDownView.refreshComplete();
					activity.showResultDetail();
				}
				else
				{
					Toast.makeText(activity.getApplicationContext(), "已经是第一批了！", Toast.LENGTH_SHORT).show();
				}
				break;
			case 20:
				//加载下一批
				// A batch past the last page is empty; the current page stays, with its entries
				// and its number.
				List<StoreInfo> batch = StoreParser.parseStores((JSONArray)msg.obj);
				if (batch.size() > 0)
				{
					activity.storeResults = batch;
					//刷新UI
					activity.resultListView.setAdapter(activity.resultAdapter);
					Logger.log("handler接收到下一批加载请求");
					activity.resultAdapter.notifyDataSetChanged();
					activity.pullDownView.loadMoreComplete();
					activity.showResultDetail();
					activity.setSearchKeyword(activity.lastKeyword);
				}
				else
				{
					Toast.makeText(activity.getApplicationContext(), "没有更多了", Toast.LENGTH_SHORT).show();
					// Decrementing undoes one advance of pageNumber, so the next load-more asks
					// for the same page number again.
					activity.pageNumber--;
				}
				// Runs on both branches so the footer is released even when no batch arrived;
				// after a successful batch it runs a second time.
				activity.pullDownView.loadMoreComplete();
				break;
			// Re-displays the current storeResults without parsing msg.obj.
			case 30:
				activity.resultAdapter.notifyDataSetChanged();
				activity.pullDownView.refreshComplete();
				activity.showResultDetail();
				break;
			case 40:
				Toast.makeText(activity.getApplicationContext(), "亲，已经是第一批了！", Toast.LENGTH_SHORT).show();
				activity.pullDownView.refreshComplete();
				break;
			case 50:
				//加载店铺头像
				activity.storePhotoView.setImageBitmap(activity.downloadedBitmap);
				break;
			case 60:
				//加载定位按钮图
				activity.locateButton.setImageBitmap(activity.downloadedBitmap);
				break;
		}
	}
}
