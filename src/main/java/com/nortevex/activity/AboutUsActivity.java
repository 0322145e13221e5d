/*
 * Builds an about screen with a fixed header title and the installed version name, and routes
 * clicks on its two rows to this activity's own onClick. The home row reopens the home page with a
 * start URL extra. The service row opens a phone dialog with a fixed number. back only finishes
 * the activity.
 */
package com.nortevex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortevex.R;
import com.nortevex.util.Logger;
import com.nortevex.util.PhoneDialog;

public class AboutUsActivity extends Activity implements View.OnClickListener {
	private LinearLayout titleBar;
	private TextView versionText;
	private RelativeLayout homeItem;
	private RelativeLayout serviceItem;

	/**
	 * Finishes this screen without setting a result.
	 */
	public void back(View view) {
		Logger.log("click back");
		this.finish();
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent();
		// CLEAR_TOP closes the activities above an existing home page instance in the task rather
		// than stacking another copy on top.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		switch (v.getId()) {
		case R.id.rl_home:
			i.setClass(this, HomePageActivity.class);
			i.putExtra("tourl", "http://www.shop.example/");
			startActivity(i);
			break;
		case R.id.rl_service:
			Logger.log("客服电话");
			PhoneDialog.showPhoneDialog(this, "4000000000");
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_aboutus);

		// 设置标题
		titleBar = (LinearLayout) findViewById(R.id.top_layout);
		titleBar.findViewById(R.id.m_header_text_tv);
		((TextView) findViewById(R.id.m_header_text_tv)).setText("关于示例商城");

		versionText = (TextView) findViewById(R.id.tv_version_number);

		PackageManager pm = getPackageManager();
		PackageInfo pinfo = null;
		try {
			// Flag 0 asks only for basic package info, which is enough to read versionName.
			pinfo = pm.getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		versionText.setText("版本号 " + pinfo.versionName);

		homeItem = (RelativeLayout) findViewById(R.id.rl_home);
		serviceItem = (RelativeLayout) findViewById(R.id.rl_service);

		homeItem.setOnClickListener(this);
		serviceItem.setOnClickListener(this);

	}
}
