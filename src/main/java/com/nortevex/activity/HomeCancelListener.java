/*
 * Dialog button handler for the home page that only cancels the dialog; it ignores the activity
 * argument.
 */
package com.nortevex.activity;

import android.content.DialogInterface;

final class HomeCancelListener implements DialogInterface.OnClickListener {

	HomeCancelListener(HomePageActivity activity) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
