/*
 * Runs the member-center WebView, showing a loading dialog for each page and handling every link
 * itself. Phone links open the call dialog. The logout link turns off auto-login and returns to
 * LoginActivity. The login-page link reloads the member center with the activity's uid and sign.
 * Other links load in place, except that the view steps back when the last loaded page was the
 * not-found page.
 */
package com.nortevex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nortevex.R;
import com.nortevex.util.AppUtils;
import com.nortevex.util.Logger;

final class ProfileWebViewClient extends WebViewClient {

	private MyJXActivity activity;
	private Dialog dialog;
	
	ProfileWebViewClient(MyJXActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Reaching the forgot-password page makes the activity's hidden layout visible.
		if (url.contains("http://www.market.example/weiXinUserFG.do?method=forgetPw1")) {
			activity.hiddenLayout.setVisibility(View.VISIBLE);
		}
		Logger.log("finish:" + url);
		dialog.dismiss();
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (dialog != null) dialog.dismiss();
		dialog = new Dialog(activity, R.style.alertdialog);
		dialog.setContentView(R.layout.custom_loading);
		dialog.setCancelable(true);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.show();
		super.onPageStarted(view, url, favicon);
	}
	
	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		Logger.log("error:" + failingUrl);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		Logger.log("Should over URL:" + url);
		// 拦截打电话
		if (!TextUtils.isEmpty(url)) {
			if (url.startsWith("tel:")) {
				// 取出电话号码
				String phone = url.substring(3).replace(":", "").trim();
				Logger.log("电话号码是：" + phone);
				activity.showCallDialog(phone);
			} else if (url.contains("http://www.market.example/weiXinUserBG.do?method=logout")) {
				// 退出登录
				AppUtils.putPreference(activity.getApplicationContext(), "autoLogin", false);
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
				activity.finish();
			} else if (url.startsWith("http://www.market.example/weiXinUserFG.do?method=userLoginPage")) {
				// 跳转到登录界面
				view.clearHistory();
				view.loadUrl("http://www.market.example/weiXinUserBG.do?method=memberCenter&id=" + activity.uid + "&sign=" + activity.sign);
				view.loadUrl(url);
			} else {
				Logger.log("loadedUrl:" + activity.loadedUrl);
				if ("http://www.market.example/notFindPagephone.jsp".equals(activity.loadedUrl)){
					// 后退,设置url为null，要不会导致连续后退
					activity.loadedUrl = null;
					view.goBackOrForward(-1);
				} else {
					activity.loadedUrl = url;
					view.loadUrl(url);
				}
			}
		}
		// Returning true for every URL, empty ones included, means the WebView never navigates on
		// its own; each page comes from the loadUrl or goBackOrForward calls above.
		return true;
	}

}
