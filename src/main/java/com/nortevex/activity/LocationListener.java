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

    public final void onReceiveLocation(BDLocation paramBDLocation) {
        if (paramBDLocation == null)
            return;
        if (mapActivity.mapView == null) {
            return;
        } else {
            MyLocationData localMyLocationData = new MyLocationData.Builder()
                    .accuracy(paramBDLocation.getRadius()).direction(100.0f)
                    .latitude(paramBDLocation.getLatitude())
                    .longitude(paramBDLocation.getLongitude()).build();
            if (this.mapActivity.trackingLocation) {
                mapActivity.userLatLng = new LatLng(
                        paramBDLocation.getLatitude(),
                        paramBDLocation.getLongitude());
                if (mapActivity.userLocationMissing) {
                    mapActivity.loadIntentData();
                }
            }
            mapActivity.baiduMap.setMyLocationData(localMyLocationData);
        }
    }
}
