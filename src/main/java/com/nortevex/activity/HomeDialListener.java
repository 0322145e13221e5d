/*
 * Dialog button handler for the home page that opens the system dialer with the stored number
 * filled in; ACTION_DIAL does not place the call itself.
 */
package com.nortevex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.nortevex.util.Logger;

final class HomeDialListener implements DialogInterface.OnClickListener {

	private HomePageActivity activity;
	private final String phone;
	
	HomeDialListener(HomePageActivity activity, String phone) {
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Logger.log("电话号码是：" + phone);
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		// FLAG_ACTIVITY_NEW_TASK starts the dialer in a task of its own.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
