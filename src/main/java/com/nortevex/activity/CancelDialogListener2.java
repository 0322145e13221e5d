package com.nortevex.activity;

import android.content.DialogInterface;

final class CancelDialogListener2 implements DialogInterface.OnClickListener {

	CancelDialogListener2(RegisterActivity activity) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// 取消
		dialog.cancel();
	}

}
