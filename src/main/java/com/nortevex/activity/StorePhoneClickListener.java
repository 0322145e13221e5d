/*
 * Offers to dial the phone of the store at currentStoreIndex, read at click time. PhoneDialog
 * drops empty numbers.
 */
package com.nortevex.activity;

import android.view.View;

import com.nortevex.util.PhoneDialog;

final class StorePhoneClickListener implements View.OnClickListener {
    private MarketMapActivity mapActivity;

    StorePhoneClickListener(MarketMapActivity activity) {
        this.mapActivity = activity;
    }

    public final void onClick(View view) {
        String str = (this.mapActivity.stores.get(this.mapActivity.currentStoreIndex)).getPhone();
        PhoneDialog.showPhoneDialog(this.mapActivity, str);
    }
}
