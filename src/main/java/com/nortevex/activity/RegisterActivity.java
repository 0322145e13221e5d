/*
 * Runs the phone sign-up screen. One button requests an SMS code and the other validates the form
 * and posts the registration. Requesting a code disables that button and starts a countdown posted
 * on countdownHandler; SmsCodeCallback receives the server reply. On register, the typed code and
 * phone must match the values stored in preferences under regist_ver_code and regist_num, so a
 * code has to have been requested for that same number first. RegisterCallback receives the
 * registration reply.
 */
package com.nortevex.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.nortevex.R;
import com.nortevex.base.BaseActivity;
import com.nortevex.store.ApiClient;
import com.nortevex.util.AppUtils;
import com.nortevex.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements
		View.OnClickListener {
	private String verifyCode;
	private EditText codeEdit;
	private EditText phoneEdit;
	private EditText passwordEdit;
	private EditText repeatPasswordEdit;
	private CheckBox agreeCheckBox;
	/**
	 * Seconds left on the code-request countdown. It is set to 60 on each request and to 0 by
	 * showConfirmDialog and onDestroy.
	 */
	public int countdownSeconds = 60;
	Button getCodeButton;
	Handler countdownHandler = new RegisterHandler(this);
	/**
	 * registeredPhone and registeredPassword hold the phone and the plain password from the last
	 * register submission.
	 */
	String phoneNumber, registeredPhone, registeredPassword;

	final void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void handleBack() {
		Logger.log("register goback");
		finish();
	}

	/**
	 * Zeroes the countdown, then shows a dialog that can't be dismissed without a button. The
	 * result value goes to RegisterDialogListener for the confirm button.
	 */
	public final void showConfirmDialog(String title,
			String message, int result) {
		this.countdownSeconds = 0;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message)
				.setTitle(title)
				.setCancelable(false)
				.setPositiveButton("确定",
						new RegisterDialogListener(this, result))
				.setNegativeButton("取消", new RegisterCancelListener(this));
		builder.create().show();
	}

	public void back(View view) {
		Logger.log("click back");
		finish();
	}

	public void onClick(View view) {
		// Stays null for a send_code tap that fails validation, because no request is built on
		// that path.
		JSONObject params = null;
		switch (view.getId()) {
		case R.id.register_ok:
			this.phoneNumber = this.phoneEdit.getText().toString().trim();
			this.verifyCode = this.codeEdit.getText().toString().trim();
			String pwd = this.passwordEdit.getText().toString().trim();
			String rpwd = this.repeatPasswordEdit.getText().toString().trim();
			// Each check stops at the first failure with a toast; most checks also move focus to
			// the field at fault.
			if (TextUtils.isEmpty(this.phoneNumber)) {
				showToast("手机号不能为空");
				this.phoneEdit.requestFocus();
				break;
			}
			// The phone must be exactly 11 characters starting with 1. For example, 13800000000
			// passes, while the 10-digit 1380000000 is rejected.
			if ((!this.phoneNumber.startsWith("1"))
					|| (this.phoneNumber.length() != 11)) {
				showToast("请输入正确格式的手机号");
				this.phoneEdit.requestFocus();
				break;
			}
			if (TextUtils.isEmpty(pwd)) {
				showToast("密码不能为空");
				this.passwordEdit.requestFocus();
				break;
			}
			// After trimming, the password must be 4 to 20 characters long. These two checks leave
			// focus where it was.
			if (pwd.length() < 4) {
				showToast("密码长度不够");
				break;
			}
			if (pwd.length() > 20) {
				showToast("密码长度超过20位了");
				break;
			}
			if (TextUtils.isEmpty(rpwd)) {
				showToast("重复密码不能为空");
				this.repeatPasswordEdit.requestFocus();
				break;
			}
			if (!TextUtils.equals(pwd, rpwd)) {
				showToast("两次输入密码不一致");
				this.passwordEdit.requestFocus();
				break;
			}
			if (TextUtils.isEmpty(this.verifyCode)) {
				showToast("请输入验证码");
				this.codeEdit.requestFocus();
				break;
			}
			// The code is compared locally with the one saved in preferences before any network
			// call.
			String lastCode = AppUtils.getPreference(
					getApplicationContext(), "regist_ver_code", "");
			if (!this.verifyCode.equals(lastCode)) {
				showToast("验证码错误！");
				this.codeEdit.requestFocus();
				break;
			}
			// If the phone differs from the number the code was requested for, the user sees the
			// same wrong-code toast, which ties each code to its number.
			String lastRequestPhone = AppUtils.getPreference(
					getApplicationContext(), "regist_num", "");
			if (!this.phoneNumber.equals(lastRequestPhone)) {
				showToast("验证码错误！");
				this.codeEdit.requestFocus();
				break;
			}
			if (!this.agreeCheckBox.isChecked()) {
				showToast("请勾选示例服务协议！");
				break;
			}
			try {
				params = new JSONObject();
				params.put("oi", "a1");
				params.put("sg", AppUtils.generateSign());
				params.put("phoneNo", this.phoneNumber);
				params.put("yanZ", this.verifyCode);
				// Only the output of AppUtils.digest goes into the request; the plain password is
				// kept only in registeredPassword.
				String passwordMd5 = AppUtils.digest(pwd, "MD5");
				this.registeredPhone = this.phoneNumber;
				this.registeredPassword = pwd;
				params.put("passwordM", passwordMd5);
			} catch (JSONException e) {
				Logger.log("json 错误 ！");
				e.printStackTrace();
			}
			ApiClient.post(getApplicationContext(),
					"http://api.market.example/userIF.do?method=getUserRegister",
					params, new RegisterCallback(this));
			break;
		case R.id.send_code:
			// The countdown is reset to 60 on every tap, even when the validation below then
			// fails.
			this.countdownSeconds = 60;
			this.phoneNumber = this.phoneEdit.getText().toString().trim();
			if (TextUtils.isEmpty(this.phoneNumber)) {
				showToast("手机号不能为空");
				this.phoneEdit.requestFocus();
				break;
			}
			// Here the number only has to start with 1 and be at least 11 characters long.
			if ((!this.phoneNumber.startsWith("1"))
					|| (this.phoneNumber.length() < 11)) {
				showToast("请输入正确格式的手机号");
				this.phoneEdit.requestFocus();
				break;
			}
			// The button is disabled before the request goes out, and CountdownTask's first run is
			// posted 50 ms later on countdownHandler.
			this.getCodeButton.setEnabled(false);
			this.getCodeButton.setClickable(false);
			countdownHandler.postDelayed(new CountdownTask(this), 50L);
			try {
				params = new JSONObject();
				params.put("oi", "a1");
				params.put("sg", AppUtils.generateSign());
				params.put("phoneNo", this.phoneNumber);
			} catch (JSONException e) {
				Logger.log("json 错误 ！");
				e.printStackTrace();
			}
			ApiClient.post(getApplicationContext(),
					"http://api.market.example/userIF.do?method=getUserPhoneYanZ",
					params, new SmsCodeCallback(this));
			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_register);
		((TextView) findViewById(R.id.title_text)).setText("注册");
		Button okButton = (Button) findViewById(R.id.register_ok);
		this.agreeCheckBox = ((CheckBox) findViewById(R.id.register_check));
		okButton.setOnClickListener(this);
		this.getCodeButton = ((Button) findViewById(R.id.send_code));
		this.getCodeButton.setOnClickListener(this);
		this.phoneEdit = ((EditText) findViewById(R.id.register_phone_edit));
		this.codeEdit = ((EditText) findViewById(R.id.register_verify_edit));
		this.passwordEdit = ((EditText) findViewById(R.id.register_password_edit));
		this.repeatPasswordEdit = ((EditText) findViewById(R.id.register_verify_password_edit));
	}

	protected void onDestroy() {
		super.onDestroy();
		this.countdownSeconds = 0;
	}

	/**
	 * Back is consumed and sent through handleBack; every other key falls through to the default
	 * handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			handleBack();
			break;
		default:
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	/**
	 * Baidu statistics page tracking follows the lifecycle: onPause closes the page session and
	 * onResume opens it.
	 */
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	protected void onResume() {
		StatService.onResume(this);
		super.onResume();
	}
}
