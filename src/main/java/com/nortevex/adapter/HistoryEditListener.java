/*
 * Handles a tap on a row's normal view. The first tap in the list turns on edit mode and switches
 * that row to its edit view directly. Later taps rebind the list and mark this row as
 * editPosition.
 */
package com.nortevex.adapter;

import android.view.View;

final class HistoryEditListener implements View.OnClickListener {
	private HistoryAdapter adapter;
	private final int position;
	private final View normalView;
	private final View editView;

	HistoryEditListener(HistoryAdapter adapter, int position, View normalView, View editView) {
		this.adapter = adapter;
		this.position = position;
		this.normalView = normalView;
		this.editView = editView;
	}

	@Override
	public final void onClick(View v) {
		if (adapter.isEditing) {
			adapter.notifyDataSetChanged();
			adapter.editPosition = position;
		} else {
			adapter.isEditing = true;
			normalView.setVisibility(View.GONE);
			editView.setVisibility(View.VISIBLE);
		}
	}
}
