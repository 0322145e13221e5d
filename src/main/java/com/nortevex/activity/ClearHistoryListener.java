package com.nortevex.activity;

import android.content.DialogInterface;

import com.nortevex.util.NetworkResponse;

final class ClearHistoryListener implements DialogInterface.OnClickListener {
    private MarketMapActivity mapActivity;

    ClearHistoryListener(MarketMapActivity paramService2Activity) {
        this.mapActivity = paramService2Activity;
    }

    public final void onClick(DialogInterface paramDialogInterface,
                              int paramInt) {
        NetworkResponse.putPreference(this.mapActivity.getApplicationContext(), "history", (Object) "");
        this.mapActivity.historyKeywords.clear();
        this.mapActivity.historyAdapter.notifyDataSetChanged();
    }
}
