/*
 * Handles the server reply to a registration request by reading the flag of the first JSON object.
 * A flag of 0 (phone already bound) opens a confirm dialog with result 6, and a flag of 1
 * (success) opens one with result 5; RegisterDialogListener sends both to login.
 */
package com.nortevex.activity;

import com.nortevex.store.ResultCallback;
import com.nortevex.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 判断手机号码和邮箱是否已经存在
 */
final class RegisterCallback implements ResultCallback {

	private RegisterActivity activity;
	
	RegisterCallback(RegisterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onFailure(String result, int code) {
		Logger.log("注册失败了");
		activity.showToast("注册失败了,请重试！");
		// Zero makes the next CountdownTask tick re-enable the code button.
		activity.countdownSeconds = 0;
	}

	@Override
	public final void onSuccess(JSONArray responses) {
		try {
			JSONObject object = responses.getJSONObject(0);
			int flag = object.getInt("flag");
			Logger.log("flag:" + flag);
			if (flag == 0) {
				// 手机号已经被绑定
				activity.showConfirmDialog("提示", "手机号码已经被绑定,请直接登录！", 6);
			} else if (flag == 1) {
				Logger.log("注册成功了");
				// 设置提示，确认后跳转到登录界面
				activity.showConfirmDialog("注册成功", "现在就去登录", 5);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
