package com.nortevex.ui;

/**
 * 加载事件监听
 */
public interface LoadListener {
	
	 //刷新事件 
	 void onRefresh();
	 
	 //加载更多事件
	 void onLoadMore();

}
