package com.nortevex.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.nortevex.util.Logger;

/**
 * 分类点击响应
 */
final class CategoryClickListener implements OnClickListener {

	private final LabelClickListener listener;

	CategoryClickListener(FilterPanel filterPanel, LabelClickListener onCategoryChanged) {
		listener = onCategoryChanged;
	}

	@Override
	public final void onClick(View v) {
		// Registered only on MyTextView rows, so the cast holds.
		MyTextView categoryName = (MyTextView) v;
		Logger.log("点击了分类名：" + categoryName.getValue());		
		//TextView对应的值
		String categoryValue = categoryName.getValue();
		String categoryCancel = categoryName.getTitle();
		// Title first (the getId() string set in setCategories), then the category name.
		listener.onLabelClick(categoryCancel,categoryValue);
	}
}
