/*
 * Closes the map's info popup when the user taps it, by calling hideInfoWindow on the activity's
 * Baidu map.
 */
package com.nortevex.activity;

import com.baidu.mapapi.map.InfoWindow;

final class InfoWindowHideListener implements
        InfoWindow.OnInfoWindowClickListener {
    private MarketMapActivity mapActivity;

    InfoWindowHideListener(MarketMapActivity activity) {
        this.mapActivity = activity;
    }

    public final void onInfoWindowClick() {
        this.mapActivity.baiduMap.hideInfoWindow();
    }
}
