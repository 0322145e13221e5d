/*
 * Dialog button handler that only cancels the dialog; it ignores the activity argument.
 */
package com.nortevex.activity;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {

	DismissListener(MyJXActivity activity) {
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
