/*
 * Opens the web detail page for the store at resultIndex in storeResults. The page URL is passed
 * to HomePageActivity together with the new_task flag.
 */
package com.nortevex.activity;

import android.content.Intent;
import android.view.View;

import com.nortevex.util.Logger;

final class OpenWebDetailListener implements View.OnClickListener {
    private MarketMapActivity mapActivity;

    OpenWebDetailListener(MarketMapActivity activity) {
        this.mapActivity = activity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.mapActivity,
                HomePageActivity.class);
        // This reads storeResults and resultIndex, not stores and currentStoreIndex, so
        // resultIndex must be in range for storeResults.
        String url = "http://www.market.example/m/"
                + mapActivity.storeResults.get(this.mapActivity.resultIndex)
                .getStoreId() + ".html?app=0";
        Logger.log(url);
        intent.putExtra("url", url);
        intent.putExtra("new_task", true);
        this.mapActivity.startActivity(intent);
    }
}
