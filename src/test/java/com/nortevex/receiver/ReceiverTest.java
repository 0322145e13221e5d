/*
 * Tests two kinds of broadcast handling under Robolectric. ConnectivityReceiver turns the shadowed
 * ConnectivityManager's per-type network info into one NetworkStateListener callback. JPush action
 * broadcasts store or open pages, checked through stored preferences and HomePageActivity's web
 * view. The anonymous listener appends one tag per callback to heard, which link clears before
 * each change, so every assertion sees only that change's callbacks.
 */
package com.nortevex.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.nortevex.Device;
import com.nortevex.R;
import com.nortevex.activity.HomePageActivity;
import com.nortevex.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {
	private final Device device = new Device();
	private final List<String> heard = new ArrayList<>();

	private final NetworkStateListener listener = new NetworkStateListener() {
		@Override
		public void onNetworkError() {
			heard.add("error");
		}

		@Override
		public void onWifiConnected() {
			heard.add("wifi");
		}

		@Override
		public void onMobileConnected() {
			heard.add("mobile");
		}

		@Override
		public void onWeakSignal() {
			heard.add("weak");
		}
	};

	/**
	 * Sets up one connectivity state. The active network is always cleared, and each Boolean picks
	 * connected, disconnected or, for null, no NetworkInfo at all for that type, as on a device
	 * without that radio.
	 */
	private void link(Boolean wifi, Boolean mobile) {
		ConnectivityManager cm = device.app.getSystemService(ConnectivityManager.class);
		shadowOf(cm).setActiveNetworkInfo(null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, wifi));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, mobile));
		heard.clear();
		device.connectivityChanged();
	}

	/**
	 * Builds an available NetworkInfo of the given type whose detailed and plain states agree.
	 * Null stays null so link can model a missing adapter.
	 */
	private static NetworkInfo info(int type, Boolean connected) {
		return connected == null ? null : ShadowNetworkInfo.newInstance(connected ? DetailedState.CONNECTED : DetailedState.DISCONNECTED,
				type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
	}

	private String lastUrl() {
		return shadowOf((WebView) device.top().findViewById(R.id.home_webview)).getLastLoadedUrl();
	}

	/**
	 * Sends an app-wide broadcast with one string extra, then settles so any screen it starts is
	 * on top before the checks.
	 */
	private void push(String action, String key, String value) {
		device.app.sendBroadcast(new Intent(action).putExtra(key, value));
		device.settle();
	}

	/** Connectivity: each link state gives its one callback (a lost wifi without a mobile radio is an error), a slow probe reports a weak link first, no adapters none. */
	@Test
	public void connectivityBranches() {
		// Only this test registers the receiver, listening for CONNECTIVITY_ACTION with the
		// recording listener.
		device.app.registerReceiver(new ConnectivityReceiver(listener), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		link(false, true);
		assertEquals(List.of("mobile"), heard);
		link(false, false);
		assertEquals(List.of("error"), heard);
		link(true, false);
		assertEquals(List.of("wifi"), heard);
		// Wifi takes precedence: with both connected only wifi is reported, not mobile as well.
		link(true, true);
		assertEquals(List.of("wifi"), heard);
		// Worked cases: wifi down with no mobile info gives error, the same as both down, while
		// with neither type present no callback fires.
		link(false, null);
		assertEquals(List.of("error"), heard);
		link(null, null);
		assertEquals(List.of(), heard);

		// Wifi is connected first and heard cleared, so the broadcast below starts from a wifi
		// link.
		link(true, false);
		heard.clear();
		// Holding Device.server()'s monitor through the broadcast and the looper idle blocks any
		// code that synchronizes on that object until the block ends. In that window only weak is
		// heard.
		synchronized (Device.server()) {
			device.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(List.of("weak"), heard);
	}

	/** Push: a custom message opens the home screen on the pushed page. */
	@Test
	public void customMessageOpensPage() {
		push(JPushInterface.ACTION_MESSAGE_RECEIVED, "cn.jpush.android.HTML_PATH", "http://www.shop.example/push.html");
		assertTrue(device.top() instanceof HomePageActivity);
		assertEquals("http://www.shop.example/push.html", lastUrl());
	}

	/** Push: a notification stores its url (bad or empty extras keep it); opening it shows that page once. */
	@Test
	public void openedNotificationShowsItsPage() {
		// Three notifications arrive in turn: a JSON url, an empty url and a non-JSON extra. Only
		// the first sets message_url, and none of them starts a screen.
		push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, JPushInterface.EXTRA_EXTRA, "{\"url\":\"http://www.shop.example/sale.html\"}");
		push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, JPushInterface.EXTRA_EXTRA, "{\"url\":\"\"}");
		push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, JPushInterface.EXTRA_EXTRA, "not json");
		assertEquals("http://www.shop.example/sale.html", AppUtils.getPreference(device.app, "message_url", ""));
		assertEquals(0, device.activities.size());

		// Opening a notification whose extras carry no url still loads the stored one. Afterwards
		// message_url_load reads false even with a default of true.
		push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, "{}");
		assertTrue(device.top() instanceof HomePageActivity);
		assertEquals("http://www.shop.example/sale.html", lastUrl());
		assertFalse(AppUtils.getPreference(device.app, "message_url_load", true));
	}
}
