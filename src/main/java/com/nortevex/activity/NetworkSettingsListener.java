/*
 * Positive button of the network dialog: it opens the system network settings from the context
 * given at construction, not from the activity.
 */
package com.nortevex.activity;

import android.content.Context;
import android.content.DialogInterface;

import com.nortevex.util.DeviceUtils;

final class NetworkSettingsListener implements DialogInterface.OnClickListener {

	private final Context context;

	NetworkSettingsListener(HomePageActivity activity, Context context) {
		this.context = context;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		DeviceUtils.openNetworkSettings(context);
	}
	
}
