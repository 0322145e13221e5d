package com.nortevex.activity;

import android.view.View;

final class ShowClickListener implements View.OnClickListener {
    private MarketMapActivity mapActivity;

    ShowClickListener(MarketMapActivity paramService2Activity) {
        this.mapActivity = paramService2Activity;
    }

    public final void onClick(View paramView) {
        this.mapActivity.showNextItem();
    }
}
