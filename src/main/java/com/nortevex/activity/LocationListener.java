/*
 * Receives location fixes from the Baidu location client and shows each one on the activity's map
 * as the my-location marker. When trackingLocation is on, it also records the user's coordinates.
 * If userLocationMissing is set, it then calls loadIntentData.
 */
package com.nortevex.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

public final class LocationListener implements BDLocationListener {
    private MarketMapActivity mapActivity;

    public LocationListener(MarketMapActivity activity) {
        this.mapActivity = activity;
    }

    public final void onReceiveLocation(BDLocation location) {
        if (location == null)
            return;
        // Fixes that arrive while mapView is null are dropped, so the map is never given location
        // data it cannot show.
        if (mapActivity.mapView == null) {
            return;
        } else {
            // The accuracy radius comes from the fix, but the heading is always the constant 100.
            MyLocationData locationData = new MyLocationData.Builder()
                    .accuracy(location.getRadius()).direction(100.0f)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            if (this.mapActivity.trackingLocation) {
                mapActivity.userLatLng = new LatLng(
                        location.getLatitude(),
                        location.getLongitude());
                // userLatLng is assigned before this call, so loadIntentData already sees the new
                // position.
                if (mapActivity.userLocationMissing) {
                    mapActivity.loadIntentData();
                }
            }
            mapActivity.baiduMap.setMyLocationData(locationData);
        }
    }
}
