/*
 * Drives MarketMapActivity through its route panel under Robolectric. Each test opens the map with
 * MarketMapTest.open, sets a position with MarketMapTest.fix, and taps labelled controls. It then
 * reads the instruction line, the latest toast or the route's end points. The shared Device is
 * settled after each tap that starts a search or changes screen, so the search results are in
 * place before any assertion.
 */
package com.nortevex.activity;

import static com.nortevex.activity.MarketMapTest.click;
import static com.nortevex.activity.MarketMapTest.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteStep;
import com.nortevex.Device;
import com.nortevex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {
	private final Device device = new Device();

	/**
	 * Clicks the view showing the given text anywhere in the window, then settles. Clicks that
	 * only page through steps inside a panel call click directly instead.
	 */
	private void tap(MarketMapActivity map, String text) {
		click(map.getWindow().getDecorView(), text);
		device.settle();
	}

	/**
	 * Gives the current instruction as plain text, used as both the regex subject and the
	 * assertion message, so a failure shows the actual line.
	 */
	private static String step(MarketMapActivity map) {
		return ((TextView) map.findViewById(R.id.routeInstructionView)).getText().toString();
	}

	/** Routes: driving, walking and transit from the user's GPS fix to the store, step by step with next/previous. */
	@Test
	public void routesFromUserToStoreStepByStep() {
		MarketMapActivity map = MarketMapTest.open(device, null, null);
		MarketMapTest.fix(device, 31.156025, 121.379765);
		tap(map, "到这去");
		View route = map.findViewById(R.id.routeDetailPanel);
		assertEquals(View.VISIBLE, route.getVisibility());
		assertFalse(map.baiduMap.getOverlays().isEmpty());
		// Distances are matched with \d+, so only the step number, direction and verb are pinned,
		// not the metres.
		assertTrue(step(map), step(map).matches("1\\.向西行驶\\d+米"));
		click(route, "下一步");
		click(route, "下一步");
		assertTrue(step(map), step(map).matches("2\\.向南行驶\\d+米:A区管理处"));
		click(route, "上一步");
		click(route, "上一步");
		assertTrue(step(map), step(map).matches("1\\.向西行驶\\d+米"));
		// Switching mode searches again from the same fix and restarts at step 1, with the mode's
		// own wording for the same westward first step.
		tap(map, "步行");
		assertTrue(step(map), step(map).matches("1\\.向西步行\\d+米"));
		tap(map, "公交");
		assertTrue(step(map), step(map).matches("1\\.乘公交向西行驶\\d+米"));
		tap(map, "返回");
		assertEquals("1.A区管理处", first(map, R.id.storeDetailPanel));
	}

	/** Route errors: with no position every mode fails with its message; under 200 m driving and transit fail while walking works. */
	@Test
	public void routeErrorsNoPositionOrTooNear() {
		// No fix is set here, so every mode searches without a user position. Driving and transit
		// still give the too-short message, while walking finds no result.
		MarketMapActivity map = MarketMapTest.open(device, null, null);
		tap(map, "到这去");
		assertEquals("距离太短，请选择步行方案试试！", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, map.findViewById(R.id.routeDetailPanel).getVisibility());
		tap(map, "步行");
		assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
		tap(map, "公交");
		assertEquals("距离太短，请选择自驾或者步行方案！", ShadowToast.getTextOfLatestToast());
		// Reopened with clickFlag ggcs, walking finds an eastward route, while driving and transit
		// are still refused as too near and the panel stays hidden.
		map = MarketMapTest.open(device, "clickFlag", "ggcs");
		tap(map, "到这去");
		assertEquals("距离太短，请选择步行方案试试！", ShadowToast.getTextOfLatestToast());
		tap(map, "步行");
		assertTrue(step(map), step(map).matches("1\\.向东步行\\d+米"));
		tap(map, "公交");
		assertEquals("距离太短，请选择自驾或者步行方案！", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, map.findViewById(R.id.routeDetailPanel).getVisibility());
	}

	/** Routes: 到这去 on search result 2 ends at result 2, the store's route icon next at the store; once the route view is left a new fix is taken, and later routes start there. */
	@Test
	public void routesEndAtTheShownPlaceAndStartAtTheLatestFix() {
		MarketMapActivity map = MarketMapTest.open(device, null, null);
		MarketMapTest.fix(device, 31.1538, 121.3784);
		tap(map, "搜索商家、商品或市场服务");
		((EditText) map.findViewById(R.id.searchKeywordAlter)).setText("茶");
		tap(map, "搜索");
		View result = map.findViewById(R.id.resultDetailPanel);
		click(result, "下一个");
		assertEquals("2.云岭茶庄", first(map, R.id.resultDetailPanel));
		click(result, "到这去");
		device.settle();
		// Worked case: the start is the fix set above (31.1538,121.3784) and the end is the second
		// search result, so the string pins both where the route came from and where it goes.
		assertEquals("31.1538,121.3784 > 31.1563,121.3802", route(map));
		tap(map, "返回");
		assertEquals("2.云岭茶庄", first(map, R.id.resultDetailPanel));
		// A fix taken after leaving the route view must be used by the next search: the start
		// becomes 31.16,121.375 while the end stays at the same result.
		MarketMapTest.fix(device, 31.16, 121.375);
		click(result, "到这去");
		device.settle();
		assertEquals("31.16,121.375 > 31.1563,121.3802", route(map));
		tap(map, "返回");
		tap(map, "返回");
		tap(map, "返回");
		// After three 返回 taps the store panel is showing, and its route icon searches from the
		// latest fix to the store's own point, 31.153867,121.377133.
		map.findViewById(R.id.storeDetailPanel).findViewById(R.id.resultIcon).performClick();
		device.settle();
		assertEquals("31.16,121.375 > 31.153867,121.377133", route(map));
	}

	/** The route's start and end: the first step's entrance and the last step's exit. */
	private static String route(MarketMapActivity map) {
		// The casts are needed because routeSteps elements are read untyped here. get(0) throws on
		// an empty list, so this is only called after a route was found. Concatenating doubles
		// prints their shortest form, e.g. 31.16 rather than 31.160000.
		LatLng start = ((RouteStep) map.routeSteps.get(0)).getEntrance().getLocation();
		LatLng end = ((RouteStep) map.routeSteps.get(map.routeSteps.size() - 1)).getExit().getLocation();
		return start.latitude + "," + start.longitude + " > " + end.latitude + "," + end.longitude;
	}
}
