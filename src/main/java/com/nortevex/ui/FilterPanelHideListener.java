/*
 * Collapses the filter panel by hiding its body, footer and extra row and showing the toggle
 * button again, so the toggle is visible only while the panel is closed.
 */
package com.nortevex.ui;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 收起筛选面板
 */
final class FilterPanelHideListener implements OnClickListener {

	private FilterPanel panel;

	FilterPanelHideListener(FilterPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		panel.panel.setVisibility(View.GONE);
		panel.panelFooter.setVisibility(View.GONE);
		panel.extraItem.setVisibility(View.GONE);
		panel.toggleButton.setVisibility(View.VISIBLE);
	}

}
