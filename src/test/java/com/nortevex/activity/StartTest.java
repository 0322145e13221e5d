/*
 * Checks the splash screen's start-up paths: straight to the home screen for a returning user, and
 * the update dialog shown when Device.server() reports a newer version code, followed through
 * confirm and cancel. The server's version code is shared across tests, so the @After hook puts it
 * back to 1 after each one.
 */
package com.nortevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.nortevex.Device;
import com.nortevex.util.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private final Device device = new Device();

	@After
	public void sameVersion() {
		Device.server().setVersionCode(1);
	}

	/**
	 * Registers the splash in device.activities and waits until an alert dialog is showing. It
	 * checks the title before returning the dialog for a button click.
	 */
	private AlertDialog updateDialog(MainActivity splash) {
		device.activities.add(splash);
		device.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("版本更新", shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	/** Start: a returning user goes from the splash straight to the home screen. */
	@Test
	public void returningUserGoesHome() {
		AppUtils.putPreference(device.app, "first_visit", false);
		device.launch(MainActivity.class);
		assertTrue(device.top() instanceof HomePageActivity);
	}

	/** Start: a newer version asks to update; confirming opens the download and going on waits for onRestart. */
	@Test
	public void confirmUpdateGoesOnAfterRestart() {
		Device.server().setVersionCode(2);
		ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
		AlertDialog dialog = updateDialog(splash.get());
		// A full stop/restart cycle before any button is pressed must leave the splash open, so
		// restarting alone does not move on.
		splash.pause().stop().restart().start().resume();
		device.settle();
		assertFalse(splash.get().isFinishing());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// Confirming stores downLoaded as true and starts an ACTION_VIEW intent whose data
		// contains downloadApp.
		assertTrue(AppUtils.getPreference(device.app, "downLoaded", false));
		Intent download = shadowOf(device.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertTrue(download.getDataString().contains("downloadApp"));

		// A second restart, after confirming, finishes the splash and opens GuideActivity. No
		// first_visit preference is written in this test, unlike returningUserGoesHome, which ends
		// on HomePageActivity.
		splash.pause().stop().restart().start().resume();
		device.settle();
		assertTrue(splash.get().isFinishing());
		assertTrue(device.top() instanceof GuideActivity);
	}

	/** Start: cancelling the update dialog goes on to the next screen. */
	@Test
	public void cancelUpdateGoesOn() {
		Device.server().setVersionCode(2);
		AlertDialog dialog = updateDialog(Robolectric.buildActivity(MainActivity.class).setup().get());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		device.settle();
		assertTrue(device.top() instanceof GuideActivity);
		// With a default of true, this passes only if false is actually read back for downLoaded.
		assertFalse(AppUtils.getPreference(device.app, "downLoaded", true));
	}
}
