/*
 * Tests MoreActivity's rows and the personal centre against the app and ApiStubServer. About leads
 * to AboutUsActivity, whose rows call or open HomePageActivity, and news opens HomePageActivity
 * directly. Check update compares the server's version code with the app's, logout is offered only
 * when the saved sign matches the saved credentials, and the personal centre reads the saved user.
 * checkUpdate changes the stub server's version and restores it in a finally block, since the
 * server outlives the test.
 */
package com.nortevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.nortevex.Device;
import com.nortevex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiStubServer;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

	/** More job: about opens the about screen (version, home row, service row), news opens the news page. */
	@Test
	public void aboutAndNews() {
		Device device = new Device();
		MoreActivity more = device.launch(MoreActivity.class);
		more.findViewById(R.id.layout_about).performClick();
		device.settle();
		AboutUsActivity about = (AboutUsActivity) device.top();
		assertEquals("版本号 1.0", ((TextView) about.findViewById(R.id.tv_version_number)).getText().toString());
		about.findViewById(R.id.rl_service).performClick();
		AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("电话号码是：4000000000", shadowOf(call).getMessage());
		// The positive button starts a dial intent with the service number.
		call.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("tel:4000000000", shadowOf(device.app).getNextStartedActivity().getDataString());
		about.findViewById(R.id.rl_home).performClick();
		device.settle();
		// The home row opens HomePageActivity on the site's root page.
		assertEquals("http://www.shop.example/", loadedUrl(device));
		more.findViewById(R.id.layout_news).performClick();
		device.settle();
		assertEquals("http://www.shop.example/webPhoneNews.do?method=about_shop&app=0", loadedUrl(device));
	}

	private static String loadedUrl(Device device) {
		// Reads the top activity's home_webview; the cast fails if the top activity isn't
		// HomePageActivity.
		return shadowOf((WebView) ((HomePageActivity) device.top()).findViewById(R.id.home_webview)).getLastLoadedUrl();
	}

	/** Check update: the server's version decides between the update dialog and "newest version". */
	@Test
	public void checkUpdate() {
		Device device = new Device();
		MoreActivity more = device.launch(MoreActivity.class);
		more.findViewById(R.id.layout_check_update).performClick();
		// With the server at version 1 the app reports it is up to date.
		device.until(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
		// Version 2 makes the server newer than the app; the finally resets it to 1 for later
		// tests.
		ApiStubServer.setVersionCode(2);
		try {
			more.findViewById(R.id.layout_check_update).performClick();
			device.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
			assertEquals("版本更新", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
			// The 版本更新 dialog is the latest alert, while the activity's updateDialog isn't
			// showing.
			assertTrue(!more.updateDialog.isShowing());
		} finally {
			ApiStubServer.setVersionCode(1);
		}
	}

	/** Logout: offered only with a valid saved login; it clears the login data. */
	@Test
	public void logout() {
		Device device = new Device();
		MoreActivity more = device.launch(MoreActivity.class);
		// Without a saved login the logout row is hidden.
		assertEquals(View.GONE, more.findViewById(R.id.layout_logout).getVisibility());
		MemberCentreTest.saveLogin(device, 1009, "13900000009", "secret9", "00");
		// Changing the password after saving makes the stored sign no longer match, so logout
		// stays hidden.
		device.app.getSharedPreferences("jxanduser", 0).edit().putString("password", "changed").commit();
		more = device.launch(MoreActivity.class);
		assertEquals(View.GONE, more.findViewById(R.id.layout_logout).getVisibility());
		// Saving again writes a matching sign, so the row is offered.
		MemberCentreTest.saveLogin(device, 1009, "13900000009", "secret9", "00");
		more = device.launch(MoreActivity.class);
		more.findViewById(R.id.layout_logout).performClick();
		assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
		// Logout empties the whole preference file, not just hasLogin.
		assertTrue(device.app.getSharedPreferences("jxanduser", 0).getAll().isEmpty());
	}

	/** Personal centre: shows the saved user's name and kind, nothing when logged out. */
	@Test
	public void personalCentre() {
		Device device = new Device();
		MyEvsabexActivity my = device.launch(MyEvsabexActivity.class);
		// When logged out both fields show empty text.
		assertEquals("", ((TextView) my.findViewById(R.id.user_status)).getText().toString());
		assertEquals("", ((TextView) my.findViewById(R.id.user_name)).getText().toString());
		MemberCentreTest.saveLogin(device, 1010, "13900000010", "secret10", "01");
		my = device.launch(MyEvsabexActivity.class);
		// user_status shows the user name and user_name the kind, with userType "01" shown as
		// 商户用户.
		assertEquals("13900000010", ((TextView) my.findViewById(R.id.user_status)).getText().toString());
		assertEquals("商户用户", ((TextView) my.findViewById(R.id.user_name)).getText().toString());
	}
}
