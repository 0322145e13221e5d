// Stand-in for the support library's PagerAdapter, under its obfuscated name.
package android.support.v4.view;

import android.view.View;

public abstract class s {

	/** Page count. */
	public abstract int a();

	/** Adds the page at position to container and returns its key object. */
	public abstract Object a(View container, int position);

	/** Whether view is the page that key stands for. */
	public abstract boolean a(View view, Object key);

	/** Removes the page at position from container. */
	public abstract void b(View container, int position);
}
