/*
 * Checks the bottom tab bar on HomePageActivity and MyJXActivity. A tab click either loads a page
 * in the current web view and then opens a fresh HomePageActivity, or opens another screen. A tab
 * counts as selected when its label text is red. Robolectric's WebView runs no page callbacks, so
 * pageStarts replays onPageStarted to let the new screen mark its tab.
 */
package com.nortevex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.nortevex.Device;
import com.nortevex.R;
import com.nortevex.activity.HomePageActivity;
import com.nortevex.activity.LoginActivity;
import com.nortevex.activity.MarketMapActivity;
import com.nortevex.activity.MoreActivity;
import com.nortevex.activity.MyJXActivity;
import com.nortevex.service.UpdateService;
import com.nortevex.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FootBarTest {
	private final Device device = new Device();

	/** Foot bar: home and category load their page in the web view, then open the home screen showing it with its tab selected. */
	@Test
	public void homeAndCategoryTabsLoadAndSelect() {
		HomePageActivity home = device.launch(HomePageActivity.class);
		home.findViewById(R.id.tab_category).performClick();
		// The old screen's web view loads the categories query on one host, and the
		// HomePageActivity opened next has loaded the same query on another host.
		assertEquals("http://www.market.example/webPhone.do?method=categories&app=0", loaded(home));
		device.settle();
		HomePageActivity categories = (HomePageActivity) device.top();
		assertEquals("http://www.shop.example/webPhone.do?method=categories&app=0", pageStarts(categories));
		assertTrue(selected(categories, R.id.tab_category_label));
		assertFalse(selected(categories, R.id.tab_home_label));
		categories.findViewById(R.id.tab_home).performClick();
		assertEquals("http://www.market.example/webPhone.do?method=newIndex&app=0", loaded(categories));
		// The home tab starts its screen with exactly FLAG_ACTIVITY_CLEAR_TOP and no other flags.
		// Peeking does not consume the queued intent.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, shadowOf(device.app).peekNextStartedActivity().getFlags());
		device.settle();
		HomePageActivity index = (HomePageActivity) device.top();
		assertEquals("http://www.shop.example/webPhone.do?method=newIndex&app=0", pageStarts(index));
		assertTrue(selected(index, R.id.tab_home_label));
		assertFalse(selected(index, R.id.tab_category_label));
	}

	/** Foot bar: map opens the market map, more opens More, account opens login or, once logged in, the member centre with its tab selected. */
	@Test
	public void otherTabsOpenTheirScreens() {
		device.app.startService(new Intent(device.app, UpdateService.class));
		HomePageActivity home = device.launch(HomePageActivity.class);
		// The map tab passes clickFlag sjhd to MarketMapActivity.
		assertEquals("sjhd", click(home, R.id.tab_map, MarketMapActivity.class).getIntent().getStringExtra("clickFlag"));
		click(home, R.id.tab_more, MoreActivity.class);
		// Without autoLogin the account tab opens LoginActivity. Once it is set, the same tab on
		// the same home screen opens MyJXActivity instead.
		click(home, R.id.tab_account, LoginActivity.class);
		AppUtils.putPreference(device.app, "autoLogin", true);
		MyJXActivity member = click(home, R.id.tab_account, MyJXActivity.class);
		assertTrue(selected(member, R.id.tab_account_label));
		assertEquals(View.VISIBLE, member.findViewById(R.id.tab_account_indicator).getVisibility());
		assertFalse(selected(member, R.id.tab_category_label));
		HomePageActivity categories = click(member, R.id.tab_category, HomePageActivity.class);
		// From the member centre, the category tab's page is already loaded in the new
		// HomePageActivity's web view.
		assertEquals("http://www.shop.example/webPhone.do?method=categories&app=0", loaded(categories));
	}

	/**
	 * Clicks a tab, settles, and requires the top activity to be exactly the expected class, not a
	 * subclass, before casting.
	 */
	private <T extends Activity> T click(Activity from, int tab, Class<T> screen) {
		from.findViewById(tab).performClick();
		device.settle();
		assertEquals(screen, device.top().getClass());
		return screen.cast(device.top());
	}

	private static String loaded(Activity home) {
		return shadowOf((WebView) home.findViewById(R.id.home_webview)).getLastLoadedUrl();
	}

	/**
	 * Robolectric's WebView only records the last URL. Calling the registered WebViewClient's
	 * onPageStarted with that URL imitates a page start, which the tests expect to select the
	 * matching tab.
	 */
	private static String pageStarts(Activity home) {
		WebView web = (WebView) home.findViewById(R.id.home_webview);
		String url = shadowOf(web).getLastLoadedUrl();
		shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
		return url;
	}

	/**
	 * Selected means the label's current text colour is exactly Color.RED.
	 */
	private static boolean selected(Activity screen, int label) {
		return ((TextView) screen.findViewById(label)).getCurrentTextColor() == Color.RED;
	}
}
