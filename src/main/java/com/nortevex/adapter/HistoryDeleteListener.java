/*
 * Deletes one keyword from the comma-separated history preference by rebuilding the string without
 * it, then reloads the adapter.
 */
package com.nortevex.adapter;

import android.view.View;

import com.nortevex.util.AppUtils;
import com.nortevex.util.Logger;

final class HistoryDeleteListener implements View.OnClickListener {
	private HistoryAdapter adapter;
	private final String keyword;

	HistoryDeleteListener(HistoryAdapter adapter, String keyword) {
		this.adapter = adapter;
		this.keyword = keyword;
	}

	@Override
	public final void onClick(View v) {
		String keywords = AppUtils.getPreference(adapter.context, "history_keys", "");
		String[] keywordList = keywords.split(",");
		String newKeys = "";

		// Every entry equal to the keyword is dropped, so removing a from "a,b,a" leaves "b".
		// Commas are placed only between the entries that are kept.
		for (String string : keywordList) {
			if (!string.equals(keyword)) {
				if (!"".equals(newKeys))
					newKeys += "," + string;
				else
					newKeys += string;
			}
		}

		AppUtils.putPreference(adapter.context, "history_keys", newKeys);
		adapter.reloadHistory();
		Logger.log("历史记录==" + newKeys);
	}
}
