/*
 * Exercises ApiClient's get, post and version calls against the server behind API, plus
 * ApiResponseListener's route search and image download. A ProxySelector installed before each
 * test records every URI that URL connections ask it about, so the tests can check exactly which
 * query string went out. The Result and Route holders capture whichever callback fires. The call
 * helpers wait until one of their fields is non-null, so each helper returns after the first
 * callback.
 */
package com.nortevex.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.nortevex.Device;
import com.nortevex.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiStubServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
	private static final String API = "http://api.shop.example/";
	private final Device device = new Device();
	private final String sign = AppUtils.generateSign();
	/**
	 * Written from whichever thread opens a connection and read by the test thread. A
	 * copy-on-write list allows both without locking.
	 */
	private final List<String> sent = new CopyOnWriteArrayList<String>();
	private ProxySelector system;

	/**
	 * ProxySelector.setDefault is JVM-wide, so the recorder delegates to the selector found here,
	 * and restore puts that selector back for later tests.
	 */
	@Before
	public void recordUrls() {
		system = ProxySelector.getDefault();
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				sent.add(uri.toString());
				return system.select(uri);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress address, IOException e) {
				system.connectFailed(uri, address, e);
			}
		});
	}

	@After
	public void restore() {
		ProxySelector.setDefault(system);
		// The stub.versionCode system property is JVM state too, so it is cleared here as well.
		System.clearProperty("stub.versionCode");
	}

	/** Public calls: get and post add username, phoneId and oi only where the URL lacks them, and hand the result on. */
	@Test
	public void getAndPostAddIdsOnlyWhenAbsent() throws Exception {
		AppUtils.putPreference(device.app, "username", "13800000001");
		AppUtils.putPreference(device.app, "phoneId", "100001");
		String url = API + "categoryIF.do?method=getCategory&sg=" + sign;
		// Worked case: a URL carrying only method and sg gets username and phoneId from
		// preferences and oi=a1 appended in that order, and the reply holds 8 categories.
		assertEquals(8, call(false, url, null).data.length());
		assertEquals(url + "&username=13800000001&phoneId=100001&oi=a1", sent.get(sent.size() - 1));
		// Here oi and username are already in the URL, so only phoneId is appended, and the URL's
		// username amy is kept over the stored one.
		url = API + "lotteryIF.do?method=updateLotteryLink&oi=a1&username=amy&sg=" + sign;
		JSONObject body = new JSONObject().put("IMIE", "0").put("name", "").put("phone", "");
		assertEquals("1", call(true, url, body).data.getJSONObject(0).getString("flag"));
		assertEquals(url + "&phoneId=100001", sent.get(sent.size() - 1));
	}

	/** Public calls: the envelope's sign, then parameters, then count decide codes 2, 3, 4; no answer gives 1, a bad envelope 0. */
	@Test
	public void failureCodes() throws Exception {
		// Each step tightens one condition. A bad sign gives 2, a good sign without un and up
		// gives 3, and both present with no match gives 4. An endpoint with no answer gives 1.
		// Each code comes with its own toast.
		assertEquals(2, (int) call(false, API + "userIF.do?method=getUserLogin&sg=bad", null).code);
		assertEquals("非法操作!请重试...", ShadowToast.getTextOfLatestToast());
		assertEquals(3, (int) call(false, API + "userIF.do?method=getUserLogin&sg=" + sign, null).code);
		assertEquals("参数错误!请重试...", ShadowToast.getTextOfLatestToast());
		assertEquals(4, (int) call(false, API + "userIF.do?method=getUserLogin&un=13900000009&up=x&sg=" + sign, null).code);
		assertEquals("未查到相关结果", ShadowToast.getTextOfLatestToast());
		assertEquals(1, (int) call(false, API + "nothingIF.do?method=none", null).code);
		assertEquals("网络连接错误...", ShadowToast.getTextOfLatestToast());
		// The listener is fed a JSON envelope directly (totalNum 3, signf 00) to reach code 0
		// without sending a request.
		Result bad = new Result();
		new ApiResponseListener(bad, device.app).onResponse(new JSONObject().put("totalNum", 3).put("signf", "00"));
		assertEquals(0, (int) bad.code);
		assertEquals("操作失败!请重试...", ShadowToast.getTextOfLatestToast());
	}

	/** Public calls: a version check reports 7 for a newer version, 8 for none, 3 for a bad sign, 1 without an answer, 0 for a bad reply. */
	@Test
	public void versionCheckCodes() throws Exception {
		String url = API + "appInfo.do?method=getAppVersionCode&oi=a1&sg=" + sign;
		ApiStubServer.setVersionCode(2);
		assertEquals(7, (int) version(url).code);
		// The version call sends the URL unchanged, with no username or phoneId added, unlike get
		// and post.
		assertEquals(url, sent.get(sent.size() - 1));
		ApiStubServer.setVersionCode(1);
		assertEquals(8, (int) version(url).code);
		assertEquals(3, (int) version(API + "appInfo.do?method=getAppVersionCode&oi=a1&sg=bad").code);
		assertEquals(1, (int) version(API + "appInfo.do?method=none").code);
		Result bad = new Result();
		// An empty JSON object as the reply gives code 0.
		new VersionCheckListener(device.app, bad).onResponse(new JSONObject());
		assertEquals(0, (int) bad.code);
	}

	/** Public calls: route search by walking, driving or transit reaches the callback; rides need distance; mode 0 does nothing. */
	@Test
	public void routeModes() {
		LatLng gate = new LatLng(31.1560, 121.3798);
		LatLng hall = new LatLng(31.1590, 121.3840);
		LatLng door = new LatLng(31.1561, 121.3799);
		// gate and hall are 0.003° of latitude and 0.0042° of longitude apart, roughly 330 m by
		// 400 m, about 520 m. gate and door differ by 0.0001° each way, about 15 m, so only
		// walking answers there.
		assertTrue(route(gate, hall, 1).line instanceof WalkingRouteLine);
		assertTrue(route(gate, hall, 2).line instanceof DrivingRouteLine);
		assertTrue(route(gate, hall, 3).line instanceof TransitRouteLine);
		assertTrue(route(gate, door, 1).line instanceof WalkingRouteLine);
		assertEquals("距离太短，请选择步行方案试试！", route(gate, door, 2).error);
		assertEquals("距离太短，请选择自驾或者步行方案！", route(gate, door, 3).error);
		Route none = new Route();
		// Mode 0 should fire neither callback, so there is nothing to wait for. Idling the main
		// looper runs anything queued before both fields are checked for null.
		ApiResponseListener.searchRoute(gate, hall, 0, none);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(none.line);
		assertNull(none.error);
	}

	/** Public calls: downloadImage fetches the image and writes it to jx_share.jpg on external storage. */
	@Test
	public void downloadImageWritesFile() throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "jx_share.jpg");
		// Deleted first so a file left by an earlier run cannot satisfy the length wait.
		file.delete();
		ApiResponseListener.downloadImage("http://img4.shop.example/logo/1.png");
		device.until(() -> file.length() > 8);
		byte[] head = Files.readAllBytes(file.toPath());
		// A PNG file starts with one non-ASCII byte followed by the ASCII letters PNG, so bytes 1
		// to 3 identify the format.
		assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
	}

	/**
	 * Failure codes and success data fill different fields, so the wait ends on whichever callback
	 * comes first.
	 */
	private Result call(boolean post, String url, JSONObject body) {
		Result result = new Result();
		if (post) {
			ApiClient.post(device.app, url, body, result);
		} else {
			ApiClient.get(device.app, url, result);
		}
		device.until(() -> result.code != null || result.data != null);
		return result;
	}

	/**
	 * Only code is watched because both version callbacks write to it.
	 */
	private Result version(String url) {
		Result result = new Result();
		ApiClient.getVersion(device.app, url, result);
		device.until(() -> result.code != null);
		return result;
	}

	/**
	 * Waits for a route or an error message. With mode 0 neither ever comes, which is why
	 * routeModes skips this helper for that case.
	 */
	private Route route(LatLng from, LatLng to, int mode) {
		Route route = new Route();
		ApiResponseListener.searchRoute(from, to, mode, route);
		device.until(() -> route.line != null || route.error != null);
		return route;
	}

	/**
	 * Implements both callback interfaces so one holder serves get, post and getVersion. A null
	 * field means its callback has not arrived yet.
	 */
	static final class Result implements ResultCallback, VersionCallback {
		Integer code;
		JSONArray data;

		@Override
		public void onSuccess(JSONArray jArray) {
			data = jArray;
		}

		@Override
		public void onFailure(String msg, int errorCode) {
			code = errorCode;
		}

		@Override
		public void onVersionResult(int versionId) {
			code = versionId;
		}

		@Override
		public void onVersionError(String msg, int errorCode) {
			code = errorCode;
		}
	}

	static final class Route implements RouteCallback {
		RouteLine line;
		String error;

		@Override
		public void onRouteFound(RouteLine routeLine) {
			line = routeLine;
		}

		@Override
		public void onRouteError(String msg) {
			error = msg;
		}
	}
}
