/*
 * Handles the login request result. On success it copies the user fields from the first array
 * element into the activity and posts message 1 to LoginHandler. On failure it dismisses the
 * loading dialog.
 */
package com.nortevex.activity;

import android.os.Message;
import android.widget.Toast;

import com.nortevex.store.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LoginResultCallback implements ResultCallback {
	private LoginActivity activity;

	LoginResultCallback(final LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(final String message, final int code) {
		if (this.activity.loadingDialog != null
				&& this.activity.loadingDialog.isShowing()) {
			this.activity.loadingDialog.dismiss();
		}
		// Only code 4 produces the wrong-credentials toast; other codes just close the dialog.
		if (code == 4) {
			Toast.makeText(this.activity.getApplicationContext(), "账号或者密码不正确",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onSuccess(final JSONArray array) {
		try {
			final JSONObject jSONObject = array.getJSONObject(0);
			LoginActivity.uid = jSONObject.getInt("id");
			this.activity.username = jSONObject.getString("name");
			this.activity.password = jSONObject.getString("password");
			this.activity.userType = jSONObject.getString("userType");
			final Message msg = this.activity.handler.obtainMessage();
			msg.what = 1;
			this.activity.handler.sendMessage(msg);
		} catch (final JSONException e) {
			e.printStackTrace();
			Toast.makeText(this.activity.getApplicationContext(), "操作失败!请重试...", Toast.LENGTH_SHORT).show();
			// A parse error shows a retry toast and then reuses onFailure with code 0, which only
			// dismisses the dialog.
			onFailure(e.getMessage(), 0);
		}
	}
}
