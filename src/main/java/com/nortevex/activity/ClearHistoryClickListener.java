package com.nortevex.activity;

import android.view.View;

final class ClearHistoryClickListener implements View.OnClickListener {
    private MarketMapAdapter adapter;

    ClearHistoryClickListener(MarketMapAdapter paramService2Adapter) {
        this.adapter = paramService2Adapter;
    }

    public final void onClick(View paramView) {
        adapter.activity.clearHistory();
    }
}
