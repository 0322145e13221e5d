/*
 * Hosts the member center in a WebView with JavaScript enabled, and ProfileWebViewClient handles
 * its page events. It recomputes the signature from the stored uid, username and password and
 * loads the member page with id and sign in the URL. When it is started with the forgetPsw extra,
 * it loads the password-recovery page instead. Back steps through the web history before closing.
 * showCallDialog asks for confirmation before DialPhoneListener acts on the number.
 */
package com.nortevex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.nortevex.R;
import com.nortevex.ui.HomeFootBar;
import com.nortevex.util.AppUtils;
import com.nortevex.util.Logger;

public class MyJXActivity extends Activity {
	private WebView webView = null;
	
	private HomeFootBar footBar;

	LinearLayout hiddenLayout;
	AlertDialog.Builder dialogBuilder;

	String loadedUrl;
	int uid;
	String sign;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_jx0420);

		hiddenLayout = (LinearLayout) findViewById(R.id.hidden_layout);
		hiddenLayout.setVisibility(View.GONE);

		dialogBuilder = new AlertDialog.Builder(this);

		this.webView = (WebView) findViewById(R.id.w_webview);
		
		footBar = (HomeFootBar) findViewById(R.id.home_footBar);
		// Index 4 marks this page's tab as selected in the shared foot bar.
		footBar.selectTab(4);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
	     
		webView.setWebViewClient(new ProfileWebViewClient(this));
		
		SharedPreferences userPref = getSharedPreferences("jxanduser", MODE_PRIVATE);
		uid = userPref.getInt("uid", 0);
		String username = userPref.getString("username", "");
		String password = userPref.getString("password", "");
	    // Uses the same formula that LoginActivity saved as "sign". With an empty store, the
	    // defaults (uid 0 and empty strings) are signed.
	    sign = AppUtils.signWithParams(String.valueOf(uid), username, password);
		Logger.log("uid:"+uid);
		Logger.log("sign:"+sign);
		// Only the presence of the extra is checked, so even forgetPsw=false opens the recovery
		// page.
		if (this.getIntent().hasExtra("forgetPsw")) {
			webView.loadUrl("http://www.shop.example/weiXinUserFG.do?method=forgetPw1");
		} else {
		webView.loadUrl("http://www.shop.example/weiXinUserBG.do?method=memberCenter&id="+uid+"&sign="+sign);
		}
		
	}

	/**
	 * 弹出确认拨打电话的对话框
	 */
	void showCallDialog(String phone) {
		// A null or empty number shows nothing. The single builder is reused, and each call
		// replaces its message and buttons.
		if (!TextUtils.isEmpty(phone)) {
			dialogBuilder.setMessage("电话号码是：" + phone)
					.setTitle("是否拨该打号码 ?").setCancelable(true)
					.setPositiveButton("确定", new DialPhoneListener(this, phone))
					.setNegativeButton("取消", new DismissListener(this));
			dialogBuilder.create().show();
		}
	}

	public void back(View view) {
		if(webView.canGoBack())
			webView.goBack();
		else{
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through the web history. Only when none is left does the activity
		// finish, and after that the default key handling still runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {   
			webView.goBack();  
            return true;  
        }
		if (keyCode == KeyEvent.KEYCODE_BACK) finish();
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onResume() {
		
		super.onResume();

	}
}
