/*
 * Tests RegisterActivity against the stub server reached through Device.server(). sendCode types a
 * phone, taps send and waits until the server's last code for that phone equals the one the app
 * saved under "regist_ver_code"; fill then types code and passwords, sets the agreement box and
 * taps register. A successful registration leads through a dialog to LoginActivity prefilled with
 * the new account and then to MyJXActivity; each refusal shows a toast or a dialog.
 */
package com.nortevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.nortevex.Device;
import com.nortevex.R;
import com.nortevex.util.AppUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

	private static void type(RegisterActivity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** Asks for a code and waits until the app holds the one the server sent. */
	private static String sendCode(Device device, RegisterActivity screen, String phone) {
		type(screen, R.id.register_phone_edit, phone);
		screen.findViewById(R.id.send_code).performClick();
		// Both must hold: the server has sent a code and the app has stored the same one; the null
		// check comes first because until polls before any code exists.
		device.until(() -> Device.server().lastSmsCode(phone) != null
				&& Device.server().lastSmsCode(phone).equals(AppUtils.getPreference(device.app, "regist_ver_code", "")));
		return Device.server().lastSmsCode(phone);
	}

	/**
	 * Every call taps register at its end, so each call is one attempt.
	 */
	private static void fill(RegisterActivity screen, String code, String password, String repeat, boolean agree) {
		type(screen, R.id.register_verify_edit, code);
		type(screen, R.id.register_password_edit, password);
		type(screen, R.id.register_verify_password_edit, repeat);
		((CheckBox) screen.findViewById(R.id.register_check)).setChecked(agree);
		screen.findViewById(R.id.register_ok).performClick();
	}

	/** Register job: code sent and counted down, account made, success dialog leads to login with the new account. */
	@Test
	public void register() {
		Device device = new Device();
		RegisterActivity screen = device.launch(RegisterActivity.class);
		String code = sendCode(device, screen, "13800000011");
		Button send = screen.findViewById(R.id.send_code);
		assertFalse(send.isEnabled());
		// Sending starts a countdown that keeps the button disabled; 62 seconds later it is
		// enabled again and reads 再次获取.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
		assertTrue(send.isEnabled());
		assertEquals("再次获取", send.getText().toString());
		fill(screen, code, "pass11", "pass11", true);
		// Registration replies asynchronously, so the test waits for the result dialog.
		device.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("注册成功", shadowOf(done).getTitle());
		done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		device.settle();
		LoginActivity login = (LoginActivity) device.top();
		// The login screen is prefilled with the new phone and password.
		assertEquals("13800000011", ((EditText) login.findViewById(R.id.et_account)).getText().toString());
		assertEquals("pass11", ((EditText) login.findViewById(R.id.et_password)).getText().toString());
		login.findViewById(R.id.btn_login).performClick();
		device.until(() -> device.top() instanceof MyJXActivity);
	}

	/** Register rules: bad phone, mismatched passwords, wrong code, unchecked agreement, registered phone. */
	@Test
	public void refusedRegistrations() {
		Device device = new Device();
		RegisterActivity screen = device.launch(RegisterActivity.class);
		// A number starting with 2 fails the format check before any request, and the send button
		// stays enabled.
		type(screen, R.id.register_phone_edit, "23800000012");
		screen.findViewById(R.id.send_code).performClick();
		assertEquals("请输入正确格式的手机号", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.findViewById(R.id.send_code).isEnabled());
		String code = sendCode(device, screen, "13800000012");
		fill(screen, code, "pass12", "pass21", true);
		assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
		// Prefixing "x" makes the code differ from the stored one.
		fill(screen, "x" + code, "pass12", "pass12", true);
		assertEquals("验证码错误！", ShadowToast.getTextOfLatestToast());
		fill(screen, code, "pass12", "pass12", false);
		assertEquals("请勾选示例服务协议！", ShadowToast.getTextOfLatestToast());
		// The phone is added on the server after the code was sent, so only the server's reply
		// refuses this registration.
		Device.server().addUser("13800000012", "other");
		fill(screen, code, "pass12", "pass12", true);
		device.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("手机号码已经被绑定,请直接登录！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Leaving the dialog and idling 2 seconds leaves the send button enabled again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(screen.findViewById(R.id.send_code).isEnabled());
		type(screen, R.id.register_phone_edit, "13800000012");
		// Asking again for a code for the now registered number is refused with a dialog.
		screen.findViewById(R.id.send_code).performClick();
		device.until(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("该号码已经被注册过了，或者绑定过了", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
