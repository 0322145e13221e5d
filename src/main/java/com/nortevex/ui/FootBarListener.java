/*
 * Callbacks that FootBarClickListener fires, one per tab, before it opens that tab's screen.
 */
package com.nortevex.ui;

public interface FootBarListener {
	void onHome();
	void onCategory();
	void onMap();
	void onAccount();
	void onMore();
}
