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

    MarketMapActivity activity;

    public MarketMapAdapter(MarketMapActivity activity) {
        this.activity = activity;
    }

    public final int getCount() {
        return activity.historyKeywords.size() + 1 + 2;
    }

    public final Object getItem(int paramInt) {
        return null;
    }

    public final long getItemId(int paramInt) {
        return 0L;
    }

    // Row 0: service filters, row 1: categories, last row: clear-history button, others: history keywords
    public final View getView(int paramInt, View paramView,
                              ViewGroup paramViewGroup) {
        View model;
        if (paramInt == 0) {
            FilterPanel localLabelLayout = new FilterPanel(
                    activity.getApplicationContext());
            model = localLabelLayout;
            Logger.log("service_date长度=" + activity.categoryNames.length);
            localLabelLayout.setServices(activity.categoryNames, new ServiceSelectListener(
                    this));
        } else if (paramInt == 1) {
            FilterPanel localLabelLayout = new FilterPanel(
                    activity.getApplicationContext());
            model = localLabelLayout;
            if ((activity.categories != null)
                    && (activity.categories.size() > 0))
                localLabelLayout.setCategories(activity.categories,
                        new CategorySelectListener(this));
        } else if (paramInt == 2 + activity.historyKeywords.size()) {
            InflatedLinearLayout localInflatedLinearLayout = new InflatedLinearLayout(
                    activity.getApplicationContext());
            model = localInflatedLinearLayout;
            localInflatedLinearLayout
                    .setOnClickListener(new ClearHistoryClickListener(this));
        } else {
            if ((paramView instanceof FilterPanel)
                    || (paramView instanceof InflatedLinearLayout)) {
                model = null;
            } else {
                model = paramView;
            }
            HistoryViewHolder localViewHolder;
            if (model != null) {
                localViewHolder = (HistoryViewHolder) model.getTag();
            } else {
                model = View.inflate(activity, R.layout.history_sublayout, null);
                localViewHolder = new HistoryViewHolder();
                localViewHolder.label = ((TextView) model
                        .findViewById(R.id.recommended_name));
                model.setTag(localViewHolder);
            }
            String historyKeywords = (String) activity.historyKeywords
                    .get(paramInt - 2);
            localViewHolder.label.setText(historyKeywords);
            localViewHolder.label
                    .setOnClickListener(new HistoryItemClickListener(this,
                            historyKeywords));
        }
        return model;
    }
}
