/*
 * Opens the search history on a click unless the home WebView is already on the search-suggest
 * page, checked by an exact match of the full URL.
 */
package com.nortevex.activity;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {

	private HomePageActivity activity;
	
	SearchClickListener(HomePageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		String url = "http://www.market.example/webPhone.do?method=searchSuggest";
		if (!url.equals(activity.webView.getUrl())){
			activity.showSearchHistory();
		}
	}
	
}
