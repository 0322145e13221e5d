/*
 * Cancel callback of the update dialog: cancelling moves the receiver's activity on through
 * goToNextPage.
 */
package com.nortevex.activity;

import com.nortevex.util.CancelCallback;

final class UpdateCancelListener implements CancelCallback {
	private UpdateReceiver receiver;

	UpdateCancelListener(final UpdateReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public final void onCancel() {
		this.receiver.activity.goToNextPage();
	}
}
