/*
 * Handles a tap on the lottery wheel. It refuses a second tap when the stored "data" preference
 * already equals the current sign, or when the flag from LotteryInfoCallback says the draw is
 * unavailable. Otherwise it posts the draw to the server and spins the wheel to the position for
 * the resultCode already received, and LotteryAnimationListener reveals the result.
 */
package com.nortevex.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import com.nortevex.R;
import com.nortevex.store.ApiClient;
import com.nortevex.util.AppUtils;
import com.nortevex.util.DeviceUtils;
import com.nortevex.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

final class LotteryClickListener implements View.OnClickListener {
	private LotteryActivity activity;

	LotteryClickListener(final LotteryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		String data = (String) AppUtils.getPreference(this.activity.getApplicationContext(), "data", "");
		// The check compares the saved value with a freshly generated one, so the block lasts only
		// while generateSign keeps returning the same value.
		if (AppUtils.generateSign().equals(data)) {
			AppUtils.showAlert(this.activity, "提示",
					"亲，您今天已经点过了哦^-^");
		} else {
			if (this.activity.resultCodeText.equals("01")) {
				AppUtils.showAlert(this.activity, "提示",
						"活动已过期，请期待下次活动^-^");
			} else if (this.activity.resultCodeText.equals("02")) {
				AppUtils.showAlert(this.activity, "提示", "活动未开始,敬请期待");
			} else if (this.activity.resultCodeText.equals("03")) {
				AppUtils.showAlert(this.activity, "提示",
						"今天已经抽过奖了，明天再来抽奥~");
			} else if (this.activity.resultCode == 9) {
				Toast.makeText(this.activity.getApplicationContext(),
						"正在初始化，请检查网络", Toast.LENGTH_SHORT).show();
			} else {
				// The sign is saved before the post, so a second tap is refused even if the
				// request fails.
				AppUtils.putPreference(this.activity.getApplicationContext(), "data", AppUtils.generateSign());
				JSONObject params = null;
				try {
					params = new JSONObject();
					params.put("IMIE", DeviceUtils.getDeviceId(this.activity.getApplicationContext()));
					params.put("oi", "a1");
					params.put("sg", AppUtils.generateSign());
					params.put("name", "");
					params.put("phone", "");
					final String JSONDataUrl = "http://api.shop.example/lotteryIF.do?method=updateLotteryLink";
					System.out.println("JSONDataUrl=" + JSONDataUrl);
				} catch (JSONException e) {
					Logger.log("json 错误 ！");
					e.printStackTrace();
				}
				// The reply is ignored by NoopJsonCallback; the outcome shown is the resultCode
				// fetched earlier.
				ApiClient.post(this.activity.getApplicationContext(),
						"http://api.shop.example/lotteryIF.do?method=updateLotteryLink", params,
						new NoopJsonCallback(this.activity));
				this.activity.lotteryImage.setEnabled(false);
				// Math.random() * 4.0 truncates to an index from 0 to 3.
				final int rotateCount = this.activity.rotateCounts[(int) (Math
						.random() * 4.0)];
				final int delta = this.activity.pointOffsets[this.activity.resultCode - 1];
				Logger.log("angle=" + delta);
				// Full turns plus the prize offset; for example, 5 turns and an offset of 90 give
				// 1890 degrees, added to currentDegree.
				final int increaseDegree = rotateCount * 360 + delta;
				System.out.println("increaseDegree=" + increaseDegree);
				Logger.log("increaseDegree=" + increaseDegree);
				final RotateAnimation rotate = new RotateAnimation(
						this.activity.currentDegree, increaseDegree
								+ this.activity.currentDegree, Animation.RELATIVE_TO_SELF,
						0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				// delta / 360 is integer division, so offsets under 360 add nothing. For example,
				// 5 turns with offset 90 give 5 × 500 = 2500 ms.
				final float duration = rotateCount + delta / 360;
				rotate.setDuration((long) duration * 500);
				rotate.setFillAfter(true);
				rotate.setInterpolator(this.activity,
						android.R.anim.accelerate_decelerate_interpolator);
				rotate.setAnimationListener(this.activity.animationListener);
				this.activity.lotteryImage.startAnimation(rotate);
			}
		}
	}
}
