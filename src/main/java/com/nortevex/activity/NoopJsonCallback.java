/*
 * Accepts a result and ignores it, for requests whose reply is not needed; LotteryClickListener
 * uses it when posting a draw.
 */
package com.nortevex.activity;

import com.nortevex.store.ResultCallback;

import org.json.JSONArray;

final class NoopJsonCallback implements ResultCallback {
	NoopJsonCallback(LotteryActivity lotteryActivity) {
	}

	@Override
	public final void onFailure(String message, int code) {
	}

	@Override
	public final void onSuccess(JSONArray response) {
	}
}
