/*
 * Offers to dial the phone of the store result at resultIndex, read at click time. PhoneDialog
 * shows nothing when that number is empty.
 */
package com.nortevex.activity;

import android.view.View;

import com.nortevex.util.PhoneDialog;

final class ResultPhoneClickListener implements View.OnClickListener {
	private MarketMapActivity mapActivity;

	ResultPhoneClickListener(MarketMapActivity activity) {
		this.mapActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		PhoneDialog.showPhoneDialog(mapActivity,
				mapActivity.storeResults
						.get(mapActivity.resultIndex).getPhone());
	}
}
