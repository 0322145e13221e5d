/*
 * Turns each connectivity broadcast into at most one NetworkStateListener callback. The callback
 * is chosen from the WiFi and mobile states that ConnectivityManager reports, and it goes to the
 * listener passed to the constructor. A broadcast that matches no branch produces no call.
 */
package com.nortevex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;

import com.nortevex.util.NetworkChecker;

/**
 * 接受网络连接改变的广播接受者, 当监听手机网络变化的广播接受者(并不是只监听网络连接).
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
	/**
	 * Set once in the constructor. Every branch of onReceive that matches calls it.
	 */
	private NetworkStateListener listener;

	public ConnectivityReceiver(NetworkStateListener listener) {
		super();
		this.listener = listener;
	}

	/**
	 * Once registered, this method is called when the specified connectivity occurs.
	 */
	@Override
	public final void onReceive(Context context, Intent intent) {
		ConnectivityManager networkManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// 没有对应网卡的设备（如无SIM模块的平板）返回null
		NetworkInfo wifiInfo = networkManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobInfo = networkManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// When an interface is missing, its info and state are null, and each branch below treats
		// null as not matching.
		State wifiState = wifiInfo == null ? null : wifiInfo.getState();
		State mobState = mobInfo == null ? null : mobInfo.getState();

		// A weak signal is checked first and takes priority over every other state.
		if (NetworkChecker.checkNetwork() == 1) {
			listener.onWeakSignal();
		} else if ((null != wifiState && null != mobState) && ((State.CONNECTED != wifiState) && (State.CONNECTED == mobState))) {
			listener.onMobileConnected();
		} else if (null != wifiState && ((State.CONNECTED != wifiState) && (State.CONNECTED != mobState))) {
			listener.onNetworkError();
		} else if (null != wifiState && State.CONNECTED == wifiState) {
			listener.onWifiConnected();
		}
	}

}
