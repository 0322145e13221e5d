// Stand-in for the Baidu location SDK's LocationClient: passes on the fixes of Android's GPS provider.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
	private final Context context;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final LocationListener gpsListener = this::deliver;
	private LocationClientOption option = new LocationClientOption();

	public LocationClient(Context context) {
		this.context = context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	/** Reports the last known fix, if any, then every new one at most once a scan span. */
	public void start() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		try {
			final Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (last != null) {
				new Handler(Looper.getMainLooper()).post(() -> deliver(last));
			}
			// Baidu's client locates only once when the scan span is 0, but here the span goes to
			// Android as the minimum time between updates, so 0 asks for every GPS fix.
			manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.scanSpan, 0, gpsListener,
					Looper.getMainLooper());
		} catch (SecurityException | IllegalArgumentException e) {
			// No location permission or no GPS: nothing is reported, as when there is no fix.
		}
	}

	/** Stops the GPS updates that start asked for. */
	public void stop() {
		((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(gpsListener);
	}

	private void deliver(Location fix) {
		BDLocation location = new BDLocation(fix.getLatitude(), fix.getLongitude(), fix.getAccuracy());
		for (BDLocationListener listener : listeners) {
			listener.onReceiveLocation(location);
		}
	}
}
