/*
 * Handles the form submission: a failure shows the server's message in an alert, and any success
 * shows the success dialog without reading the response.
 */
package com.nortevex.activity;

import com.nortevex.store.ResultCallback;
import com.nortevex.util.AppUtils;

import org.json.JSONArray;

final class WinLotteryCallback implements ResultCallback {

	private WinLottery lottery;
	
	WinLotteryCallback(WinLottery lottery) {
		this.lottery = lottery;
	}
	
	@Override
	public final void onFailure(String result, int code) {
		// 失败了：提示失败，留在表单上可再次提交
		AppUtils.showAlert(lottery, "提示", result);
	}

	@Override
	public final void onSuccess(JSONArray responses) {
		lottery.showSuccessDialog();
	}

}
