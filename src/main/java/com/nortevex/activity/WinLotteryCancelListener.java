/*
 * Dialog button handler that only cancels the dialog; it ignores the WinLottery argument.
 */
package com.nortevex.activity;

import android.content.DialogInterface;

final class WinLotteryCancelListener implements DialogInterface.OnClickListener {

	WinLotteryCancelListener(WinLottery context) {
		
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
