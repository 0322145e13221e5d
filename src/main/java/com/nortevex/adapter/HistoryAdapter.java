/*
 * Lists saved search keywords read from one comma-separated preference. Each row can switch from a
 * normal view to an edit view, and a click on the edit view deletes that keyword. editPosition and
 * isEditing are shared with the row listeners, and editPosition marks the row that the next
 * getView shows in edit form.
 */
package com.nortevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.nortevex.R;
import com.nortevex.util.AppUtils;
import com.nortevex.util.Logger;

import java.util.List;

public final class HistoryAdapter extends ArrayAdapter {
	Context context;
	int editPosition = -1;
	boolean isEditing = false;

	private int itemLayoutId;

	public HistoryAdapter(Context context, int textViewResourceId, List objects) {
		super(context, R.layout.history_item, objects);
		this.context = context;
		this.itemLayoutId = R.layout.history_item;
	}

	public final void reloadHistory() {
		String keywords = AppUtils.getPreference(context, "history_keys", "");
		String[] keywordList = keywords.split(",");
		// 清空adapter
		clear();

		// Splitting an empty preference gives one empty string, so this check leaves the list
		// empty instead of adding a blank row. For "a,b" the rows are a and b.
		if (!"".equals(keywordList[0])) {
			for (String string : keywordList) {
				add(string);
			}
		}

		notifyDataSetChanged();
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		Logger.log("item Id=" + position);

		final String key = (String) getItem(position);
		// Each call inflates a fresh row and ignores convertView.
		View item = LayoutInflater.from(getContext()).inflate(itemLayoutId, null);
		TextView title = (TextView) item.findViewById(R.id.history_keyword);

		final View normalView = item.findViewById(R.id.history_item_normal);
		final View editView = item.findViewById(R.id.history_item_edit);

		Logger.log("position==" + position);
		Logger.log("chooseId==" + editPosition);
		Logger.log("flag==" + isEditing);

		if (position == editPosition) {
			Logger.log("修改");
			// editPosition is reset at once, so the edit form shows for a single bind only. Later
			// rebinds of that row show the normal view again.
			editPosition = -1;
			normalView.setVisibility(View.GONE);
			editView.setVisibility(View.VISIBLE);
		}

		normalView.setOnClickListener(new HistoryEditListener(this, position, normalView, editView));

		editView.setOnClickListener(new HistoryDeleteListener(this, key));

		title.setText(key);
		return item;
	}
}
