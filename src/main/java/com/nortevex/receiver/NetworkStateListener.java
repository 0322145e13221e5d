/*
 * Callbacks that ConnectivityReceiver invokes, at most one per connectivity broadcast.
 */
package com.nortevex.receiver;

/**
 * 网络监听类
 */
public interface NetworkStateListener {

	void onNetworkError();

	void onWifiConnected();

	void onMobileConnected();

	void onWeakSignal();
}
