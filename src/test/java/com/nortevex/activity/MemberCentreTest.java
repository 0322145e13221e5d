/*
 * Tests MyJXActivity, the member centre shown in a WebView, with a login written straight into the
 * "jxanduser" preferences by saveLogin, which MoreTest also uses. The first test checks the loaded
 * URL carries the uid and a sign from AppUtils.signWithParams, and that a volume key doesn't close
 * the page. The second drives the WebViewClient's shouldOverrideUrlLoading with tel and logout
 * links, then follows the login screen to the forget-password page.
 */
package com.nortevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nortevex.Device;
import com.nortevex.R;
import com.nortevex.util.AppUtils;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {

	/**
	 * Writes the user's fields, hasLogin true and a sign over uid, name and password; commit
	 * writes at once, so an activity launched next reads them, and changing password later makes
	 * the stored sign stop matching.
	 */
	static void saveLogin(Device device, int uid, String name, String password, String userType) {
		device.app.getSharedPreferences("jxanduser", 0).edit().putInt("uid", uid).putString("username", name)
				.putString("password", password).putString("userType", userType).putBoolean("hasLogin", true)
				.putString("sign", AppUtils.signWithParams(String.valueOf(uid), name, password)).commit();
	}

	/** Member centre job: the page opens with the user's id and sign; a volume key leaves it open. */
	@Test
	public void memberCentre() {
		Device device = new Device();
		saveLogin(device, 1007, "13900000007", "secret7", "00");
		MyJXActivity centre = device.launch(MyJXActivity.class);
		// The expected sign is computed the same way, so the URL must carry exactly the saved
		// credentials' sign.
		assertEquals("http://www.shop.example/weiXinUserBG.do?method=memberCenter&id=1007&sign="
				+ AppUtils.signWithParams("1007", "13900000007", "secret7"),
				shadowOf((WebView) centre.findViewById(R.id.w_webview)).getLastLoadedUrl());
		// A volume key isn't handled as back, so the activity keeps running.
		centre.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(centre.isFinishing());
	}

	/** Member centre page links: tel: asks before dialling, logout returns to login, forget password opens its page with a back bar. */
	@Test
	public void pageLinks() {
		Device device = new Device();
		saveLogin(device, 1008, "13900000008", "secret8", "00");
		AppUtils.putPreference(device.app, "autoLogin", true);
		MyJXActivity centre = device.launch(MyJXActivity.class);
		WebView web = centre.findViewById(R.id.w_webview);
		WebViewClient client = shadowOf(web).getWebViewClient();
		// Returning true means the WebView doesn't load the tel link itself; a confirm dialog
		// shows instead.
		assertTrue(client.shouldOverrideUrlLoading(web, "tel:021-5550101"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("电话号码是：021-5550101", shadowOf(dialog).getMessage());
		// The negative button only closes the dialog; a second tel link is then confirmed with the
		// positive one.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		client.shouldOverrideUrlLoading(web, "tel:021-5550101");
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent dial = shadowOf(device.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:021-5550101", dial.getDataString());
		// The logout URL finishes the centre, opens LoginActivity and stores autoLogin false; the
		// default of true in the check means false was actually written.
		client.shouldOverrideUrlLoading(web, "http://www.market.example/weiXinUserBG.do?method=logout");
		device.settle();
		assertTrue(centre.isFinishing());
		assertTrue(device.top() instanceof LoginActivity);
		assertFalse(AppUtils.getPreference(device.app, "autoLogin", true));
		clickText(device.top(), "忘记密码？");
		device.settle();
		MyJXActivity forget = (MyJXActivity) device.top();
		WebView forgetWeb = forget.findViewById(R.id.w_webview);
		String url = shadowOf(forgetWeb).getLastLoadedUrl();
		assertTrue(url, url.endsWith("/weiXinUserFG.do?method=forgetPw1"));
		WebViewClient forgetClient = shadowOf(forgetWeb).getWebViewClient();
		// Robolectric's WebView loads no page, so the client's page callbacks are called directly;
		// after them the back bar in hidden_layout is visible.
		forgetClient.onPageStarted(forgetWeb, "http://www.market.example/weiXinUserFG.do?method=forgetPw1", null);
		forgetClient.onPageFinished(forgetWeb, "http://www.market.example/weiXinUserFG.do?method=forgetPw1");
		assertEquals(View.VISIBLE, forget.findViewById(R.id.hidden_layout).getVisibility());
	}

	static void clickText(Activity activity, String text) {
		ArrayList<View> views = new ArrayList<>();
		// FIND_VIEWS_WITH_TEXT collects views whose text contains the given text, ignoring case;
		// get(0) throws if none is found.
		activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		views.get(0).performClick();
	}
}
