/*
 * Robolectric tests of GroupNewsActivity's WebView. No page really loads, so they call the
 * installed WebViewClient's callbacks by hand and check the loading dialog and the address loaded.
 */
package com.nortevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebViewClient;

import com.nortevex.Device;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GroupNewsTest {
	private static final String NEWS = "http://www.shop.example/webPhoneNews.do?method=listNews";
	private final Device device = new Device();

	/** Group news: opens the news list with a loading dialog that goes once the page is in, also after a redirect. */
	@Test
	public void loadsNewsList() {
		GroupNewsActivity news = device.launch(GroupNewsActivity.class);
		// The news list is loaded while the activity is being set up, before any callback is
		// driven.
		assertEquals(NEWS, shadowOf(news.webView).getLastLoadedUrl());
		WebViewClient client = shadowOf(news.webView).getWebViewClient();
		client.onPageStarted(news.webView, NEWS, null);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		// A second start for another address before the first one finishes stands for a redirect,
		// and a single finish must still close the dialog.
		client.onPageStarted(news.webView, NEWS + "&page=1", null);
		client.onPageFinished(news.webView, NEWS + "&page=1");
		assertFalse(loading.isShowing());
		// Also checks the latest dialog, so a second dialog opened by the redirect start would
		// fail here too.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** Group news: a load error replaces the page with the bundled 404 page. */
	@Test
	public void loadErrorShowsNotFoundPage() throws Exception {
		GroupNewsActivity news = device.launch(GroupNewsActivity.class);
		WebViewClient client = shadowOf(news.webView).getWebViewClient();
		client.onPageStarted(news.webView, NEWS, null);
		client.onReceivedError(news.webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", NEWS);
		// Runs posted main-looper work before checking the dialog and the page.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("file:///android_asset/404.html", shadowOf(news.webView).getLastLoadedUrl());
		// Reads the bundled asset itself to confirm it is the not-found page.
		try (InputStream page = news.getAssets().open("404.html")) {
			assertTrue(new String(page.readAllBytes(), "UTF-8").contains("页面未找到"));
		}
	}
}
