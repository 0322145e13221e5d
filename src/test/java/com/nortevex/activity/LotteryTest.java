/*
 * Robolectric tests of LotteryActivity and the WinLottery prize form. open gives the app its own
 * ANDROID_ID and fixes the draw through the stub.lotteryNum property, which unfix clears after
 * each test, then steps until the draw data has come. Offline cases run inside Device.offline, and
 * the prize-form steps go through MemberCentreTest.clickText and the dialogs those clicks raise.
 */
package com.nortevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.TextView;

import com.nortevex.Device;
import com.nortevex.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

	@After
	public void unfix() {
		// Cleared after every test so a fixed prize does not carry over into the next test in the
		// same JVM.
		System.clearProperty("stub.lotteryNum");
	}

	/** Opens the lottery as a new device whose draw the server fixes, and waits for the draw. */
	private static LotteryActivity open(Device device, String deviceId, int prize) {
		// Each test passes its own id, and reopening with the same id counts as the same device
		// again, which noPrizeAndOncePerDay relies on.
		Settings.Secure.putString(device.app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
		System.setProperty("stub.lotteryNum", String.valueOf(prize));
		LotteryActivity lottery = device.launch(LotteryActivity.class);
		// Keeps stepping while resultCode is 9 and resultCodeText is "9", so a change in either
		// one ends the wait.
		device.until(() -> lottery.resultCode != 9 || !"9".equals(lottery.resultCodeText));
		return lottery;
	}

	private static String text(LotteryActivity lottery, int id) {
		return ((TextView) lottery.findViewById(id)).getText().toString();
	}

	/** Lottery job: the wheel spins to the server's prize, the prize layer shows and leads to the prize form. */
	@Test
	public void spin() {
		Device device = new Device();
		LotteryActivity lottery = open(device, "lottery-a", 2);
		lottery.lotteryImage.performClick();
		Animation spin = lottery.lotteryImage.getAnimation();
		// Ten idle seconds carry the spin animation to its end and run whatever follows it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertTrue(spin.hasEnded());
		Transformation end = new Transformation();
		// Long.MAX_VALUE asks for the transform at the very end of the animation.
		spin.getTransformation(Long.MAX_VALUE, end);
		float[] m = new float[9];
		end.getMatrix().getValues(m);
		// atan2 of the matrix's sine and cosine terms gives the final angle between -180 and 180
		// degrees, so a wheel stopping at 292 degrees reads as 292 - 360 = -68.
		assertEquals(292 - 360, Math.round(Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]))));
		assertEquals("一等奖", ShadowToast.getTextOfLatestToast());
		assertEquals("恭喜您", text(lottery, R.id.lottery_textview_title));
		assertEquals("您中了:一等奖,现在去填写信息领奖！", text(lottery, R.id.lottery_textview1));
		View layer = lottery.findViewById(R.id.lottery_bg_layer);
		assertEquals(View.VISIBLE, layer.getVisibility());
		// Tapping the prize layer opens WinLottery with the prize name as its item.
		layer.performClick();
		device.settle();
		WinLottery form = (WinLottery) device.top();
		assertEquals("一等奖", ((TextView) form.findViewById(R.id.winlottery_item)).getText().toString());
	}

	/** Lottery rules: no prize closes on tap; a second spin the same day is refused, also by the server. */
	@Test
	public void noPrizeAndOncePerDay() {
		Device device = new Device();
		LotteryActivity lottery = open(device, "lottery-b", 6);
		lottery.lotteryImage.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals("谢谢您", text(lottery, R.id.lottery_textview_title));
		assertEquals("下次还有机会哦", text(lottery, R.id.lottery_textview1));
		lottery.findViewById(R.id.lottery_bg_layer).performClick();
		assertTrue(lottery.isFinishing());
		lottery = open(device, "lottery-b", 6);
		lottery.lotteryImage.performClick();
		// The same device id on the same day is refused on the phone before any spin.
		assertEquals("亲，您今天已经点过了哦^-^", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// Removing data from app_settings clears that local record, so the next tap reaches the
		// server and gets the server's own refusal.
		device.app.getSharedPreferences("app_settings", 0).edit().remove("data").commit();
		lottery.lotteryImage.performClick();
		AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("今天已经抽过奖了，明天再来抽奥~", shadowOf(refused).getMessage());
		// A refused tap leaves the wheel with no animation.
		assertEquals(null, lottery.lotteryImage.getAnimation());
	}

	/** Lottery rule: a tap before the draw data has come (no connection) tells so and leaves the day's spin. */
	@Test
	public void tapBeforeDrawData() {
		Device device = new Device();
		Settings.Secure.putString(device.app.getContentResolver(), Settings.Secure.ANDROID_ID, "lottery-c");
		// Launch and tap both happen offline, so the tap comes before any draw data.
		device.offline(() -> device.launch(LotteryActivity.class).lotteryImage.performClick());
		assertEquals("正在初始化，请检查网络", ShadowToast.getTextOfLatestToast());
		LotteryActivity lottery = open(device, "lottery-c", 3);
		lottery.lotteryImage.performClick();
		// The failed tap did not use up the day's spin: the wheel turns once the data is in.
		assertTrue(lottery.lotteryImage.getAnimation() != null);
	}

	/** Prize form job: name and phone are submitted, the success dialog leads home; a claim that does not get through says so and can be sent again. */
	@Test
	public void prizeForm() {
		Device device = new Device();
		WinLottery form = device.launch(WinLottery.class, new Intent().putExtra("item", "二等奖"));
		((EditText) form.findViewById(R.id.lottery_edit)).setText("张三");
		((EditText) form.findViewById(R.id.phone_edit)).setText("13700000001");
		// until runs inside offline, so the claim is sent while the servers are out of reach.
		device.offline(() -> {
			MemberCentreTest.clickText(form, "提交");
			device.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		});
		assertEquals("网络连接错误...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// The same filled-in form is sent again, this time online.
		MemberCentreTest.clickText(form, "提交");
		device.until(() -> "恭喜您".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
		AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("恭喜您", shadowOf(done).getTitle());
		// Confirming the success dialog finishes the form and leads to the home page.
		done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		device.settle();
		assertTrue(form.isFinishing());
		assertTrue(device.top() instanceof HomePageActivity);
	}

	/** Prize form back: asks first; "我点错了" stays on the form, "放弃领奖" goes home. */
	@Test
	public void giveUpPrize() {
		Device device = new Device();
		WinLottery form = device.launch(WinLottery.class, new Intent().putExtra("item", "三等奖"));
		MemberCentreTest.clickText(form, "返回");
		// The negative button leaves the form on top, while the positive one gives up the prize
		// and goes home.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		device.settle();
		assertEquals(form, device.top());
		MemberCentreTest.clickText(form, "返回");
		assertEquals("是否放弃领奖？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		device.settle();
		assertTrue(device.top() instanceof HomePageActivity);
	}
}
