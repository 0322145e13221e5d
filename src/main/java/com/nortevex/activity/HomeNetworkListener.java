/*
 * Reacts to network-state events for the home page. It shows the network bar on an error and hides
 * it when wifi or mobile data connects, and every event ends by asking the activity to re-check
 * the network.
 */
package com.nortevex.activity;

import android.view.View;

import com.nortevex.receiver.NetworkStateListener;
import com.nortevex.util.Logger;

final class HomeNetworkListener implements NetworkStateListener {

	private HomePageActivity activity;
	
	HomeNetworkListener(HomePageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onNetworkError() {
		Logger.log("网络连接错误11");
		activity.networkBar.setVisibility(View.VISIBLE);
		activity.checkNetwork();
	}

	@Override
	public final void onWifiConnected() {
		Logger.log("wifi连接了11");
		activity.networkBar.setVisibility(View.GONE);
		activity.checkNetwork();
	}

	@Override
	public final void onMobileConnected() {
		Logger.log("手机网络连接了11");
		activity.networkBar.setVisibility(View.GONE);
		activity.checkNetwork();
	}

	@Override
	public final void onWeakSignal() {
		Logger.log("手机WIFE或者网络信号很差");
		// A weak signal is the only event here that marks the network unavailable, and it still
		// hides the bar.
		activity.setNetworkAvailable(false);
		activity.networkBar.setVisibility(View.GONE);
		activity.checkNetwork();
	}

}
