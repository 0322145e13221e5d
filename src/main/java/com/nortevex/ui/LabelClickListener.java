package com.nortevex.ui;

/**
 * 筛选面板中某一项被点击
 */
public interface LabelClickListener {

	/**
	 * title is the row's title text (a category id for categories), value its shown name.
	 */
	void onLabelClick(String title, String value);
}
