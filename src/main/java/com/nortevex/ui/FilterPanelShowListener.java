/*
 * Expands the filter panel by showing its body, footer and extra row and hiding the toggle button,
 * undoing FilterPanelHideListener.
 */
package com.nortevex.ui;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 展开筛选面板
 */
final class FilterPanelShowListener implements OnClickListener {

    private FilterPanel panel;

    FilterPanelShowListener(FilterPanel panel) {
	this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
	panel.panel.setVisibility(View.VISIBLE);
	panel.panelFooter.setVisibility(View.VISIBLE);
	panel.extraItem.setVisibility(View.VISIBLE);
	panel.toggleButton.setVisibility(View.GONE);
    }
}
