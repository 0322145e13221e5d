/*
 * Relays a version-check result to the settings screen's handler after closing its update dialog.
 * A result always sends what 7, which makes UpdateHandler show the update dialog; an error sends
 * its own code as what.
 */
package com.nortevex.activity;

import android.os.Message;

import com.nortevex.store.VersionCallback;

final class UpdateCallback implements VersionCallback {

	private MoreActivity activity;
	private Message message;
	
	UpdateCallback(MoreActivity activity) {
		this.activity = activity;
		// One Message is obtained here, and whichever callback fires sends it.
		this.message = activity.handler.obtainMessage();
	}
	
	@Override
	public final void onVersionResult(int result) {
		message.what = 7;
		if (activity.updateDialog != null && activity.updateDialog.isShowing()) {
			activity.updateDialog.dismiss();
		}
		activity.handler.sendMessage(message);
	}

	@Override
	public final void onVersionError(String error, int result) {
		message.what = result;
		if (activity.updateDialog != null && activity.updateDialog.isShowing()) {
			activity.updateDialog.dismiss();
		}
		activity.handler.sendMessage(message);
	}

	
}
