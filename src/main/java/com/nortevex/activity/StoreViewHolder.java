/*
 * Holds the views of one store row so they can be filled without searching the row again.
 */
package com.nortevex.activity;

import android.view.View;
import android.widget.TextView;

final class StoreViewHolder {

	TextView indexView;
	TextView businessView;
	TextView addressView;
	TextView phoneView;
	TextView hiddenView;
	
	View dividerView;
}
