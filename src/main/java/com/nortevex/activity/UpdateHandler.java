/*
 * Maps update-check codes from UpdateCallback to the settings screen: 0, 3 and 8 show toasts, 7
 * opens UpdateManager's update dialog, and any other code is ignored.
 */
package com.nortevex.activity;

import android.os.Handler;
import android.os.Message;

import com.nortevex.util.UpdateManager;

final class UpdateHandler extends Handler {

	private MoreActivity activity;
	
	UpdateHandler(MoreActivity context) {
		this.activity = context;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			activity.showToast("检查更新失败，请稍候重试。");
			break;
		case 8:
			activity.showToast("当前已经是最新版本");
			break;
		case 3:
			activity.showToast("请求参数错误，请稍候重试。");
			break;
		case 7:
			UpdateManager.showUpdateDialog(activity, null);
			break;
		}
	}
	
}
