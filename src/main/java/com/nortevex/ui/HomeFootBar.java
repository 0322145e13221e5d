/*
 * Bottom navigation bar that inflates footbar and finds five tabs, each with an indicator, icon
 * and label. Every tab shares one FootBarClickListener, which reads the context and listener
 * fields to notify and navigate. selectTab highlights a tab by showing its indicator, swapping in
 * its red icon and colouring its label red. When the bar is inflated from XML, the tab named by
 * navi_index is highlighted.
 */
package com.nortevex.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevex.R;
import com.nortevex.util.Logger;

public class HomeFootBar extends LinearLayout {
	private LinearLayout homeTab;
	private LinearLayout categoryTab;
	private LinearLayout mapTab;
	private LinearLayout accountTab;
	private LinearLayout moreTab;
	private View homeIndicator;
	private View mapIndicator;
	private View categoryIndicator;
	private View accountIndicator;
	private View moreIndicator;
	private ImageView homeIcon;
	private ImageView categoryIcon;
	private ImageView mapIcon;
	private ImageView accountIcon;
	private ImageView moreIcon;
	private TextView homeLabel;
	private TextView categoryLabel;
	private TextView mapLabel;
	private TextView accountLabel;
	private TextView moreLabel;
	/**
	 * Package-private so FootBarClickListener can start activities from it.
	 */
	Context context;
	/**
	 * Public so callers can swap in their own handler after construction. initViews sets it, so an
	 * earlier value would be replaced.
	 */
	public FootBarListener listener;

	public HomeFootBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews(context);
		// navi_index is the tab selected at inflation. When it is absent, code 1 (home) is
		// selected.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeFootBar);
		int currentTab = typedArray.getInteger(R.styleable.HomeFootBar_navi_index, 1);
		typedArray.recycle();
		selectTab(currentTab);
	}
	
	/**
	 * Built from code, no tab is highlighted, and every tab keeps the look the layout gives it.
	 */
	public HomeFootBar(Context context) {
		super(context);
		this.context = context;
		initViews(context);
	}
	
	private void initViews(Context context) {
		// A failed inflation is only logged, and construction continues with the lookups below.
		try{inflate(context, R.layout.footbar, this);}catch(Exception e){Logger.log("初始化异常");}
		homeTab = (LinearLayout) findViewById(R.id.tab_home);
		categoryTab = (LinearLayout) findViewById(R.id.tab_category);
		mapTab = (LinearLayout) findViewById(R.id.tab_map);
		accountTab = (LinearLayout) findViewById(R.id.tab_account);
		moreTab = (LinearLayout) findViewById(R.id.tab_more);
		homeIndicator = findViewById(R.id.tab_home_indicator);
		categoryIndicator = findViewById(R.id.tab_category_indicator);
		mapIndicator = findViewById(R.id.tab_map_indicator);
		accountIndicator = findViewById(R.id.tab_account_indicator);
		moreIndicator = findViewById(R.id.tab_more_indicator);
		homeIcon = (ImageView) findViewById(R.id.tab_home_icon);
		categoryIcon = (ImageView) findViewById(R.id.tab_category_icon);
		mapIcon = (ImageView) findViewById(R.id.tab_map_icon);
		accountIcon = (ImageView) findViewById(R.id.tab_account_icon);
		moreIcon = (ImageView) findViewById(R.id.tab_more_icon);
		homeLabel = (TextView) findViewById(R.id.tab_home_label);
		categoryLabel = (TextView) findViewById(R.id.tab_category_label);
		mapLabel = (TextView) findViewById(R.id.tab_map_label);
		accountLabel = (TextView) findViewById(R.id.tab_account_label);
		moreLabel = (TextView) findViewById(R.id.tab_more_label);
		listener = new FootBarLogListener();
		// One listener serves all five tabs, because it tells them apart by view id.
		FootBarClickListener clickListener = new FootBarClickListener(this);
		homeTab.setOnClickListener(clickListener);
		categoryTab.setOnClickListener(clickListener);
		mapTab.setOnClickListener(clickListener);
		accountTab.setOnClickListener(clickListener);
		moreTab.setOnClickListener(clickListener);
	}
	
	/**
	 * Codes 1 to 5 stand for home, category, map, account and more. Each case changes only the
	 * views it names. Codes 1 and 2 turn each other off, code 4 turns category off, and codes 3
	 * and 5 turn nothing off, so calling selectTab(3) after selectTab(1) leaves both home and map
	 * highlighted. Codes outside 1 to 5 change nothing.
	 */
	public final void selectTab(int tabCode) {
		switch(tabCode){
		case 1:
			homeIndicator.setVisibility(View.VISIBLE);
			categoryIndicator.setVisibility(View.INVISIBLE);
			homeIcon.setBackgroundResource(R.drawable.button_home);
			categoryIcon.setBackgroundResource(R.drawable.button_category_black);
			homeLabel.setTextColor(Color.RED);
			categoryLabel.setTextColor(Color.BLACK);
			break;
		case 2:
			categoryIndicator.setVisibility(View.VISIBLE);
			homeIndicator.setVisibility(View.INVISIBLE);
			categoryIcon.setBackgroundResource(R.drawable.button_category);
			homeIcon.setBackgroundResource(R.drawable.button_home_black);
			categoryLabel.setTextColor(Color.RED);
			homeLabel.setTextColor(Color.BLACK);
			break;
		case 3:
			mapIndicator.setVisibility(View.VISIBLE);
			mapIcon.setBackgroundResource(R.drawable.button_map);
			mapLabel.setTextColor(Color.RED);
			break;
		case 4:
			categoryLabel.setTextColor(Color.BLACK);
			categoryIcon.setBackgroundResource(R.drawable.button_category_black);
			categoryIndicator.setVisibility(View.INVISIBLE);
			accountIndicator.setVisibility(View.VISIBLE);
			accountIcon.setBackgroundResource(R.drawable.button_list);
			accountLabel.setTextColor(Color.RED);
			break;
		case 5:
			moreIndicator.setVisibility(View.VISIBLE);
			moreIcon.setBackgroundResource(R.drawable.button_gengduo);
			moreLabel.setTextColor(Color.RED);
			break;
		}
	}
}
