/*
 * Robolectric tests of LoginActivity against the shared stub server. logIn fills the form and
 * presses login without waiting, so each test then steps the app with until or settle while the
 * request is answered. The tests then check the saved preferences and the screen that ends on top.
 */
package com.nortevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.nortevex.Device;
import com.nortevex.R;
import com.nortevex.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	/** Types account and password into the login screen and presses login. */
	static LoginActivity logIn(Device device, Intent intent, String account, String password) {
		LoginActivity login = device.launch(LoginActivity.class, intent);
		((EditText) login.findViewById(R.id.et_account)).setText(account);
		((EditText) login.findViewById(R.id.et_password)).setText(password);
		// No settle follows the click, so callers wait for the answer themselves.
		login.findViewById(R.id.btn_login).performClick();
		return login;
	}

	/** Login job: the server checks the account (the password stays out of the address), the login data is saved and the member centre opens. */
	@Test
	public void login() {
		Device device = new Device();
		Device.server().addUser("13900000001", "secret1");
		LoginActivity login = logIn(device, new Intent(), "13900000001", "secret1");
		device.until(() -> device.top() instanceof MyJXActivity);
		SharedPreferences user = device.app.getSharedPreferences("jxanduser", 0);
		int uid = user.getInt("uid", 0);
		assertTrue(uid > 1000);
		assertEquals("13900000001", user.getString("username", ""));
		assertTrue(user.getBoolean("hasLogin", false));
		// The sign is recomputed here from the uid the server assigned, which ties the saved value
		// to that account and password.
		assertEquals(AppUtils.signWithParams(String.valueOf(uid), "13900000001", "secret1"), user.getString("sign", ""));
		assertEquals(String.valueOf(uid), AppUtils.getPreference(device.app, "uid", ""));
		assertTrue(AppUtils.getPreference(device.app, "autoLogin", false));
		assertTrue(login.isFinishing());
		// targets() lists what the server was asked for, and the password must appear in none of
		// it.
		assertFalse(Device.server().targets().toString().contains("secret1"));
	}

	/** Login rules: empty account, empty password and a wrong password are refused with a message. */
	@Test
	public void refusedLogins() {
		Device device = new Device();
		Device.server().addUser("13900000002", "secret2");
		LoginActivity login = logIn(device, new Intent(), "", "secret2");
		assertEquals("请输入百汇网账号", ShadowToast.getTextOfLatestToast());
		((EditText) login.findViewById(R.id.et_account)).setText("13900000002");
		((EditText) login.findViewById(R.id.et_password)).setText(" ");
		login.findViewById(R.id.btn_login).performClick();
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		((EditText) login.findViewById(R.id.et_password)).setText("wrong");
		login.findViewById(R.id.btn_login).performClick();
		// A wrong password gets past the local checks and is refused by the server, so the test
		// waits for the toast.
		device.until(() -> "账号或者密码不正确".equals(ShadowToast.getTextOfLatestToast()));
		// Settling afterwards makes sure no later screen replaces the login page.
		device.settle();
		assertEquals(login, device.top());
		assertFalse(device.app.getSharedPreferences("jxanduser", 0).getBoolean("hasLogin", false));
	}

	/** Login branches: from the lottery page it returns to the lottery; once logged in it goes straight on. */
	@Test
	public void loginTargets() {
		Device device = new Device();
		Device.server().addUser("13900000003", "secret3");
		logIn(device, new Intent().putExtra("lottery_flag", 1), "13900000003", "secret3");
		device.until(() -> device.top() instanceof LotteryActivity);
		// The earlier login left its state in the preferences, so launching login again goes
		// straight on to the member centre.
		device.launch(LoginActivity.class);
		assertTrue(device.top() instanceof MyJXActivity);
	}
}
