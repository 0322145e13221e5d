package com.nortevex.activity;

import android.view.View;

final class RefreshOtherClickListener implements View.OnClickListener {
    private MarketMapActivity mapActivity;

    RefreshOtherClickListener(MarketMapActivity paramService2Activity) {
        this.mapActivity = paramService2Activity;
    }

    public final void onClick(View paramView) {
        this.mapActivity.showPreviousItem();
    }
}
