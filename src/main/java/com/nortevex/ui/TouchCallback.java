package com.nortevex.ui;

import android.view.MotionEvent;

/**
 * 列表触摸回调
 */
public interface TouchCallback {
	
	//下拉
	boolean pullDown(int dy);
	//按下
	boolean touchDown(MotionEvent event);
	//滑动
	boolean touchMove(MotionEvent event, int dy);
	//加载更多
	boolean loadMore();
	//释放
	boolean onRelease();

}
