/*
 * Reruns a past search when a history keyword row is tapped. It puts the keyword in the search box
 * and starts a store search for it.
 */
package com.nortevex.activity;

import android.view.View;

final class HistoryItemClickListener implements View.OnClickListener {
    private final String item;
    private MarketMapAdapter adapter;

    HistoryItemClickListener(MarketMapAdapter adapter,
                             String keyword) {
        this.adapter = adapter;
        this.item = keyword;
    }

    public final void onClick(View view) {
        adapter.activity.historyPanel.setVisibility(View.VISIBLE);
        // resultMessage is set to 1 before the search, the same value ServiceSelectListener sets
        // before it reloads.
        adapter.activity.resultMessage = 1;
        adapter.activity.setSearchKeyword(this.item);
        String searchKeyword = this.item;
        adapter.activity.searchStores(searchKeyword, 1, "");
    }
}
