/*
 * Shows the personal center using only the "jxanduser" preferences: the stored username, and a
 * label for the stored user-type code. The three item rows only show a placeholder toast, and back
 * ends the whole app process.
 */
package com.nortevex.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nortevex.R;
import com.nortevex.base.BaseActivity;

/**
 * 个人中心
 */
public class MyEvsabexActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout itemLayout1, itemLayout2, itemLayout3;
	private SharedPreferences prefs;
	private TextView nameText;
	private TextView userTypeText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my);
		((TextView) findViewById(R.id.title_text)).setText("我的百汇");
		itemLayout1 = (RelativeLayout) findViewById(R.id.layout_item1);
		itemLayout2 = (RelativeLayout) findViewById(R.id.layout_item2);
		itemLayout3 = (RelativeLayout) findViewById(R.id.layout_item3);
		prefs = getSharedPreferences("jxanduser", MODE_PRIVATE);
		// The field names are crossed with the view ids: nameText is bound to user_status and
		// shows the username, and userTypeText is bound to user_name and shows the type label.
		nameText = (TextView) findViewById(R.id.user_status);
		userTypeText = (TextView) findViewById(R.id.user_name);
		nameText.setText(prefs.getString("username", ""));
		// "00", "01" and "02" map to the individual, merchant and administrator labels. Any other
		// code, including the empty default, leaves the layout's own text.
		if (prefs.getString("userType", "").equals("00")) {
			userTypeText.setText("个人用户");
		} else if (prefs.getString("userType", "").equals("01")) {
			userTypeText.setText("商户用户");
		} else if (prefs.getString("userType", "").equals("02")) {
			userTypeText.setText("管理员用户");
		}
		itemLayout1.setOnClickListener(this);
		itemLayout2.setOnClickListener(this);
		itemLayout3.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		switch (v.getId()) {
		case R.id.layout_item1:
			showToast("拼命建设中。。。");
			break;
		case R.id.layout_item2:
			showToast("拼命建设中。。。");
			break;
		case R.id.layout_item3:
			showToast("拼命建设中。。。");
			break;
		default:
			break;
		}
	}

	private void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void handleBack() {
		// System.exit ends the app process, not just this activity, so the screens beneath it are
		// not shown.
		System.exit(0);
	}

}
