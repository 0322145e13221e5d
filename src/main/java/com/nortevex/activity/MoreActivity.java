/*
 * Builds the "more" settings screen: about, news, check for updates and a logout row. The logout
 * row stays only when the stored session is consistent, and clicking it wipes the whole
 * "jxanduser" store. The update check shows a loading dialog held in the updateDialog field and
 * hands the version request to UpdateCallback. updateDialog and the handler are fields so the
 * callback code, which receives this activity, can reach them after onClick returns.
 */
package com.nortevex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.nortevex.R;
import com.nortevex.base.BaseActivity;
import com.nortevex.store.ApiClient;
import com.nortevex.util.AppUtils;
import com.nortevex.util.Logger;

/**
 * 更多界面
 */
public class MoreActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout titleBar;
	private RelativeLayout updateLayout;
	private RelativeLayout logoutLayout;
	private RelativeLayout aboutLayout, newsLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_more);
		titleBar = (LinearLayout) findViewById(R.id.layout_title_bar);
		((TextView) titleBar.findViewById(R.id.title_text)).setText("更多");
		logoutLayout = (RelativeLayout) findViewById(R.id.layout_logout);
		// This is the same store that LoginActivity.saveLoginInfo writes.
		SharedPreferences userPref = getApplicationContext().getSharedPreferences("jxanduser", MODE_PRIVATE);
		String localsign = userPref.getString("sign", "");
		String username = userPref.getString("username", "");
		String password = userPref.getString("password", "");
		int uid = userPref.getInt("uid", 0);
		String signStr = AppUtils.signWithParams(String.valueOf(uid), username, password);
		// 本地签名须为非空的十六进制串
		boolean isHex = !TextUtils.isEmpty(localsign);
		if (isHex) {
			// Example: "3fA9" passes every character, while "3g" fails at 'g' and the loop stops.
			for (int i=0;i<localsign.length();i++) {
				char c = localsign.charAt(i);
				if (!((c>='a'&&c<='f') || (c>='A'&&c<='F') || (c>='0'&&c<='9'))) {
					isHex = false;
					break;
				}
			}
		}
		// Logout is offered only when three things hold: the stored sign is hex, it equals the
		// signature recomputed from the stored uid, username and password, and hasLogin is set.
		// After a logout clears the store these checks fail, so the row is hidden on the next
		// visit.
		if (isHex && localsign.equals(signStr) && userPref.getBoolean("hasLogin", false)) {
			logoutLayout.setOnClickListener(this);
		} else {
			logoutLayout.setVisibility(View.GONE);
		}
		aboutLayout = (RelativeLayout) findViewById(R.id.layout_about);
		aboutLayout.setOnClickListener(this);
		newsLayout = (RelativeLayout) findViewById(R.id.layout_news);
		newsLayout.setOnClickListener(this);
		updateLayout  = (RelativeLayout) findViewById(R.id.layout_check_update);
		updateLayout.setOnClickListener(this);
	}
	
	public void back(View view) {
		Logger.log("click back");
		finish();
	}

	@Override
	public void onClick(View v) {
		Logger.log("click");
		switch (v.getId()) {
		case R.id.layout_about:
			Intent intent = new Intent(MoreActivity.this, AboutUsActivity.class);
			startActivity(intent);
			break;
		case R.id.layout_news:
			Intent intent2 = new Intent(MoreActivity.this, HomePageActivity.class);
			intent2.putExtra("url", "http://www.shop.example/webPhoneNews.do?method=about_shop&app=0");
			// Both extras go to HomePageActivity, which decides how to use the URL and the
			// new_task flag.
			intent2.putExtra("new_task", true);
			startActivity(intent2);
			break;
		case R.id.layout_logout:
			Logger.log("退出111");
			SharedPreferences userPref = getSharedPreferences("jxanduser", MODE_PRIVATE);
			SharedPreferences.Editor uPrefer = userPref.edit();
			// clear() removes every key, including sign, hasLogin and the password, so the next
			// screens read default values.
			uPrefer.clear();
			uPrefer.commit();
			Toast.makeText(MoreActivity.this, "已退出登录", Toast.LENGTH_SHORT).show();
			break;
		case R.id.layout_check_update:
			try {
				// Kept in a field rather than a local so it can still be reached after onClick
				// returns.
				updateDialog = new Dialog(MoreActivity.this,
						R.style.loadingDialog);
				updateDialog.setContentView(R.layout.loading_dialog);
				updateDialog.setCancelable(true);
				Window window = updateDialog.getWindow();
				window.setBackgroundDrawableResource(android.R.color.transparent);
				updateDialog.show();
				String updateUrl = "http://api.shop.example/appInfo.do?method=getAppVersionCode"+"&oi=a1" +"&sg="+AppUtils.generateSign();
				// UpdateCallback receives this activity; any exception while building the dialog
				// or starting the request is only printed.
				ApiClient.getVersion(this.getApplicationContext(), updateUrl, new UpdateCallback(this));
			}catch(Exception e){
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}
	Dialog updateDialog;

	Handler handler = new UpdateHandler(this);
	
	public final void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	@Override
	protected void onResume() {
		
		StatService.onResume(this);
		super.onResume();

	}

	
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
	@Override
	public final void handleBack() {
		Logger.log("more exit");
		finish();
	}

}
