/*
 * Default FootBarListener that HomeFootBar installs, logging which tab was tapped. Replace it by
 * assigning the bar's public listener field.
 */
package com.nortevex.ui;

import com.nortevex.util.Logger;

final class FootBarLogListener implements FootBarListener {
	FootBarLogListener() {
	}

	@Override
	public final void onHome() {
		Logger.log("HomeFootBar，点击了首页");
	}

	@Override
	public final void onCategory() {
		Logger.log("HomeFootBar，点击了分类");
	}

	@Override
	public final void onMap() {
		Logger.log("HomeFootBar，点击了地图");
	}

	@Override
	public final void onAccount() {
		Logger.log("HomeFootBar，点击了账户");
	}

	@Override
	public final void onMore() {
		Logger.log("HomeFootBar，点击了更多");
	}
}
