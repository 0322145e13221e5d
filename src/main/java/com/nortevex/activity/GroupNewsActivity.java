/*
 * Shows a news list page in a full-screen WebView with JavaScript, DOM storage and database
 * storage enabled. The cache mode depends on the network: normal loading when it is available, and
 * cached content first when it is not. Page navigation goes through a separate WebViewClient. The
 * back key steps back through the WebView history before it closes the activity.
 */
package com.nortevex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.nortevex.R;
import com.nortevex.util.DeviceUtils;
import com.nortevex.util.Logger;

public class GroupNewsActivity extends Activity {

	WebView webView = null;

	protected Handler handler = new NotFoundHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_group_news);

		webView = (WebView) this.findViewById(R.id.groupnews_webview);
		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

		if (DeviceUtils.isNetworkAvailable(this)) {
			Logger.log("有网络，不使用缓存");
			webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		} else {
			Logger.log("没有网络，使用缓存");
			webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}

		// 启用Android的离线缓存webView.
		webView.getSettings().setAppCacheMaxSize(60L);
		webView.getSettings().setAppCacheEnabled(true);
		// 启用localStorage和数据库
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);

		// Database files and app-cache files share one directory under the app's private files
		// directory.
		String cacheDirPath = getFilesDir().getAbsolutePath() + "/shop/webcache";
		Log.i("GroupNewsActivity", "cacheDirPath=" + cacheDirPath);
		// 使用自定义的缓存
		webView.getSettings().setDatabasePath(cacheDirPath);
		webView.getSettings().setAppCachePath(cacheDirPath);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new GroupNewsWebViewClient(this));
		webView.loadUrl("http://www.shop.example/webPhoneNews.do?method=listNews");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the WebView can go back, super.onKeyDown is skipped, so the activity closes only
		// after its page history is used up.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
