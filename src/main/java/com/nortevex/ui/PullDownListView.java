/*
 * ListView that offers each touch to a TouchCallback before scrolling. On a move it tries
 * touchMove, then pullDown while the list is at its top and the finger goes down, then loadMore
 * while at its bottom and the finger goes up. A callback that returns true consumes the event so
 * the list does not scroll.
 */
package com.nortevex.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 把下拉和上拉触摸交给回调处理的列表
 */
public final class PullDownListView extends ListView {

	/**
	 * Default returns false everywhere, so the list scrolls normally until PullDownView installs
	 * itself.
	 */
	private TouchCallback touchCallback = new EmptyTouchCallback();

	private int lastY;

	/**
	 * Never changed from 0, so itemCount also counts footer rows.
	 */
	private int footerCount = 0;
	public PullDownListView(Context context) {
		super(context);
	}

	public final void setTouchCallback(TouchCallback touchCallback) {
		this.touchCallback = touchCallback;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		//跟踪用户的动作
		int action = event.getAction();
		int y = (int) event.getRawY();
		
		// lastY is updated before every return, including consumed events, so dy is always the
		// change since the previous event.
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			//第一次的按下动作，记录用户的初始位移
			lastY = y;
			//回调：touchCallback
			touchCallback.touchDown(event);
			break;
		case MotionEvent.ACTION_MOVE:
			int childCount = getChildCount();
			// With no rows there is nothing to measure, so the event goes straight to ListView.
			if(childCount == 0){
				return super.onTouchEvent(event);
			}
			int itemCount = getAdapter().getCount() - footerCount;
			//计算变化量
			int dy = y - lastY;
			int firstTop = getChildAt(0).getTop();
			int listPadding = getListPaddingTop();
			int lastBottom = getChildAt(childCount - 1).getBottom();
			int lastPadding = getHeight() - getPaddingBottom();
			int firstVisiblePosition = getFirstVisiblePosition();
			// touchMove goes first, so while it returns true neither pullDown nor loadMore is
			// tried.
			if (touchCallback.touchMove(event, dy)) {
				lastY = y;
				return true;
			}
			// At the top means the first row is position 0 and its top is not below the list's top
			// padding. For example, lastY 400 and y 430 give dy 30, which calls pullDown(30).
			if (firstVisiblePosition <= 0 && firstTop >= listPadding && dy > 0 && touchCallback.pullDown(dy)) {
				lastY = y;
				return true;
			}
			// At the bottom means the shown rows reach the last item and the last row's bottom is
			// not past the bottom padding. For example, rows 20 to 29 with 30 items give 10 + 20
			// >= 30.
			if (childCount + firstVisiblePosition >= itemCount && lastBottom <= lastPadding && dy < 0 && touchCallback.loadMore()) {
				lastY = y;
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (touchCallback.onRelease()) {
				lastY = y;
				return true;
			}
			break;
		default:
			break;
		}
		// lastY is updated on every event, so dy is the change since the previous event.
		lastY = y;
		return super.onTouchEvent(event);
	}
}
