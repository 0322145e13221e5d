/*
 * Application subclass that stores itself in a static field in onCreate, so any code can reach the
 * single instance and its current activity.
 */
package com.nortevex.util;

import android.app.Activity;
import android.app.Application;

/**
 * 应用入口，保存最近恢复的界面
 */
public class App extends Application {

	/**
	 * Set in onCreate; getInstance returns null before the application has been created.
	 */
	private static App instance;
	/** The most recently resumed activity; BaseActivity sets it in onResume. */
	public Activity currentActivity;

	public static App getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
