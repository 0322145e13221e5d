/*
 * Dialog button handler that closes the WinLottery screen and opens HomePageActivity; finish only
 * schedules the close, so the startActivity call after it still runs.
 */
package com.nortevex.activity;

import android.content.DialogInterface;
import android.content.Intent;

final class WinLotteryHomeListener implements DialogInterface.OnClickListener {

	private WinLottery lottery;
	
	WinLotteryHomeListener(WinLottery lottery) {
		this.lottery = lottery;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		lottery.finish();
		Intent intent = new Intent(lottery, HomePageActivity.class);
		lottery.startActivity(intent);
	}

}
