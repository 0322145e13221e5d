/*
 * Runs the first-run guide. Three inflated pages go into a ViewPager through GuidePagerAdapter,
 * and a row of indicator dots from the layout tracks the current page. initIndicators and
 * onPageSelected share the indicators array and currentPage, and the dot for the current page is
 * the disabled one. handleBack stops UpdateService, finishes and exits the process. Pause and
 * resume are reported to the statistics service.
 */
package com.nortevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobstat.StatService;
import com.nortevex.R;
import com.nortevex.adapter.GuidePagerAdapter;
import com.nortevex.base.BaseActivity;
import com.nortevex.service.UpdateService;
import com.nortevex.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户引导页面
 * 
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

	private GuidePagerAdapter pagerAdapter;

	private ViewPager viewPager;
	private ImageView[] indicators; // 分页指示点 图片数组

	private int currentPage;// 当前页
	private List pageViews;

	/**
	 * Takes the first pageViews.size() children of the indicator layout as dots, so that layout
	 * needs at least one child per page. All dots start enabled, and then dot 0 is disabled to
	 * mark page 0 as current.
	 */
	private void initIndicators() {
		LinearLayout indicatorGroup = (LinearLayout) findViewById(R.id.indicator_layout);
		indicators = new ImageView[pageViews.size()];
		for (int i = 0; i < pageViews.size(); i++) {
			indicators[i] = (ImageView) indicatorGroup.getChildAt(i);
			indicators[i].setEnabled(true);
		}
		currentPage = 0;
		indicators[currentPage].setEnabled(false);
	}

	@Override
	public final void handleBack() {
		Logger.log("退出整个APP");
		Logger.log("停止服务");
		stopService(new Intent(this.getApplicationContext(), UpdateService.class));
		finish();
		System.exit(0);
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	// 页面切换时更新分页指示点
	@Override
	public final void onPageSelected(int position) {
		// The range check keeps the index inside the indicators array, and the inequality skips a
		// page that is already selected. For a move from page 0 to page 2, dot 2 is disabled and
		// dot 0 is enabled again.
		if (position >= 0 && position <= pageViews.size() - 1 && currentPage != position) {
			indicators[position].setEnabled(false);
			indicators[currentPage].setEnabled(true);
			currentPage = position;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);

		LayoutInflater inflater = LayoutInflater.from(this);
		pageViews = new ArrayList<View>();
		pageViews.add(inflater.inflate(R.layout.guide_green, null));
		pageViews.add(inflater.inflate(R.layout.guide_blue, null));
		pageViews.add(inflater.inflate(R.layout.guide_orange, null));

		pagerAdapter = new GuidePagerAdapter(pageViews, this);

		viewPager = (ViewPager) findViewById(R.id.guidePages);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);

		// This must run after pageViews is filled, because the dot count comes from it.
		initIndicators();
	}

	@Override
	protected void onDestroy() {
		pageViews = null;
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		StatService.onResume(this);
		super.onResume();
	}
}
