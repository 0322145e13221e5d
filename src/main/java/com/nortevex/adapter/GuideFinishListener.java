/*
 * Ends the guide when its finish control is clicked. It stores the installed version code and sets
 * the first-visit flag to false in preferences, then starts the home page and finishes the guide
 * activity.
 */
package com.nortevex.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.nortevex.activity.HomePageActivity;
import com.nortevex.util.AppUtils;
import com.nortevex.util.Logger;

final class GuideFinishListener implements View.OnClickListener {

	private GuidePagerAdapter adapter;

	GuideFinishListener(GuidePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		Context context = adapter.activity;

		try {
			int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			Logger.log("保存版本号");
			AppUtils.putPreference(context, "last_update_visit", versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// 设置第一次登陆状态为false
		AppUtils.putPreference(adapter.activity, "first_visit", false);
		Intent intent = new Intent(adapter.activity, HomePageActivity.class);
		adapter.activity.startActivity(intent);
		adapter.activity.finish();
	}
}
