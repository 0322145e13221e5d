/*
 * Runs when the lottery wheel animation ends. It shows a message that depends on the activity's
 * resultCode, toasts the matching prizeNames entry and reveals the lottery_bg_layer view.
 * resultCode must be at least 1 and within prizeNames, because it is used as a one-based index.
 */
package com.nortevex.activity;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import com.nortevex.R;

final class LotteryAnimationListener implements Animation.AnimationListener {
	private LotteryActivity activity;

	LotteryAnimationListener(final LotteryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		// For example, resultCode 3 reads prizeNames[2].
		final String result = this.activity.prizeNames[this.activity.resultCode - 1];
		// Every code except 6 and 9 gets the congratulation text built from prizeName.
		if (this.activity.resultCode != 6
				&& this.activity.resultCode != 9) {
			final TextView textView1 = (TextView) this.activity
					.findViewById(R.id.lottery_textview_title);
			final TextView textView2 = (TextView) this.activity
					.findViewById(R.id.lottery_textview1);
			this.activity.findViewById(R.id.lottery_textview2);
			textView1.setText("恭喜您");
			textView2.setText("您中了:" + this.activity.prizeName + ",现在去填写信息领奖！");
			Toast.makeText(this.activity, result, Toast.LENGTH_LONG).show();
			this.activity.clickView = this.activity
					.findViewById(R.id.lottery_bg_layer);
			this.activity.clickView.invalidate();
			this.activity.clickView.setVisibility(View.VISIBLE);
		}
		// Code 6 shows the thank-you text instead; code 9 shows nothing here.
		if (this.activity.resultCode == 6) {
			final TextView textView1 = (TextView) this.activity
					.findViewById(R.id.lottery_textview_title);
			final TextView textView2 = (TextView) this.activity
					.findViewById(R.id.lottery_textview1);
			this.activity.findViewById(R.id.lottery_textview2);
			textView1.setText("谢谢您");
			textView2.setText("下次还有机会哦");
			Toast.makeText(this.activity, result, Toast.LENGTH_LONG).show();
			this.activity.clickView = this.activity
					.findViewById(R.id.lottery_bg_layer);
			this.activity.clickView.invalidate();
			this.activity.clickView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
	}

}
