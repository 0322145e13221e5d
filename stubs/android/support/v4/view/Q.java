// Stand-in for the support library's page-change listener, under its obfuscated name.
package android.support.v4.view;

/** Told the new position each time ViewPager shows another page. */
public interface Q {

	void a(int position);
}
