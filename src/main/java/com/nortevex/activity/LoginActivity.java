/*
 * Shows the login form, filled from intent extras or from the saved "jxanduser" preferences, and
 * skips straight to the member center when the autoLogin preference is set. A login click trims
 * and checks both fields, then shows a cancelable loading dialog and posts the request, and
 * LoginResultCallback gets the outcome. saveLoginInfo writes the session as uid, username,
 * password, userType and a signature over the first three, and MoreActivity and MyJXActivity
 * recompute that signature later. The static uid and the username and password fields carry values
 * from the click to saveLoginInfo.
 */
package com.nortevex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout titleBar;
	private EditText accountEdit, passwordEdit;
	/**
	 * username and password are set only by the login click, because onCreate's locals of the same
	 * names shadow them; userType is not assigned in this class, so saveLoginInfo stores whatever
	 * value it holds.
	 */
	String username, password, userType;
	int lotteryFlag = 0;
	/**
	 * Static, so it is shared by every instance; it is not assigned in this class, and
	 * saveLoginInfo stores whatever value it holds at that moment.
	 */
	public static int uid;
	Dialog loadingDialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.log("oncreate login");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		titleBar = (LinearLayout) findViewById(R.id.layout_title_bar);
		((TextView) titleBar.findViewById(R.id.title_text)).setText(R.string.login_title);
		Button btnLogin = (Button) findViewById(R.id.btn_login);
		btnLogin.setOnClickListener(this);
		TextView tvRegister = (TextView) findViewById(R.id.tv_register);
		TextView tvVersion = (TextView) findViewById(R.id.tv_version);
		tvRegister.setOnClickListener(this);
		accountEdit = (EditText) findViewById(R.id.et_account);
		passwordEdit = (EditText) findViewById(R.id.et_password);
		accountEdit.setOnClickListener(this);
		passwordEdit.setOnClickListener(this);
		PackageManager pm = this.getPackageManager();
		PackageInfo pi = null;
		try {
			pi = pm.getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		tvVersion.setText("版本号：" + pi.versionName);
		Bundle bundle = this.getIntent().getExtras();
		String username;
		String password;
		// Intent extras take priority over saved preferences. With no extras, the last saved login
		// is read, and a store with no entries gives empty fields.
		if(bundle != null){
			Logger.log("hasExtra");
			username = bundle.getString("username");
			password = bundle.getString("password");
		}else{
			Logger.log("sp");
			SharedPreferences userPref =  getSharedPreferences("jxanduser", MODE_PRIVATE);
			username = userPref.getString("username", "");
			password = userPref.getString("password", "");
			Logger.log(username);
		}
		accountEdit.setText(username);
		passwordEdit.setText(password);
		if(this.getIntent().hasExtra("lottery_flag")) {
			lotteryFlag = this.getIntent().getExtras().getInt("lottery_flag");
		}
		// With autoLogin set, the member-center page opens and this activity finishes at once,
		// even though the fields were just filled.
		if ((Boolean) AppUtils.getPreference(getApplicationContext(), "autoLogin", false)) {
			Logger.log("自动登录");
			startActivity(new Intent(this, MyJXActivity.class));
			finish();
		}
	}
	
	/**
	 * Created when the activity is constructed, before onCreate runs; onDestroy empties its queue.
	 */
	Handler handler = new LoginHandler(this);
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login:
			// The trimmed values are kept in fields because saveLoginInfo reads these fields, not
			// the edit texts; for example, " bob " is sent and saved as "bob".
			username = accountEdit.getText().toString().trim();
			password = passwordEdit.getText().toString().trim();
			if (TextUtils.isEmpty(username)) {
				showToast("请输入百汇网账号");
				accountEdit.requestFocus();
				return;
			}
			if (TextUtils.isEmpty(password)) {
				showToast("请输入密码");
				passwordEdit.requestFocus();
				return;
			}
			
			// 请求登录接口，密码放在请求体中
			String loginUrl = "http://api.shop.example/userIF.do?method=getUserLogin"+
		"&un="+Uri.encode(username)
		+"&oi=a1" 
	    +"&sg="+AppUtils.generateSign();
			JSONObject params = new JSONObject();
			try {
				params.put("up", password);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The dialog is cancelable, so back can hide it while the request keeps running;
			// onResume and onDestroy also dismiss it.
			loadingDialog = new Dialog(this, R.style.loadingDialog);
			loadingDialog.setContentView(R.layout.loading_dialog);
			loadingDialog.setCancelable(true);
			Window window = loadingDialog.getWindow();
			window.setBackgroundDrawableResource(android.R.color.transparent);
			loadingDialog.show();
			Logger.log("getUserLogin: " + username);
			// LoginResultCallback receives this activity, and the request's result is handled
			// there, not in this method.
			ApiClient.post(getApplicationContext(), loginUrl, params, new LoginResultCallback(this));
			
			break;
		case R.id.tv_register:
			Intent intent =	new Intent(LoginActivity.this, RegisterActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * uid and username also go through AppUtils preferences, and LotteryActivity reads "uid" from
	 * there as a string. The signature is computed from uid, username and password together, so
	 * all three must be saved at once or the later recomputation will not match. commit() writes
	 * synchronously, so the values are stored before this method returns.
	 */
	public final void saveLoginInfo() {
		SharedPreferences.Editor uPrefer = getSharedPreferences("jxanduser", MODE_PRIVATE).edit();
		uPrefer.putInt("uid", uid);
		AppUtils.putPreference(getApplicationContext(), "uid", String.valueOf(uid));
		AppUtils.putPreference(getApplicationContext(), "username", String.valueOf(username));
		uPrefer.putString("username", username);
		uPrefer.putString("password", password);
		uPrefer.putString("userType", userType);
		uPrefer.putBoolean("hasLogin", true);
		uPrefer.putBoolean("remberMe", true);
		uPrefer.putString("sign", AppUtils.signWithParams(String.valueOf(uid), username, password));
		uPrefer.commit();
	}
	public void back(View view) {
		Logger.log("click back");
		finish();
	}
	/**
	 * Reuses the member-center activity; the presence of the forgetPsw extra makes it load the
	 * password-recovery page instead.
	 */
	public void forgetPsw(View view) {
		Intent intent = new Intent(this, MyJXActivity.class);
		intent.putExtra("forgetPsw", true);
		startActivity(intent);
	}
	private void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	@Override
	protected void onResume() {
		
		StatService.onResume(this);
		// When the user comes back to this screen, any loading dialog still showing is removed.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}

		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Pending handler messages are dropped so none of them runs against a destroyed activity,
		// and the dialog is dismissed so its window does not outlive the activity.
		handler.removeCallbacksAndMessages(null);
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	public final void handleBack() {
		finish();
	}

}
