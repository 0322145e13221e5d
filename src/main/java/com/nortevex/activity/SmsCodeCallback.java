/*
 * Handles the reply to an SMS-code request during registration. A flag of "0" means the number is
 * already registered, so the countdown stops and a dialog opens; any other flag stores the yanZ
 * code and the phone number in preferences.
 */
package com.nortevex.activity;

import com.nortevex.store.ResultCallback;
import com.nortevex.util.AppUtils;
import com.nortevex.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SmsCodeCallback implements ResultCallback {

	private RegisterActivity activity;
	
	SmsCodeCallback(RegisterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onFailure(String result, int code) {
		Logger.log("失败了:" + result);
		activity.registeredPhone = activity.phoneNumber;
		activity.countdownSeconds = 0;
		// The failure code becomes the dialog result, so RegisterDialogListener sends 5 or 6 to
		// the login screen and only closes the dialog for any other value.
		activity.showConfirmDialog("提示", result, code);
	}

	@Override
	public final void onSuccess(JSONArray responses) {
		try {
			JSONObject object = responses.getJSONObject(0);
			// yanZ is read before the flag is checked, so a reply without it throws, and neither
			// branch runs.
			String code = object.getString("yanZ");
			if ("0".equals(object.getString("flag"))) {
				// 这里说明手机号或者邮箱已经被注册过了
				Logger.log("失败了:已经被注册过了");
				activity.registeredPhone = activity.phoneNumber;
				activity.countdownSeconds = 0;
				activity.showConfirmDialog("提示", "该号码已经被注册过了，或者绑定过了", 0);
			} else {
				Logger.log("成功了");
				// 存储验证码
				AppUtils.putPreference(activity.getApplicationContext(), "regist_ver_code", (Object) code);
				AppUtils.putPreference(activity.getApplicationContext(), "regist_num", (Object) activity.phoneNumber);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
