package com.nortevex.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.nortevex.util.Logger;

/**
 * 分类点击响应
 */
final class CategoryClickListener implements OnClickListener {

	private final LabelClickListener listener;

	CategoryClickListener(LabelClickListener onCategoryChanged) {
		listener = onCategoryChanged;
	}

	@Override
	public final void onClick(View v) {
		// Registered only on MyTextView rows, so the cast holds.
		MyTextView item = (MyTextView) v;
		Logger.log("点击了分类名：" + item.getValue());		
		//TextView对应的值
		String categoryValue = item.getValue();
		String categoryId = item.getTitle();
		// The category id first (the title, set from getId() in setCategories), then the name.
		listener.onLabelClick(categoryId,categoryValue);
	}
}
