/*
 * Tests UpdateService, which copies the bundled service.db into the files directory when created.
 * When started, it saves a phone id, fills the category and store-activity tables and broadcasts
 * UpdateManager.UPDATE_ACTION. The update_date2 preference holds AppUtils.generateSign() as a
 * same-day marker that lets a start skip the table requests, and db_copy marks the copy as done.
 * These effects land at different times, so the tests wait on every condition they need rather
 * than on one.
 */
package com.nortevex.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;

import com.nortevex.Device;
import com.nortevex.dao.CategoryDao;
import com.nortevex.dao.StoreActivityDao;
import com.nortevex.model.Category;
import com.nortevex.model.StoreActivity;
import com.nortevex.util.AppUtils;
import com.nortevex.util.UpdateManager;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {
	private final Device device = new Device();
	/**
	 * Path of the copied database, compared byte for byte against the service.db asset.
	 */
	private final File db = new File(device.app.getFilesDir(), "service.db");

	/**
	 * Counts every UPDATE_ACTION broadcast sent since the test began, because the shadow
	 * application keeps them all. sameDaySkipsUnlessOffline relies on that count being exactly 1.
	 */
	private long versionBroadcasts() {
		return shadowOf(device.app).getBroadcastIntents().stream()
				.filter(i -> UpdateManager.UPDATE_ACTION.equals(i.getAction())).count();
	}

	private void start() {
		device.app.startService(new Intent(device.app, UpdateService.class));
		device.settle();
	}

	/**
	 * Connected makes mobile the active network. Disconnected clears the active network and marks
	 * mobile down. Wifi is always down, so a start made while disconnected sees no network.
	 */
	private void mobile(boolean connected) {
		ConnectivityManager cm = device.app.getSystemService(ConnectivityManager.class);
		shadowOf(cm).setActiveNetworkInfo(connected ? info(ConnectivityManager.TYPE_MOBILE, true) : null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, connected));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, false));
	}

	private static NetworkInfo info(int type, boolean connected) {
		return ShadowNetworkInfo.newInstance(connected ? DetailedState.CONNECTED : DetailedState.DISCONNECTED, type, 0, true,
				connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
	}

	/**
	 * Reads the whole stream and closes it even when reading throws.
	 */
	private static byte[] asset(InputStream in) throws Exception {
		try (InputStream is = in) {
			return is.readAllBytes();
		}
	}

	/** Update service: copies service.db, saves phone id, categories and store activities, and broadcasts the version check. */
	@Test
	public void updatesOnStart() throws Exception {
		start();
		// Waits for four separate effects at once because they arrive in no fixed order. An empty
		// phoneId counts as not yet saved.
		device.until(() -> versionBroadcasts() > 0 && new StoreActivityDao(device.app).queryAll().size() > 0
				&& new CategoryDao(device.app).queryAll().size() > 0 && !"".equals(AppUtils.getPreference(device.app, "phoneId", "")));
		assertArrayEquals(asset(device.app.getAssets().open("service.db")), Files.readAllBytes(db.toPath()));
		assertTrue(AppUtils.getPreference(device.app, "db_copy", false));
		List<Category> categories = new CategoryDao(device.app).queryAll();
		// Worked values: 8 categories, with id 1 named 茶叶, and 3 store activities, one of them for
		// store 1.
		assertEquals(8, categories.size());
		assertTrue(categories.stream().anyMatch(c -> c.getId() == 1 && "茶叶".equals(c.getName())));
		List<StoreActivity> activities = new StoreActivityDao(device.app).queryAll();
		assertEquals(3, activities.size());
		assertTrue(activities.stream().anyMatch(a -> "1".equals(a.getStoreId()) && "新茶品鉴八折".equals(a.getActivityName())));
		// The stored day marker equals a freshly generated sign. The version broadcast carries
		// update_state false, so no update is flagged.
		assertEquals(AppUtils.generateSign(), AppUtils.getPreference(device.app, "update_date2", ""));
		Intent version = shadowOf(device.app).getBroadcastIntents().stream()
				.filter(i -> UpdateManager.UPDATE_ACTION.equals(i.getAction())).findFirst().get();
		assertFalse(version.getBooleanExtra("update_state", true));
	}

	/** Update service: service.db is copied again unless db_copy is set and the file is there. */
	@Test
	public void copiesDatabaseUnlessCopied() throws Exception {
		// The single byte {1} marks the file: if it survives, the copy was skipped. Only create()
		// runs, so the copy decision happens at creation without any start command.
		Files.write(db.toPath(), new byte[] {1});
		AppUtils.putPreference(device.app, "db_copy", true);
		Robolectric.buildService(UpdateService.class).create();
		assertArrayEquals(new byte[] {1}, Files.readAllBytes(db.toPath()));

		AppUtils.putPreference(device.app, "db_copy", false);
		Robolectric.buildService(UpdateService.class).create();
		assertArrayEquals(asset(device.app.getAssets().open("service.db")), Files.readAllBytes(db.toPath()));
	}

	/** Update service flags: a same-day sign skips the category and area requests; a start without network clears it. */
	@Test
	public void sameDaySkipsUnlessOffline() {
		AppUtils.putPreference(device.app, "update_date2", AppUtils.generateSign());
		start();
		// With today's marker set, the test waits for exactly one version broadcast and then
		// settles. That lets any late work land before it checks that both tables stayed empty.
		device.until(() -> versionBroadcasts() == 1);
		device.settle();
		assertEquals(0, new CategoryDao(device.app).queryAll().size());
		assertEquals(0, new StoreActivityDao(device.app).queryAll().size());

		// A start without network, then a switch to mobile and a connectivity change, ends with
		// the full 8 categories and 3 activities. So the offline start must have dropped the
		// marker.
		mobile(false);
		start();
		mobile(true);
		device.connectivityChanged();
		device.until(() -> new CategoryDao(device.app).queryAll().size() == 8
				&& new StoreActivityDao(device.app).queryAll().size() == 3);
	}
}
