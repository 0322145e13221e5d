// Stand-in for the Baidu map SDK's SDKInitializer: there is no engine to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
	private SDKInitializer() {
	}

	/** Nothing to set up; the map views take their context themselves. */
	public static void initialize(Context context) {
	}
}
