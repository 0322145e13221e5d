/*
 * Serves a fixed list of prebuilt views to a ViewPager. It adds and removes the list's own view
 * objects, so the object for each page is the view itself.
 */
package com.nortevex.adapter;

import android.view.View;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.nortevex.R;
import com.nortevex.activity.GuideActivity;

import java.util.List;

public final class GuidePagerAdapter extends PagerAdapter {

	private List<View> pages;

	public GuidePagerAdapter(List pages, GuideActivity activity) {
		this.pages = pages;
		this.activity = activity;
	}

	// 取得数量
	@Override
	public final int getCount() {
		// A null list yields zero pages.
		return pages != null ? pages.size() : 0;
	}

	// 主要就是生成每个item的视图
	@Override
	public final Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(pages.get(position), 0);

		// Only the last page gets the finish listener. Its guide_5 view is looked up through the
		// pager container.
		if (position == (pages.size() - 1))
			container.findViewById(R.id.guide_5).setOnClickListener(new GuideFinishListener(this));

		return pages.get(position);

	}

	// 判断视图是否对应该item
	@Override
	public final boolean isViewFromObject(View view, Object page) {
		return view == page;
	}

	// 释放每个item的视图
	@Override
	public final void destroyItem(View container, int position, Object page) {
		((ViewPager) container).removeView(pages.get(position));
	}

	GuideActivity activity;
}
