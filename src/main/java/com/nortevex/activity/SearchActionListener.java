/*
 * Runs on the search box's editor action. It records the typed keyword in the preferences,
 * switches from the history panel back to the page and loads the search page. style is 1 or 0 from
 * pubuSearch. The same search address, with app=0 added, is saved under search_flag before the
 * page loads.
 */
package com.nortevex.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.nortevex.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;

/**
 * The search key on the home search box: keeps the typed keyword in "history_keys", then searches
 * it as a tapped history row does.
 */
final class SearchActionListener implements TextView.OnEditorActionListener {

	private HomePageActivity activity;

	SearchActionListener(HomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		String keyword = view.getText().toString();
		// Returning false lets other actions, and an empty box, keep their default handling.
		if (actionId != EditorInfo.IME_ACTION_SEARCH || TextUtils.isEmpty(keyword)) {
			return false;
		}
		String keywords = (String) AppUtils.getPreference(activity, "history_keys", "");
		// Keywords are kept as one comma-joined string. For example, "a,b" plus "c" gives "a,b,c",
		// while "b" again leaves it unchanged, because whole entries are compared after splitting.
		if (TextUtils.isEmpty(keywords)) {
			keywords = keyword;
		} else if (!Arrays.asList(keywords.split(",")).contains(keyword)) {
			keywords += "," + keyword;
		}
		AppUtils.putPreference(activity, "history_keys", keywords);

		activity.historyPanel.setVisibility(View.GONE);
		activity.homeLayout.setVisibility(View.VISIBLE);
		String encode = keyword;
		// If encoding fails, the raw keyword stays in the address.
		try {
			encode = URLEncoder.encode(keyword, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String style = activity.pubuSearch ? "1" : "0";
		AppUtils.putPreference((Context) activity.hostContext, "search_flag",
				"http://www.market.example/webPhone.do?method=searchProductPubu&keyword=" + encode + "&style=" + style + "&app=0");
		activity.webView.loadUrl("http://www.market.example/webPhone.do?method=searchProductPubu&keyword=" + encode + "&style=" + style);
		return true;
	}
}
