/*
 * Inflates item_layout into itself when built. It has only the Context constructor, so it can be
 * created from code but not named in an XML layout.
 */
package com.nortevex.ui;

import android.content.Context;
import android.widget.LinearLayout;

import com.nortevex.R;

public final class InflatedLinearLayout extends LinearLayout {
	public InflatedLinearLayout(Context context) {
		super(context);
		inflate(context, R.layout.item_layout, this);
	}
}
