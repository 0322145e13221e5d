package com.nortevex.activity;

import com.nortevex.store.ResultCallback;

import org.json.JSONArray;

final class WinLotteryCallback implements ResultCallback {

	private WinLottery lottery;
	
	WinLotteryCallback(WinLottery lottery) {
		this.lottery = lottery;
	}
	
	@Override
	public final void onFailure(String result, int code) {
		// 失败了，那么也不管三七二十一，先显示再说
		lottery.showSuccessDialog();
	}

	@Override
	public final void onSuccess(JSONArray responses) {
		lottery.showSuccessDialog();
	}

}
