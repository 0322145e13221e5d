/*
 * Robolectric tests that launch WXEntryActivity with WechatHandlerActivity request extras through
 * a Device, which settles the app and records every activity it builds.
 */
package com.evsabex.demo.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.nortevex.Device;
import com.nortevex.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {
	private final Device device = new Device();

	/**
	 * A null extInfo leaves the extra out entirely, so the activity sees no payload rather than an
	 * empty one.
	 */
	private WXEntryActivity request(String request, String extInfo) {
		Intent intent = new Intent().putExtra(WechatHandlerActivity.EXTRA_REQUEST, request);
		if (extInfo != null) {
			intent.putExtra(WechatHandlerActivity.EXTRA_EXT_INFO, extInfo);
		}
		return device.launch(WXEntryActivity.class, intent);
	}

	/** WeChat entry: a get-message request brings up the app's launch screen. */
	@Test
	public void getMessageLaunchesApp() {
		WXEntryActivity entry = request(WechatHandlerActivity.REQUEST_GET, null);
		assertTrue(entry.isFinishing());
		assertTrue(device.activities.stream().anyMatch(a -> a instanceof MainActivity));
	}

	/** WeChat entry: a show-message request toasts an app-extend payload and ignores one without it. */
	@Test
	public void showMessageToastsExtInfo() {
		request(WechatHandlerActivity.REQUEST_SHOW, null);
		// No toast has been shown yet in this test, so null means the request without a payload
		// produced none.
		assertNull(ShadowToast.getTextOfLatestToast());
		request(WechatHandlerActivity.REQUEST_SHOW, "来自微信的消息");
		assertEquals("来自微信的消息", ShadowToast.getTextOfLatestToast());
		// Only the two launched entries are recorded, so neither show request started another
		// screen of the app.
		assertEquals(2, device.activities.size());
	}
}
