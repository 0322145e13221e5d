/*
 * When a search-history entry is tapped, hides the history panel, shows the home layout and runs a
 * product search for that entry. The keyword is URL-encoded and stored in the search_flag
 * preference as a search URL with app=0, and the home WebView loads the same search without the
 * app parameter.
 */
package com.nortevex.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.nortevex.util.AppUtils;
import com.nortevex.util.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
	
	private HomePageActivity activity;
	
	SearchItemClickListener(HomePageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
		Logger.log("点击");
		activity.historyPanel.setVisibility(View.GONE);
		activity.homeLayout.setVisibility(View.VISIBLE);	
		String encode = (String) activity.historyList.get(i);//编码
		try {
		    // URLEncoder uses form encoding, so "red shoes" becomes "red+shoes"; if encoding
		    // throws, the raw entry is kept.
		    encode = URLEncoder.encode(encode, "UTF-8");
		 } catch (UnsupportedEncodingException e) {
		        e.printStackTrace();
		 }
		// When pubuSearch is true, both the stored URL and the loaded URL use style=1; otherwise
		// both use style=0.
		if (activity.pubuSearch) {
			AppUtils.putPreference((Context) activity.hostContext, "search_flag",
					(Object) ("http://www.market.example/webPhone.do?method=searchProductPubu&keyword=" + encode+ "&style=1&app=0"));
			activity.webView.loadUrl("http://www.market.example/webPhone.do?method=searchProductPubu&keyword="
										+ encode + "&style=1");
		}else {
			AppUtils.putPreference((Context) activity.hostContext, "search_flag",
					(Object) ("http://www.market.example/webPhone.do?method=searchProductPubu&keyword=" + encode+ "&style=0&app=0"));
			activity.webView.loadUrl("http://www.market.example/webPhone.do?method=searchProductPubu&keyword="
										+ encode + "&style=0");
		}
	}

}
