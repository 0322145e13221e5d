// Stand-in for ShareSDK's WechatHandlerActivity: turns its starting intent into a WeChat request callback.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Reads EXTRA_REQUEST (REQUEST_GET or REQUEST_SHOW) from the intent and calls the matching
 * method with a message; EXTRA_EXT_INFO, when given, becomes a WXAppExtendObject payload.
 * Other request values call nothing. The activity finishes once the callback returns.
 */
public class WechatHandlerActivity extends Activity {

	public static final String EXTRA_REQUEST = "wechat_request";
	public static final String EXTRA_EXT_INFO = "wechat_ext_info";
	public static final String REQUEST_GET = "get_message";
	public static final String REQUEST_SHOW = "show_message";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String request = intent.getStringExtra(EXTRA_REQUEST);
		WXMediaMessage msg = new WXMediaMessage();
		if (intent.hasExtra(EXTRA_EXT_INFO)) {
			WXAppExtendObject obj = new WXAppExtendObject();
			obj.extInfo = intent.getStringExtra(EXTRA_EXT_INFO);
			msg.mediaObject = obj;
		}
		if (REQUEST_GET.equals(request)) {
			onGetMessageFromWXReq(msg);
		} else if (REQUEST_SHOW.equals(request)) {
			onShowMessageFromWXReq(msg);
		}
		finish();
	}

	public void onGetMessageFromWXReq(WXMediaMessage msg) {
	}

	public void onShowMessageFromWXReq(WXMediaMessage msg) {
	}
}
