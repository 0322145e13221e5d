package com.nortevex.activity;

import android.content.DialogInterface;

final class HomeDismissListener implements DialogInterface.OnClickListener {

	HomeDismissListener(HomePageActivity activity) {
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
