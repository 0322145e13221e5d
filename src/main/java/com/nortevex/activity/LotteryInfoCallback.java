/*
 * Stores the lottery state from the server's first array element into the activity, which
 * LotteryClickListener reads later. Failures and parse errors leave the previous values untouched.
 */
package com.nortevex.activity;

import com.nortevex.store.ResultCallback;
import com.nortevex.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;

final class LotteryInfoCallback implements ResultCallback {
	private LotteryActivity activity;

	LotteryInfoCallback(final LotteryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(final String message, final int code) {
	}

	@Override
	public final void onSuccess(final JSONArray array) {
		try {
			this.activity.resultCodeText = array.getJSONObject(0).getString(
					"lotteryFlag");
			// Only flag "00" updates resultCode and prizeName. The other flags, such as "01" to
			// "03", keep the old values and are handled by the click listener.
			if (this.activity.resultCodeText.equals("00")) {
				this.activity.resultCode = array.getJSONObject(0).getInt(
						"lotteryNum");
				this.activity.prizeName = array.getJSONObject(0).getString(
						"item");
			}
			Logger.log("===prize_level===" + this.activity.resultCode);
		} catch (final JSONException e) {
			e.printStackTrace();
		}
	}
}
