/*
 * Pull-to-refresh container that stacks a header (arrow, hint text and progress) above a
 * PullDownListView and handles that list's gestures as its TouchCallback. Dragging down at the top
 * grows the header by half the finger movement. Releasing starts a timer task that shrinks the
 * header 10 px every 10 ms, either to 0 (ScrollToTopTask) or to 105 and then a refresh
 * (ScrollToRefreshTask). Those tasks run on the Timer thread and only change pullOffset and flags,
 * leaving view updates to uiHandler through messages 1 to 5. Load-more starts from a footer tap or
 * an upward drag at the bottom and ends when the caller calls loadMoreComplete.
 */
package com.nortevex.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nortevex.R;

import java.util.Timer;

public class PullDownView extends LinearLayout implements TouchCallback {
	//头部文件描述
	//头部视图：外容器
	View headerView;
	//头部提示文本
	TextView headerText;
	//头部箭头
	ImageView arrowImage;
	//头部进度
	View headerProgress;
	//上下替换的动画
	private RotateAnimation flipUp;
	/**
	 * flipUp turns the arrow 180 degrees around its centre and flipDown turns it back.
	 * setFillAfter keeps each end angle after the animation finishes.
	 */
	private RotateAnimation flipDown;

	//尾部文件描述
	//尾部视图
	View footerView;
	//尾部文字
	TextView footerText;
	//尾部进度
	View footerProgress;

	//中央列表视图
	PullDownListView listView;

	//头部布局
	LinearLayout.LayoutParams headerParams;
	
	//下拉偏移量
	int pullOffset;
	//触摸状态标识
	boolean touching;
	//是否正在刷新
	boolean refreshing;
	//是否正在加载更多
	boolean loadingMore;

	/**
	 * Raw y of the finger at touch-down. touchMove measures the total drag from it.
	 */
	private float touchStartY;
	//下拉状态
	int pullState = 0;
	
	/**
	 * Set when an upward drag closes the header fully. From then on touchMove consumes every move
	 * until the next touch-down.
	 */
	private boolean pullBlocked;
	/**
	 * Set only by resetFooter. While false, dragging up at the bottom never loads more.
	 */
	private boolean canLoadMore;

	LoadListener loadListener;
	
	//收起或展开头部的定时器，所有拖动共用一个
	private final Timer timer = new Timer(true);
	
	//主线程消息处理
	Handler uiHandler = new PullDownHandler(this);

	//下拉刷新视图建造器
	public PullDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	public PullDownView(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		//垂直排列
		setOrientation(LinearLayout.VERTICAL);

		//初始化顶部
		headerView = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, null);
		// Header height starts as the wrapped content height and is later set explicitly by
		// setHeaderHeight.
		headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		addView(headerView, 0, headerParams);

		headerText = (TextView) headerView.findViewById(R.id.text);

		arrowImage = (ImageView) headerView.findViewById(R.id.arrow);
		headerProgress = headerView.findViewById(R.id.progress);

		//设置箭头翻转动画
		flipUp = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipUp.setDuration(250);
		flipUp.setFillAfter(true);

		flipDown = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipDown.setDuration(250);
		flipDown.setFillAfter(true);

		//初始化尾部
		footerView = LayoutInflater.from(context).inflate(R.layout.pull_to_load_footer, null);
		footerText = (TextView) footerView.findViewById(R.id.footer_text);
		footerProgress = footerView.findViewById(R.id.footer_progress);

		// A footer tap loads more through PullDownClickListener even when canLoadMore is false.
		footerView.setOnClickListener(new PullDownClickListener(this));

		//初始化中部
		listView = new PullDownListView(context);
		
		listView.setTouchCallback(this);
		// A transparent cache colour hint keeps the list from painting a solid colour behind rows
		// while scrolling.
		listView.setCacheColorHint(Color.TRANSPARENT);
		listView.setDivider(getResources().getDrawable(R.drawable.my_list_segment));
		
		// Added after the header, so the list sits below it and moves down as the header grows.
		addView(listView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		
		//默认的事件监听器
		loadListener = new EmptyLoadListener();
	}

	//重置下拉状态
	static void resetPullState(PullDownView view, int state) {
		// Sets pullState to 0 whatever state is passed.
		view.pullState = 0;
	}

	/**
	 * Keeps pullOffset and the header's real height in step. Every height change in this class
	 * goes through here.
	 */
	final void setHeaderHeight(int height) {
		pullOffset = height;
		headerParams.height = height;
		headerView.setLayoutParams(headerParams);
	}

	//列表超出一屏且尚无尾部时添加尾部
	static void addFooterIfNeeded(PullDownView view) {
		if (view.listView.getFooterViewsCount() == 0 && view.isListLongerThanScreen()) {
			// The list wraps its adapter with the footer itself; setting the wrapped adapter again
			// would wrap it twice and show the footer twice.
			view.listView.addFooterView(view.footerView);
		}
	}

	/**
	 * <b>Function:</b> updateArrow
	 * 刷新箭头状态
	 */
	private void updateArrow() {
		// pullState is 0 at rest, 1 for pull to load and 2 for release to load. Below 105 px the
		// state falls back to 1 only from 2, so a first pull keeps state 0 and its text. For
		// example, the header reaches 60, then 110 (state 2, arrow flips up), then 90 (state 1,
		// arrow flips back).
		if (headerParams.height >= 105) {
			if (pullState != 2) {
				pullState = 2;
				headerText.setText("松开可以加载上一批");
				arrowImage.startAnimation(flipUp);
			}
		} else {
			if(pullState != 1 && pullState != 0){
				pullState = 1;
				headerText.setText("下拉可以加载上一批");
				arrowImage.startAnimation(flipDown);
			}
		}
	}

	/**
	 * <b>Function:</b> isListLongerThanScreen
	 * 可见条目数是否少于列表条目总数（不含尾部）
	 */
	final boolean isListLongerThanScreen() {
		int firstVisiblePosition;
		boolean isListLongerThanScreen;

		firstVisiblePosition = listView.getFirstVisiblePosition();

		// Compares shown rows with total rows, leaving footers out of both. For example, positions
		// 0 to 9 shown, one footer and 21 rows give 9 - 1 - 0 + 1 = 9, which is less than 20, so
		// the result is true.
		isListLongerThanScreen = listView.getLastVisiblePosition() - listView.getFooterViewsCount() - firstVisiblePosition + 1 < listView.getCount()
				- listView.getFooterViewsCount();
		return isListLongerThanScreen;
	}

	public final void startRefresh() {
		// Only posts code 1. The refresh itself happens in PullDownHandler.
		uiHandler.sendEmptyMessage(1);
	}

	public final void setLoadListener(LoadListener loadListener) {
		this.loadListener = loadListener;
	}

	/**
	 * totalPageNumber is not read. Only canLoadMore and the footer's text and progress change.
	 */
	public final void resetFooter(boolean canLoadMore, int totalPageNumber) {
		footerText.setText("点击加载下一批");
		footerProgress.setVisibility(GONE);
		this.canLoadMore = canLoadMore;
	}

	@Override
	public final boolean pullDown(int dy) {
		boolean isPulledDown = false;
		// Ignored while a refresh runs, or when the list has no rows apart from
		// footers.
		if (!refreshing && listView.getCount() - listView.getFooterViewsCount() != 0) {
			// The header grows by half the finger movement, rounded up. For example, dy 7 adds 4.
			pullOffset = (int) Math.ceil(Math.abs(dy) / 2.0) + pullOffset;
			if (pullOffset >= 0) {
				setHeaderHeight(pullOffset);
				updateArrow();
			}
			// Returns true even when no height was set, so the list does not scroll during the
			// pull.
			isPulledDown = true;
		}
		return isPulledDown;
	}

	@Override
	public final boolean touchDown(MotionEvent event) {
		// touching true makes any running collapse or refresh task cancel itself on its next tick,
		// so the finger takes over the header.
		touching = true;
		pullBlocked = false;
		touchStartY = event.getRawY();
		// Returns false, so the down event still reaches ListView.
		return false;
	}

	@Override
	public final boolean touchMove(MotionEvent event, int dy) {
		boolean isTouchMoved = false;
		int touchOffsetY = (int) (Math.abs(event.getRawY() - touchStartY));
		//判断变化量，达到50才处理
		if (pullBlocked || touchOffsetY < 50) {
			isTouchMoved = true;
		} else {
			int offset = (int) (Math.ceil(Math.abs(dy) / 2.0));
			// Only an upward move while the header is open shrinks it. Otherwise this returns
			// false and the list tries pullDown, loadMore or a normal scroll.
			if (headerParams.height > 0 && dy < 0) {
				pullOffset -= offset;
				if (pullOffset > 0) {
					setHeaderHeight(pullOffset);
					updateArrow();
				} else {
					// Fully closed: the state resets and pullBlocked keeps the rest of this
					// gesture from reopening the header or scrolling the list.
					pullState = 0;
					pullOffset = 0;
					setHeaderHeight(pullOffset);
					pullBlocked = true;
				}
				isTouchMoved = true;
			}
		}
		return isTouchMoved;
	}


	//终止刷新
	public final void refreshComplete() {
		// Codes 3 and 5 tell PullDownHandler to end the refresh or the load.
		uiHandler.sendEmptyMessage(3);
	}
	
	//终止加载
	public final void loadMoreComplete() {
		uiHandler.sendEmptyMessage(5);
	}
	
	//返回列表
	public final ListView getListView() {
		// The inner list, which the caller gives its adapter.
		return listView;
	}

	@Override
	//尝试加载更多
	public final boolean loadMore() {
		boolean isLoadingMore = false;
		// Needs canLoadMore from resetFooter, no load already running, and more rows than fit on
		// screen, so a short list never triggers it.
		if (canLoadMore && !loadingMore) {
			if (isListLongerThanScreen()) {
				loadingMore = true;
				footerText.setText("加载更多中...");
				footerProgress.setVisibility(VISIBLE);
				loadListener.onLoadMore();
				isLoadingMore = true;
			}
		}
		return isLoadingMore;
	}

	@Override
	public final boolean onRelease() {
		boolean isReleased = false;
		touching = false;
		// Starts a task every 10 ms on the shared timer, first run at once. At 105 px or more the
		// header settles at the refresh height, below that it closes. True consumes the up event.
		if (headerParams.height > 0) {
			if (pullOffset < 105) {
				timer.scheduleAtFixedRate(new ScrollToTopTask(this), 0, 10);
			} else {
				timer.scheduleAtFixedRate(new ScrollToRefreshTask(this), 0, 10);
			}
			isReleased = true;
		}
		return isReleased;
	}
}
