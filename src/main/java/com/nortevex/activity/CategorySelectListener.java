package com.nortevex.activity;

import android.view.View;

import com.nortevex.ui.LabelClickListener;

final class CategorySelectListener implements LabelClickListener {
    private MarketMapAdapter adapter;

    CategorySelectListener(MarketMapAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onLabelClick(String paramString1, String paramString2) {
        adapter.activity.historyPanel.setVisibility(View.VISIBLE);
        adapter.activity.setSearchKeyword(paramString2);
        adapter.activity.resultMessage = 1;
        adapter.activity.searchStores("", 1, paramString1);
    }
}
