/*
 * Adds no overrides, so the home WebView keeps WebChromeClient's default behavior.
 */
package com.nortevex.activity;

import android.webkit.WebChromeClient;

public final class HomeWebChromeClient extends WebChromeClient {

	public HomeWebChromeClient(HomePageActivity activity) {
	}
	
}
