/*
 * Robolectric test of GuideActivity. swipe feeds a finger drag through the activity and draws
 * frames so the pager finishes scrolling, and currentDot reads the page indicator. The test walks
 * the pages both ways before pressing the start view.
 */
package com.nortevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nortevex.Device;
import com.nortevex.R;
import com.nortevex.util.AppUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	private static void swipe(GuideActivity guide, float fromX, float toX) {
		View pager = guide.findViewById(R.id.guidePages);
		float y = pager.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		// Positions are fractions of the pager width. With a 480-pixel pager, 0.8 to 0.2 goes down
		// at 384, moves through 326.4, 268.8, 211.2 and 153.6 at 20 ms steps, and lifts at 96
		// after 100 ms.
		guide.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, pager.getWidth() * fromX, y, 0));
		for (int step = 1; step <= 4; step++) {
			guide.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * step, MotionEvent.ACTION_MOVE, pager.getWidth() * (fromX + (toX - fromX) * step / 5), y, 0));
		}
		guide.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, pager.getWidth() * toX, y, 0));
		// The pager scrolls to the page as frames are drawn after the finger lifts.
		View window = guide.getWindow().getDecorView();
		Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
		// Runs two rounds of one idle second followed by a drawn frame, as the pager's scroll
		// advances while it is drawn.
		for (int i = 0; i < 2; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			window.draw(frame);
		}
	}

	private static int currentDot(GuideActivity guide) {
		ViewGroup dots = (ViewGroup) guide.findViewById(R.id.indicator_layout);
		int current = -1;
		for (int i = 0; i < dots.getChildCount(); i++) {
			// The current page's dot is the disabled one. A second disabled dot fails the test,
			// and no disabled dot gives -1.
			if (!dots.getChildAt(i).isEnabled()) {
				assertEquals("one dot marks the page", -1, current);
				current = i;
			}
		}
		return current;
	}

	/** Guide: swipes move page and dot both ways; guide_5 on the last page opens home and ends the first visit. */
	@Test
	public void swipeThroughAndStart() {
		Device device = new Device();
		GuideActivity guide = device.launch(GuideActivity.class);
		assertEquals(0, currentDot(guide));
		swipe(guide, 0.8f, 0.2f);
		assertEquals(1, currentDot(guide));
		swipe(guide, 0.2f, 0.8f);
		assertEquals(0, currentDot(guide));
		swipe(guide, 0.8f, 0.2f);
		View start = guide.findViewById(R.id.guide_5);
		// On the second page the start view is off screen. One more left swipe reaches the third
		// and last page, where it shows.
		assertFalse(start.getGlobalVisibleRect(new Rect()));
		swipe(guide, 0.8f, 0.2f);
		assertEquals(2, currentDot(guide));
		assertTrue(start.getGlobalVisibleRect(new Rect()));

		start.performClick();
		device.settle();
		assertTrue(guide.isFinishing());
		assertTrue(device.top() instanceof HomePageActivity);
		assertFalse(AppUtils.getPreference(device.app, "first_visit", true));
		assertEquals(1, (int) AppUtils.getPreference(device.app, "last_update_visit", 0));
	}
}
