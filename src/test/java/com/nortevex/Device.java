/*
 * Stands in for the system under Robolectric. launch builds an activity, and settle or until then
 * keep idling the main looper and turn each service or in-app activity the app started into a real
 * instance, recorded in services and activities. One stub HTTP server is started lazily and shared
 * by every Device. Tests that read started intents from the shadow application themselves must do
 * so before any settle, until or launch, because step drains that queue.
 */
package com.nortevex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ApiStubServer;

/**
 * Plays the system's part under Robolectric: starts the activities and services the app asks for,
 * sends the connectivity broadcast a device sends, and runs the main looper while the stub server
 * answers HTTP.
 */
public final class Device {
	/**
	 * Static, so every test in the JVM shares one server, which server() creates on first use.
	 */
	private static ApiStubServer server;
	public final Application app = RuntimeEnvironment.getApplication();
	public final List<Activity> activities = new ArrayList<>();
	public final List<Service> services = new ArrayList<>();

	public Device() {
		server();
	}

	public static synchronized ApiStubServer server() {
		if (server == null) {
			server = ApiStubServer.start();
		}
		return server;
	}

	/** Starts an activity as the launcher or another app would, and runs until the app settles. */
	public <T extends Activity> T launch(Class<T> cls, Intent intent) {
		// setup runs the lifecycle through to resumed before the activity is recorded and the
		// looper is run.
		T activity = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get();
		activities.add(activity);
		settle();
		return activity;
	}

	public <T extends Activity> T launch(Class<T> cls) {
		return launch(cls, new Intent());
	}

	/** The connectivity broadcast a device sends when a link comes up. */
	public void connectivityChanged() {
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		settle();
	}

	/** Does this with the servers out of reach, as a device without a connection. */
	public void offline(Runnable action) {
		// The previous value is put back in finally, so an exception from the action still leaves
		// the port as it was.
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "1");
		try {
			action.run();
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	/** Runs until nothing new happens for a while. */
	public void settle() {
		// Ends when 600 ms pass with no step reporting a new service or activity, or after 15 s at
		// most. Since each pass pauses 20 ms, a quiet app stops after about 30 passes.
		long quietSince = System.currentTimeMillis();
		long end = quietSince + 15000;
		while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 600) {
			if (step()) {
				quietSince = System.currentTimeMillis();
			}
			pause();
		}
	}

	/** Runs until the condition holds; fails after ten seconds. */
	public void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		// The condition is checked before any step, so one that already holds returns at once.
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the app did not get there in time");
			}
			step();
			pause();
		}
	}

	private boolean step() {
		shadowOf(Looper.getMainLooper()).idle();
		boolean changed = false;
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			startService(intent);
			changed = true;
		}
		while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
			// Intents with no component, or for another package, such as a browser view or a dial,
			// are taken off the queue without building anything, but they still count as a change.
			if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
				try {
					Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
					activities.add(Robolectric.buildActivity(cls, intent).setup().get());
				} catch (ClassNotFoundException e) {
					throw new AssertionError(e);
				}
			}
			changed = true;
		}
		// Idles again so the new instances' posted work runs before settle judges whether things
		// went quiet.
		shadowOf(Looper.getMainLooper()).idle();
		return changed;
	}

	private void startService(Intent intent) {
		// A service that is already running gets onStartCommand on the same instance instead of a
		// second instance being built.
		for (Service running : services) {
			if (running.getClass().getName().equals(intent.getComponent().getClassName())) {
				running.onStartCommand(intent, 0, services.size());
				return;
			}
		}
		try {
			Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
			Service service = Robolectric.buildService(cls, intent).create().startCommand(0, 1).get();
			services.add(service);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		// A device reports its link to every receiver that asks for it
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	private static void pause() {
		try {
			Thread.sleep(20);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** The screen on top: the last started activity that is not finishing. */
	public Activity top() {
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (!activities.get(i).isFinishing()) {
				return activities.get(i);
			}
		}
		return null;
	}

	/** A finger's tap on the middle of a view on screen, sent through its window. */
	public static void tap(View view) {
		// Runs pending layout first so the view's position and size are current.
		shadowOf(Looper.getMainLooper()).idle();
		if (!view.isShown()) {
			throw new AssertionError("not on screen: " + view);
		}
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// Centre in window coordinates: a view at (40, 200) sized 100 by 60 is hit at (90, 230).
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// Advances the clock by 500 ms so click work the view schedules after the finger lifts
		// gets to run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/** Texts of the views shown on the screen. */
	public static List<String> texts(View root) {
		List<String> texts = new ArrayList<>();
		collect(root, texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		// A view that is invisible or gone hides its whole subtree. Texts come in depth-first
		// order, and empty ones are skipped.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), texts);
			}
		}
	}
}
