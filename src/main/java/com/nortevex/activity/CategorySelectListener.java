/*
 * Handles a tap on a category label. It shows the history panel, puts the tapped name in the
 * search box and sets resultMessage to 1. It then calls searchStores with an empty keyword, 1 and
 * the tapped category id.
 */
package com.nortevex.activity;

import android.view.View;

import com.nortevex.ui.LabelClickListener;

final class CategorySelectListener implements LabelClickListener {
    private MarketMapAdapter adapter;

    CategorySelectListener(MarketMapAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onLabelClick(String categoryId, String name) {
        adapter.activity.historyPanel.setVisibility(View.VISIBLE);
        adapter.activity.setSearchKeyword(name);
        adapter.activity.resultMessage = 1;
        adapter.activity.searchStores("", 1, categoryId);
    }
}
