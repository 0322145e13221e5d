/*
 * Tests the market map opened by a clickFlag or storeId extra, and holds helpers that
 * MapSearchTest also uses. open runs UpdateService to completion before launching, click and find
 * locate views by the text they show, first reads a panel's first text, and fix feeds a GPS
 * location through the shadow LocationManager. The tests check markers, next and previous clamped
 * at both ends, marker taps, ordering by distance, web pages opened as HomePageActivity intents
 * with a url extra, and that GPS updates stop when the activity is destroyed.
 */
package com.nortevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.nortevex.Device;
import com.nortevex.R;
import com.nortevex.service.UpdateService;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MarketMapTest {
	private final Device device = new Device();

	/** Opens the map after the update service has copied service.db and fetched categories and store activities. */
	static MarketMapActivity open(Device device, String extra, String value) {
		// Starting the service and settling before the launch lets the service finish its work
		// before the map starts.
		device.app.startService(new Intent(device.app, UpdateService.class));
		device.settle();
		Intent intent = new Intent();
		// A null extra launches with an empty intent; MapSearchTest opens the map this way.
		if (extra != null) {
			intent.putExtra(extra, value);
		}
		return device.launch(MarketMapActivity.class, intent);
	}

	static String first(MarketMapActivity map, int panel) {
		// Index 0 is the panel's numbered title, such as "1.市场北加油站".
		return Device.texts(map.findViewById(panel)).get(0);
	}

	/** Taps the shown view with this text, or the clickable view holding it. */
	static void click(View root, String text) {
		View view = find(root, text);
		// Climbs from the matched text to the nearest ancestor with a click listener, such as the
		// row holding a label; a null from find fails here with a NullPointerException.
		while (!view.hasOnClickListeners()) {
			view = (View) view.getParent();
		}
		view.performClick();
	}

	static View find(View view, String text) {
		// A view that isn't VISIBLE hides its whole subtree, so texts in a hidden panel never
		// match; the search is depth-first and returns the first match in child order.
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		// The instanceof test in the loop condition ends the loop at once for views that aren't
		// groups.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** A GPS fix, a few seconds after the one before, as a device reports them. */
	static void fix(Device device, double latitude, double longitude) {
		// Idling moves the looper's clock on 3 seconds, so the elapsed-realtime stamp of this fix
		// lies after that of the one before.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		// simulateLocation hands the fix to the listeners registered with the shadow
		// LocationManager; settling lets the map reorder its points.
		shadowOf((LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
		device.settle();
	}

	private String startedUrl() {
		// Each call takes one started intent off the queue, checks it opens HomePageActivity and
		// returns its url extra.
		Intent intent = shadowOf(device.app).getNextStartedActivity();
		assertEquals(HomePageActivity.class.getName(), intent.getComponent().getClassName());
		return intent.getStringExtra("url");
	}

	/** Market map: a service flag's points from service.db as markers with name, address, photo and phone; next/previous and marker taps pick one, clamped at both ends. */
	@Test
	public void serviceFlagShowsItsPoints() {
		MarketMapActivity map = open(device, "clickFlag", "jyz");
		View panel = map.findViewById(R.id.storeDetailPanel);
		// The "jyz" flag shows two stations; the panel's first three texts are name, address and
		// phone.
		assertEquals(Arrays.asList("1.市场北加油站", "地址：市场北路口", "电话：0791-00000201"), Device.texts(panel).subList(0, 3));
		assertNotNull(map.storePhotoView.getDrawable());
		assertEquals(2, map.baiduMap.getOverlays().size());
		// The camera centres on the selected point's latitude, within 1e-6 degrees.
		assertEquals(31.153867, map.baiduMap.getMapStatus().target.latitude, 1e-6);
		// With two points, the first 下一个 reaches point 2 and the second is clamped there; the two
		// 上一个 likewise stop at point 1.
		click(panel, "下一个");
		click(panel, "下一个");
		assertEquals("2.市场西加油站", first(map, R.id.storeDetailPanel));
		click(panel, "上一个");
		click(panel, "上一个");
		assertEquals("1.市场北加油站", first(map, R.id.storeDetailPanel));
		// Tapping the marker at overlay index 1 selects point 2, and its marker is raised to
		// z-index 1.
		map.baiduMap.getOnMarkerClickListener().onMarkerClick((Marker) map.baiduMap.getOverlays().get(1));
		assertEquals("2.市场西加油站", first(map, R.id.storeDetailPanel));
		assertEquals(1, ((Marker) map.baiduMap.getOverlays().get(1)).getZIndex());
		// The phone row on this panel asks with a dialog before dialling.
		click(panel, "电话：0791-00000202");
		assertEquals("电话号码是：0791-00000202", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	/** Market map, nearest toilets: ordered by distance from the default position, then again from the user's GPS fix. */
	@Test
	public void toiletsNearestFirst() {
		// Three toilets, ordered from the default position as C, B, A.
		MarketMapActivity map = open(device, "clickFlag", "ggcs");
		View panel = map.findViewById(R.id.storeDetailPanel);
		assertEquals(3, map.baiduMap.getOverlays().size());
		assertEquals("1.C区公共厕所", first(map, R.id.storeDetailPanel));
		click(panel, "下一个");
		assertEquals("2.B区公共厕所", first(map, R.id.storeDetailPanel));
		click(panel, "下一个");
		assertEquals("3.A区公共厕所", first(map, R.id.storeDetailPanel));
		// The two 上一个 bring the selection back to point 1 before the fix arrives.
		click(panel, "上一个");
		click(panel, "上一个");
		fix(device, 31.1538, 121.3784);
		// After the fix the points are reordered by distance from it and numbered from 1 again, so
		// A comes first.
		assertEquals("1.A区公共厕所", first(map, R.id.storeDetailPanel));
		click(panel, "下一个");
		assertEquals("2.B区公共厕所", first(map, R.id.storeDetailPanel));
	}

	/** Market map, store activities: head picture and name label per activity; its banner and 进店 open the activity's web page. */
	@Test
	public void storeActivitiesOpenTheirPages() {
		MarketMapActivity map = open(device, "clickFlag", "sjhd");
		View panel = map.findViewById(R.id.storeDetailPanel);
		assertEquals(Arrays.asList("1.新茶品鉴八折", "查看商家活动 >"), Device.texts(panel).subList(0, 2));
		assertEquals(3, map.baiduMap.getOverlays().size());
		// The photo loads asynchronously, so the test waits for it; in this mode the locate button
		// has no image.
		device.until(() -> map.storePhotoView.getDrawable() != null);
		assertNull(map.locateButton.getDrawable());
		InfoWindow label = map.baiduMap.getInfoWindow();
		// Tapping the label over the selected marker removes it from the map.
		label.getOnInfoWindowClickListener().onInfoWindowClick();
		assertNull(map.baiduMap.getInfoWindow());
		click(panel, "下一个");
		assertEquals("2.箱包满百减十", first(map, R.id.storeDetailPanel));
		click(panel, "查看商家活动 >");
		// 查看商家活动 and 进店 open the same activity path on two different hosts.
		assertEquals("http://www.market.example/webPhoneStore.do?method=storeActivityMessage&&storeId=7&actId=2&app=0", startedUrl());
		click(panel, "进店");
		assertEquals("http://www.shop-app.example/webPhoneStore.do?method=storeActivityMessage&&storeId=7&actId=2&app=0", startedUrl());
	}

	/** Market map, store activities: more activities than marker icons are all shown; closing the map stops GPS. */
	@Test
	public void manyStoreActivitiesAndGpsStops() {
		// The property is set only while the service runs and the activity is set up, and the
		// finally block clears it even if setup throws, so later tests don't see it.
		System.setProperty("stub.activities", "17");
		ActivityController<MarketMapActivity> controller;
		try {
			device.app.startService(new Intent(device.app, UpdateService.class));
			device.settle();
			// buildActivity with setup gives a controller, which later drives pause, stop and
			// destroy.
			controller = Robolectric.buildActivity(MarketMapActivity.class, new Intent().putExtra("clickFlag", "sjhd")).setup();
		} finally {
			System.clearProperty("stub.activities");
		}
		MarketMapActivity map = controller.get();
		device.settle();
		assertEquals(17, map.baiduMap.getOverlays().size());
		// The last of the 17 markers selects the 17th activity.
		map.baiduMap.getOnMarkerClickListener().onMarkerClick((Marker) map.baiduMap.getOverlays().get(16));
		assertEquals("17.箱包满百减十", first(map, R.id.storeDetailPanel));
		LocationManager gps = (LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE);
		// While the map is open it keeps exactly one location listener; after destroy none remain.
		assertEquals(1, shadowOf(gps).getLocationUpdateListeners().size());
		controller.pause().stop().destroy();
		assertEquals(0, shadowOf(gps).getLocationUpdateListeners().size());
	}

	/** Market map from a store link: the store shown as a result; 电话 asks before dialling; its photo and 进店 open the store's web page. */
	@Test
	public void storeLinkCallsAndOpensStorePage() {
		// A storeId extra shows that store as a single result on the result panel.
		MarketMapActivity map = open(device, "storeId", "3");
		View result = map.findViewById(R.id.resultDetailPanel);
		assertEquals("1.简衣服装店", first(map, R.id.resultDetailPanel));
		click(result, "电话");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("电话号码是：021-5550201", shadowOf(dialog).getMessage());
		// The positive button starts ACTION_DIAL, which opens the dialler with the number instead
		// of calling it.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent dial = shadowOf(device.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL + " tel:021-5550201", dial.getAction() + " " + dial.getDataString());
		// In store-link mode the locate button opens the store's page.
		map.locateButton.performClick();
		assertEquals("http://www.market.example/m/3.html?app=0", startedUrl());
		// Two 返回 taps lead to the view whose store panel offers 进店, which opens the page on the
		// other host.
		click(map.getWindow().getDecorView(), "返回");
		click(map.getWindow().getDecorView(), "返回");
		click(map.findViewById(R.id.storeDetailPanel), "进店");
		assertEquals("http://www.shop-app.example/m/3.html?app=0", startedUrl());
	}
}
