/*
 * Reacts to the update-check broadcast. It either shows the update dialog, with
 * UpdateCancelListener handling the cancel, or continues straight to the activity's next page.
 */
package com.nortevex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nortevex.util.Logger;
import com.nortevex.util.UpdateManager;

final class UpdateReceiver extends BroadcastReceiver {
	MainActivity activity;

	UpdateReceiver(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		Logger.log("收到更新广播");
		Bundle bundle = intent.getExtras();
		// A missing update_state extra reads as false, which skips the dialog and continues.
		boolean needUpdate = bundle.getBoolean("update_state");
		if (needUpdate) {
			Logger.log("需要更新");
			UpdateManager.showUpdateDialog(this.activity,
					new UpdateCancelListener(this));
		} else {
			Logger.log("不需要更新");
			this.activity.goToNextPage();
		}
	}
}
