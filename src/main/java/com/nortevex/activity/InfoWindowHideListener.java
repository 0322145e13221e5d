package com.nortevex.activity;

import com.baidu.mapapi.map.InfoWindow;

final class InfoWindowHideListener implements
        InfoWindow.OnInfoWindowClickListener {
    private MarketMapActivity mapActivity;

    InfoWindowHideListener(MarketMapActivity paramService2Activity) {
        this.mapActivity = paramService2Activity;
    }

    public final void onInfoWindowClick() {
        this.mapActivity.baiduMap.hideInfoWindow();
    }
}
