/*
 * Opens the activity page of the currently selected store in HomePageActivity. The page URL is
 * built from that store's id and activity id, and the new_task flag is set in the intent.
 */
package com.nortevex.activity;

import android.content.Intent;
import android.view.View;

import com.nortevex.model.Service;
import com.nortevex.util.Logger;

final class OpenStoreActivityListener implements View.OnClickListener
{
	private MarketMapActivity mapActivity;

	OpenStoreActivityListener(MarketMapActivity activity)
	{
		this.mapActivity = activity;
	}

	public final void onClick(View view)
	{
		Intent intent = new Intent(this.mapActivity, HomePageActivity.class);
		
		// currentStoreIndex must be a valid index into stores, otherwise the get call throws
		// before any page opens.
		String url = "http://www.market.example/webPhoneStore.do?method=storeActivityMessage&&storeId="
		
		+ ((Service)this.mapActivity.stores.get(this.mapActivity.currentStoreIndex)).getStoreId()
				+ "&actId="+ ((Service)this.mapActivity.stores.get(this.mapActivity.currentStoreIndex)).getActId()
                + "&app=0";
		
		Logger.log(url);
		intent.putExtra("url", url);
		intent.putExtra("new_task", true);
		this.mapActivity.startActivity(intent);
	}
}
