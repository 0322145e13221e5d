/*
 * Starts a barcode scanner through an implicit intent that is matched only by the custom SCAN
 * action and the default category.
 */
package com.nortevex.activity;

import android.content.Intent;
import android.view.View;

import com.nortevex.util.Logger;

final class ScanClickListener implements View.OnClickListener {

	private HomePageActivity activity;
	
	ScanClickListener(HomePageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		Logger.log("扫码");
        Intent intent = new Intent();  
        intent.setAction("com.evsabex.zxing.client.android.SCAN");   //通过Action设置可捕获到此Action的Activity  
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // If no installed activity matches the intent, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(intent); 
	}
	
}
