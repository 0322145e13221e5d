/*
 * Once the map finishes loading, sends a message with what = 2 to the activity's handler. The
 * follow-up work then runs in that handler instead of inside the map callback.
 */
package com.nortevex.activity;

import android.os.Message;

import com.baidu.mapapi.map.BaiduMap;

final class MapLoadedCallback implements BaiduMap.OnMapLoadedCallback {
    private MarketMapActivity mapActivity;

    MapLoadedCallback(MarketMapActivity activity) {
        this.mapActivity = activity;
    }

    public final void onMapLoaded() {
        Message message = mapActivity.handler.obtainMessage();
        message.what = 2;
        mapActivity.handler.sendMessage(message);
    }
}
