/*
 * Dialog button handler that wipes the saved search history. It clears the stored history
 * preference, empties the in-memory keyword list and then refreshes the history list.
 */
package com.nortevex.activity;

import android.content.DialogInterface;

import com.nortevex.util.AppUtils;

final class ClearHistoryListener implements DialogInterface.OnClickListener {
    private MarketMapActivity mapActivity;

    ClearHistoryListener(MarketMapActivity activity) {
        this.mapActivity = activity;
    }

    public final void onClick(DialogInterface dialog,
                              int which) {
        AppUtils.putPreference(this.mapActivity.getApplicationContext(), "history", (Object) "");
        this.mapActivity.historyKeywords.clear();
        // Without this notify, the list would keep drawing the removed keywords until its next
        // rebuild.
        this.mapActivity.historyAdapter.notifyDataSetChanged();
    }
}
