/*
 * Click handler for the clear-history row built by MarketMapAdapter; it hands the tap straight to
 * the activity's clearHistory.
 */
package com.nortevex.activity;

import android.view.View;

final class ClearHistoryClickListener implements View.OnClickListener {
    private MarketMapAdapter adapter;

    ClearHistoryClickListener(MarketMapAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View view) {
        adapter.activity.clearHistory();
    }
}
