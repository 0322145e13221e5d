/*
 * Acts as the splash screen and decides where the app goes next. When the installed version code
 * is newer than the stored one, it resets the guide flags. Each launch clears downLoaded,
 * registers UpdateReceiver for the update action, starts a network-check thread and UpdateService,
 * and moves on at once if there is no network. Otherwise goToNextPage runs from onRestart once
 * downLoaded has become true, and the guide or the home page is chosen by first_visit.
 */
package com.nortevex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.baidu.mobstat.StatService;
import com.nortevex.R;
import com.nortevex.service.UpdateService;
import com.nortevex.util.AppUtils;
import com.nortevex.util.DeviceUtils;
import com.nortevex.util.Logger;
import com.nortevex.util.UpdateManager;

/**
 * 启动界面
 */
public class MainActivity extends Activity {

	private UpdateReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.log("oncreate");
		// 配置不是当前版本
		Boolean flag = false;// 标志位
		try {
			PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
			int currentVersioncode = pi.versionCode;
			// A missing stored value counts as 1. Any exception, including a stored value of
			// another type failing the cast, is caught and leaves the flags unchanged. Example:
			// installed code 5 against stored 3 sets first_visit to true and db_copy to false, so
			// the guide shows again.
			int oldVersioncode = (Integer)AppUtils.getPreference(this, "last_update_visit", 1);
			Logger.log("当前版本号="+currentVersioncode);
			Logger.log("旧版本号="+oldVersioncode);
			if (currentVersioncode > oldVersioncode) {
				Logger.log("版本更新,重新展示引导页面");
				AppUtils.putPreference(this, "first_visit", true);
				AppUtils.putPreference(this, "db_copy", false);
				flag = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reset on every launch, so onRestart moves on only if something sets it true during this
		// run.
		AppUtils.putPreference(getApplicationContext(), "downLoaded", false);
		IntentFilter localIntentFilter = new IntentFilter(UpdateManager.UPDATE_ACTION);		
		receiver = new UpdateReceiver(this);
		registerReceiver(receiver, localIntentFilter);

		new NetworkCheckThread(this).start();
		Intent intent = new Intent(this.getApplicationContext(), UpdateService.class);
		this.startService(intent);
		// requestWindowFeature must be called before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		if(!DeviceUtils.isNetworkAvailable(this.getApplicationContext())){
			Logger.log("无网络");
			goToNextPage();
		}
	}
	
	Handler handler = new MainHandler(this);
	
	@Override
	protected void onRestart() {
		super.onRestart();
		Logger.log("onrestart");
		if ((Boolean) AppUtils.getPreference(this.getApplicationContext(), "downLoaded", false)) {
			goToNextPage();
			Logger.log("downLoaded");
		} else {
			Logger.log("not downLoaded");
		}
	}

	
	/**
	 * 跳转到指定界面
	 */
	public final void goToNextPage() {
		// first_visit defaults to true, so a fresh install goes to the guide first.
		if ((Boolean)AppUtils.getPreference(this, "first_visit", true)) {
			Logger.log("第一次访问");
			Intent intent = new Intent(this, GuideActivity.class);
			startActivity(intent);

			finish();
			// overridePendingTransition is called right after startActivity and finish, so the
			// slide-in animation applies to this transition.
			overridePendingTransition(R.anim.translate_alpha_in_right, R.anim.translate_alpha_out_left);
		} else {
			Logger.log("第二次访问");
			Intent intent = new Intent(this, HomePageActivity.class);
			startActivity(intent);

			finish();
			overridePendingTransition(R.anim.translate_alpha_in_right, R.anim.translate_alpha_out_left);
		}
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
	protected void onDestroy() {
		Logger.log("ondestroy");
		// Matches the registerReceiver call in onCreate; this runs once per created instance.
		this.unregisterReceiver(receiver);
		super.onDestroy();
	}
}
