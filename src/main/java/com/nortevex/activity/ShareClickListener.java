package com.nortevex.activity;

import android.view.View;

import com.nortevex.util.PhoneDialog;

final class ShareClickListener implements View.OnClickListener {
    private MarketMapActivity mapActivity;

    ShareClickListener(MarketMapActivity paramService2Activity) {
        this.mapActivity = paramService2Activity;
    }

    public final void onClick(View paramView) {
        String str = (this.mapActivity.stores.get(this.mapActivity.currentStoreIndex)).getPhone();
        PhoneDialog.showPhoneDialog(this.mapActivity, str);
    }
}
