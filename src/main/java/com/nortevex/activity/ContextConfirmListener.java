package com.nortevex.activity;

import android.content.Context;
import android.content.DialogInterface;

final class ContextConfirmListener implements DialogInterface.OnClickListener {

	private final Context context;

	ContextConfirmListener(HomePageActivity activity, Context context) {
		this.context = context;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		android.support.v4.c.a_2.b(context);
	}
	
}
