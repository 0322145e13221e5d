/*
 * Robolectric tests of HomePageActivity that stand in for the WebView's page traffic: tap calls
 * the WebViewClient's shouldOverrideUrlLoading, start calls onPageStarted, and loaded reads the
 * last address the WebView was told to load. Started screens are read straight from the shadow
 * application's queue right after a tap, with no settle in between, because Device.step would
 * consume those intents. network rewrites the shadow ConnectivityManager and sends the
 * connectivity broadcast.
 */
package com.nortevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.nortevex.Device;
import com.nortevex.R;
import com.nortevex.util.AppUtils;
import com.nortevex.util.DeviceUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
	private static final String SHOP = "http://www.shop.example/";
	private final Device device = new Device();

	/** Home page: opens the intent's url, else tourl, else the pushed message_url once, else the index. */
	@Test
	public void opensIntentUrlPushedUrlOrIndex() {
		assertEquals(HomePageActivity.HOME_URL, loaded(device.launch(HomePageActivity.class)));
		String ware = SHOP + "mware/12.html?app=0";
		String news = SHOP + "webPhoneNews.do?method=listNews&app=0";
		// url wins over tourl when both are given, and tourl is used only when there is no url.
		assertEquals(ware, loaded(device.launch(HomePageActivity.class, new Intent().putExtra("url", ware).putExtra("tourl", news))));
		assertEquals(news, loaded(device.launch(HomePageActivity.class, new Intent().putExtra("tourl", news))));
		AppUtils.putPreference(device.app, "message_url", news);
		AppUtils.putPreference(device.app, "message_url_load", true);
		// A pushed address is loaded while message_url_load is set. The next plain launch gets the
		// index again, so the pushed address is used once.
		assertEquals(news, loaded(device.launch(HomePageActivity.class)));
		assertEquals(HomePageActivity.HOME_URL, loaded(device.launch(HomePageActivity.class)));
	}

	/** Home page: tapped links open the map, lottery, login, scan and lottery-info screens; others load in app mode. */
	@Test
	public void linksOpenTheirScreens() {
		HomePageActivity home = device.launch(HomePageActivity.class);
		// true means the app handled the link itself instead of letting the WebView load it. The
		// storeId from the query is passed to the map screen as an extra.
		assertTrue(tap(home, SHOP + "webPhoneMap.do?method=marketMap&storeId=7&app=0"));
		Intent map = shadowOf(device.app).getNextStartedActivity();
		assertEquals(MarketMapActivity.class.getName(), map.getComponent().getClassName());
		assertEquals("7", map.getStringExtra("storeId"));
		assertTrue(home.progressDialog.isShowing());
		String lottery = SHOP + "campaign/topical/20150915/index2.jsp";
		device.app.getSharedPreferences("jxanduser", Context.MODE_PRIVATE).edit().putString("username", "13800000001").commit();
		// A saved username alone is not enough: the lottery link sends the user to login, marked
		// with lottery_flag 1 and carrying that username.
		tap(home, lottery);
		Intent login = shadowOf(device.app).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals(1, login.getIntExtra("lottery_flag", 0));
		assertEquals("13800000001", login.getStringExtra("username"));
		AppUtils.putPreference(device.app, "uid", "1001");
		AppUtils.putPreference(device.app, "autoLogin", true);
		// With uid and autoLogin saved, the same link opens the lottery directly.
		tap(home, lottery);
		assertEquals(LotteryActivity.class.getName(), shadowOf(device.app).getNextStartedActivity().getComponent().getClassName());
		tap(home, SHOP + "weiXinUserFG.do?method=userLoginPage&app=0");
		assertEquals(LoginActivity.class.getName(), shadowOf(device.app).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.home_scan).performClick();
		// The scan button starts an implicit intent by action, so only the action is checked.
		assertEquals("com.evsabex.zxing.client.android.SCAN", shadowOf(device.app).getNextStartedActivity().getAction());
		tap(home, SHOP + "lotteryForeground.do?method=showLotteryInfo&IMIE=0");
		// The IMIE value in the link is replaced with the device id from DeviceUtils.
		assertEquals(SHOP + "lotteryForeground.do?method=showLotteryInfo&IMIE=" + DeviceUtils.getDeviceId(device.app), loaded(home));
		// Shop links lacking the app flag are loaded with it appended, using & when the address
		// already has a query and ? when it has none. Addresses on other hosts load unchanged.
		tap(home, SHOP + "webPhone.do?method=happyBuy");
		assertEquals(SHOP + "webPhone.do?method=happyBuy&app=0", loaded(home));
		tap(home, SHOP + "m/12.html");
		assertEquals(SHOP + "m/12.html?app=0", loaded(home));
		tap(home, "http://other.example/page");
		assertEquals("http://other.example/page", loaded(home));
	}

	/** Home page: each page kind sets the title, bars and selected foot-bar tab; pages are reloaded in app mode. */
	@Test
	public void pagesSelectTheirTab() {
		HomePageActivity home = device.launch(HomePageActivity.class);
		start(home, HomePageActivity.HOME_URL);
		assertEquals(View.VISIBLE, home.topBar.getVisibility());
		assertEquals(View.GONE, home.historyLayout.getVisibility());
		assertTrue(shadowOf(home.webView).wasClearHistoryCalled());
		assertTrue(selected(home, R.id.tab_home_label));
		start(home, SHOP + "webPhoneStore.do?method=storeList&app=0");
		assertEquals("商家导购", home.titleText.getText().toString());
		assertEquals(View.GONE, home.topBar.getVisibility());
		assertTrue(selected(home, R.id.tab_category_label));
		// Starting the store list also leaves home.dialog showing.
		assertTrue(home.dialog.isShowing());
		start(home, SHOP + "mware/12.html?app=0");
		assertEquals("商品详情", home.titleText.getText().toString());
		assertEquals(View.GONE, home.footBar.getVisibility());
		// An activity page brings back the foot bar that the detail page hid, and selects the home
		// tab again.
		start(home, SHOP + "webPhoneActivity.do?method=activityDetail&app=0&id=3");
		assertEquals("活动专区", home.titleText.getText().toString());
		assertEquals(View.VISIBLE, home.footBar.getVisibility());
		assertTrue(selected(home, R.id.tab_home_label));
		// A shop page started without the app flag is loaded again with &app=0 appended.
		start(home, SHOP + "webPhoneNews.do?method=listNews");
		assertEquals(SHOP + "webPhoneNews.do?method=listNews&app=0", loaded(home));
		assertEquals("示例集团", home.titleText.getText().toString());
	}

	/** Call dialog: a tel: link asks first; confirm dials the number, cancel dials nothing. */
	@Test
	public void telLinkAsksThenDials() {
		HomePageActivity home = device.launch(HomePageActivity.class);
		tap(home, "tel:021-5550101");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("电话号码是：021-5550101", shadowOf(dialog).getMessage().toString());
		// Cancel closes the dialog and starts nothing. The queue is empty here because launch's
		// settle drained the earlier intents.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(device.app).getNextStartedActivity());
		tap(home, "tel:021-5550101");
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent dial = shadowOf(device.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:021-5550101", dial.getDataString());
	}

	/** Network bar shows while offline and hides once online; the map link offline offers the network settings. */
	@Test
	public void networkBarAndSettingsDialog() {
		HomePageActivity home = device.launch(HomePageActivity.class);
		View bar = home.findViewById(R.id.home_network_bar);
		assertEquals(View.GONE, bar.getVisibility());
		network(false);
		assertEquals(View.VISIBLE, bar.getVisibility());
		// Offline, the map link shows a settings prompt instead of opening the map.
		tap(home, SHOP + "webPhoneMap.do?method=marketMap&app=0");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否打开网络设置？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(device.app).getNextStartedActivity().getAction());
		network(true);
		assertEquals(View.GONE, bar.getVisibility());
	}

	/**
	 * Search history: a typed keyword is searched and kept once, an empty box searches nothing; the
	 * panel lists the kept keywords in search order and a touched row searches again; a delete
	 * control flips its row to the confirm control, another row's takes the confirm form over, and
	 * confirming drops that keyword.
	 */
	@Test
	public void typedSearchesAreKeptSearchedAgainAndDeleted() {
		HomePageActivity home = device.launch(HomePageActivity.class);
		EditText box = (EditText) home.findViewById(R.id.home_search_box);
		// An empty box searches nothing, so the index stays the last loaded address.
		search(box, "");
		assertEquals(HomePageActivity.HOME_URL, loaded(home));
		search(box, "茶叶");
		assertEquals(View.GONE, home.historyPanel.getVisibility());
		// The keyword goes UTF-8 percent-encoded into the keyword parameter of a search address on
		// another host, and the panel closes.
		assertEquals("http://www.market.example/webPhone.do?method=searchProductPubu&keyword=%E8%8C%B6%E5%8F%B6&style=0", loaded(home));
		search(box, "鞋帽");
		// Searching a kept keyword again keeps one entry and does not move it, so the list stays
		// in first-search order.
		search(box, "茶叶");
		search(box, "灯具");
		Device.tap(box);
		assertEquals(View.VISIBLE, home.historyPanel.getVisibility());
		// Each row gives two texts: its keyword and its delete label.
		assertEquals(Arrays.asList("茶叶", "删除", "鞋帽", "删除", "灯具", "删除"), Device.texts(historyList(home)));
		Device.tap(historyList(home).getChildAt(1).findViewById(R.id.history_keyword));
		assertEquals(View.GONE, home.historyPanel.getVisibility());
		assertEquals("http://www.market.example/webPhone.do?method=searchProductPubu&keyword=%E9%9E%8B%E5%B8%BD&style=0", loaded(home));
		// The address kept in search_flag is the loaded one with &app=0 appended.
		assertEquals("http://www.market.example/webPhone.do?method=searchProductPubu&keyword=%E9%9E%8B%E5%B8%BD&style=0&app=0",
				AppUtils.getPreference(device.app, "search_flag", ""));
		Device.tap(box);
		Device.tap(historyList(home).getChildAt(0).findViewById(R.id.history_item_normal));
		// Tapping a row's normal delete control flips that row to the confirm label.
		assertEquals(Arrays.asList("茶叶", "确认删除", "鞋帽", "删除"), Device.texts(historyList(home)).subList(0, 4));
		Device.tap(historyList(home).getChildAt(2).findViewById(R.id.history_item_normal));
		// Only one row shows the confirm label at a time, so flipping the third row returns the
		// first to normal.
		assertEquals(Arrays.asList("茶叶", "删除", "鞋帽", "删除", "灯具", "确认删除"), Device.texts(historyList(home)));
		Device.tap(historyList(home).getChildAt(2).findViewById(R.id.history_item_edit));
		// Confirming on the third row drops its keyword, and history_keys keeps the rest
		// comma-joined in list order.
		assertEquals(Arrays.asList("茶叶", "删除", "鞋帽", "删除"), Device.texts(historyList(home)));
		assertEquals("茶叶,鞋帽", AppUtils.getPreference(device.app, "history_keys", ""));
	}

	/** Types into the search box and presses the keyboard's search key. */
	private static void search(EditText box, String keyword) {
		// Tapping first focuses the box, as a user would before typing.
		Device.tap(box);
		box.setText(keyword);
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean tap(HomePageActivity home, String url) {
		// Returns the client's verdict, which is true when the app takes the link over.
		return shadowOf(home.webView).getWebViewClient().shouldOverrideUrlLoading(home.webView, url);
	}

	private static void start(HomePageActivity home, String url) {
		shadowOf(home.webView).getWebViewClient().onPageStarted(home.webView, url, null);
	}

	private static String loaded(HomePageActivity home) {
		return shadowOf(home.webView).getLastLoadedUrl();
	}

	/**
	 * A foot-bar tab counts as selected when its label text is red.
	 */
	private static boolean selected(HomePageActivity home, int label) {
		return ((TextView) home.footBar.findViewById(label)).getCurrentTextColor() == Color.RED;
	}

	private static ListView historyList(HomePageActivity home) {
		ListView list = (ListView) home.findViewById(R.id.home_history_list);
		// Idles so adapter changes are laid out before the rows are read.
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	private void network(boolean up) {
		ConnectivityManager cm = (ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo.State state = up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
		// Wifi and mobile share one state, and offline there is no active network at all.
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state);
		shadowOf(cm).setActiveNetworkInfo(up ? wifi : null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_MOBILE, 0, true, state));
		// connectivityChanged also settles, so the bar has already reacted when the caller checks
		// it.
		device.connectivityChanged();
	}
}
