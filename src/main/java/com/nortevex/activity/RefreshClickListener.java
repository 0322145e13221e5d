package com.nortevex.activity;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    private MarketMapActivity mapActivity;

    RefreshClickListener(MarketMapActivity paramService2Activity) {
        this.mapActivity = paramService2Activity;
    }

    public final void onClick(View paramView) {
        this.mapActivity.showPreviousItem();
    }
}
