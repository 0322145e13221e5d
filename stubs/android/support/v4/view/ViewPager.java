// Stand-in for the support library's ViewPager: a small pager that shows one page and swipes between them.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Lets the adapter add every page at once and shows only the current one. A horizontal swipe
 * wider than the touch slop and a quarter of the pager's width goes to the next page (leftward)
 * or the previous one (rightward); the listener gets each new position.
 */
public class ViewPager extends FrameLayout {

	private s adapter;
	private Object[] keys = new Object[0];
	private Q listener;
	private int current;
	private float downX;
	private final int touchSlop;

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/** Drops the old adapter's pages, lets the new one add its own and shows the first. */
	public void a(s newAdapter) {
		for (int i = 0; adapter != null && i < keys.length; i++) {
			adapter.b(this, i);
		}
		adapter = newAdapter;
		keys = new Object[adapter.a()];
		for (int i = 0; i < keys.length; i++) {
			keys[i] = adapter.a(this, i);
		}
		current = 0;
		showCurrent();
	}

	public void a(Q pageListener) {
		listener = pageListener;
	}

	private void showCurrent() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			boolean shown = current < keys.length && adapter.a(child, keys[current]);
			child.setVisibility(shown ? VISIBLE : GONE);
		}
	}

	private void moveTo(int position) {
		if (position < 0 || position >= keys.length || position == current) {
			return;
		}
		current = position;
		showCurrent();
		if (listener != null) {
			listener.a(position);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
		}
		// Takes the gesture from a page once it moves sideways past the slop.
		return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			break;
		case MotionEvent.ACTION_UP:
			float dx = ev.getX() - downX;
			if (Math.abs(dx) > Math.max(touchSlop, getWidth() / 4)) {
				moveTo(dx < 0 ? current + 1 : current - 1);
			}
			break;
		default:
			break;
		}
		return true;
	}
}
