/*
 * Launches MainActivity as the launcher would, prints the class, title and visible texts of the
 * screen that ends on top, and accepts either the guide or the home page.
 */
package com.nortevex;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.nortevex.activity.GuideActivity;
import com.nortevex.activity.HomePageActivity;
import com.nortevex.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: launches the app from the launcher and prints the screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Device device = new Device();
		device.launch(MainActivity.class);
		// top skips finishing activities, so a MainActivity that hands over to another screen is
		// passed by.
		Activity top = device.top();
		System.out.println("== screen: " + top.getClass().getSimpleName());
		System.out.println("== title: " + top.getTitle());
		System.out.println("== texts: " + Device.texts(top.getWindow().getDecorView()));
		assertTrue(top instanceof GuideActivity || top instanceof HomePageActivity);
	}
}
