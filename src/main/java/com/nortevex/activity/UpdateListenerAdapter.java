package com.nortevex.activity;

import com.nortevex.util.CancelCallback;

final class UpdateListenerAdapter implements CancelCallback {
	private UpdateReceiver receiver;

	UpdateListenerAdapter(final UpdateReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public final void onCancel() {
		this.receiver.activity.goToNextPage();
	}
}
