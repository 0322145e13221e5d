package com.nortevex.activity;

import android.view.View;

final class ShowAltClickListener implements View.OnClickListener
{
	private MarketMapActivity mapActivity;

	ShowAltClickListener(MarketMapActivity paramService2Activity)
	{
		this.mapActivity = paramService2Activity;
	}

	public final void onClick(View paramView)
	{
		this.mapActivity.showNextItem();
	}
}
