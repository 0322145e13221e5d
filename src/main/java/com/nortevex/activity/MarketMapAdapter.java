/*
 * Feeds the search-history drop-down of the map activity and keeps no data of its own: every row
 * reads shared fields of MarketMapActivity. Each kind of row builds its own view and wires a
 * listener, and that listener calls back into the activity through the activity field. Only
 * keyword rows recycle convertView. The filter panels and the clear button are created fresh on
 * every call.
 */
package com.nortevex.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortevex.R;
import com.nortevex.ui.FilterPanel;
import com.nortevex.ui.InflatedLinearLayout;
import com.nortevex.util.Logger;

public final class MarketMapAdapter extends BaseAdapter {

    /**
     * Package-visible so the row listeners can reach the activity through the adapter.
     */
    MarketMapActivity activity;

    public MarketMapAdapter(MarketMapActivity activity) {
        this.activity = activity;
    }

    public final int getCount() {
        // Three fixed rows plus one per keyword. With 2 keywords the count is 5: positions 0 and 1
        // are panels, 2 and 3 are keywords, and 4 is the clear button.
        return activity.historyKeywords.size() + 1 + 2;
    }

    /**
     * Returns null for every position; getView reads the row data directly from the activity
     * instead.
     */
    public final Object getItem(int position) {
        return null;
    }

    public final long getItemId(int position) {
        return 0L;
    }

    // Row 0: service filters, row 1: categories, last row: clear-history button, others: history keywords
    public final View getView(int position, View convertView,
                              ViewGroup parent) {
        View model;
        if (position == 0) {
            FilterPanel panel = new FilterPanel(
                    activity.getApplicationContext());
            model = panel;
            Logger.log("service_date长度=" + activity.categoryNames.length);
            panel.setServices(activity.categoryNames, new ServiceSelectListener(
                    this));
        } else if (position == 1) {
            FilterPanel panel = new FilterPanel(
                    activity.getApplicationContext());
            model = panel;
            // The category panel is left without labels when categories is null or empty.
            if ((activity.categories != null)
                    && (activity.categories.size() > 0))
                panel.setCategories(activity.categories,
                        new CategorySelectListener(this));
        } else if (position == 2 + activity.historyKeywords.size()) {
            InflatedLinearLayout clearButton = new InflatedLinearLayout(
                    activity.getApplicationContext());
            model = clearButton;
            clearButton
                    .setOnClickListener(new ClearHistoryClickListener(this));
        } else {
            // A recycled panel or clear button carries no HistoryViewHolder tag, so it is
            // discarded and a fresh keyword row is inflated.
            if ((convertView instanceof FilterPanel)
                    || (convertView instanceof InflatedLinearLayout)) {
                model = null;
            } else {
                model = convertView;
            }
            HistoryViewHolder holder;
            if (model != null) {
                holder = (HistoryViewHolder) model.getTag();
            } else {
                model = View.inflate(activity, R.layout.history_sublayout, null);
                holder = new HistoryViewHolder();
                holder.label = ((TextView) model
                        .findViewById(R.id.recommended_name));
                model.setTag(holder);
            }
            // Keyword rows start at position 2, so position - 2 indexes historyKeywords.
            String keyword = (String) activity.historyKeywords.get(position - 2);
            holder.label.setText(keyword);
            // A new listener is attached on every bind, so a reused row searches for the keyword
            // it shows now, not the one it showed first.
            holder.label
                    .setOnClickListener(new HistoryItemClickListener(this,
                            keyword));
        }
        return model;
    }
}
