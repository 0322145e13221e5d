/*
 * Dialog button listener that cancels the dialog it belongs to, which also fires that dialog's
 * cancel listener.
 */
package com.nortevex.activity;

import android.content.DialogInterface;

final class RegisterCancelListener implements DialogInterface.OnClickListener {

	RegisterCancelListener(RegisterActivity activity) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// 取消
		dialog.cancel();
	}

}
