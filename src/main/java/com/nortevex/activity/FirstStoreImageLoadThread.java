/*
 * Background thread that passes the image address of the first entry in stores to downloadBitmap
 * with mode 0. stores must hold at least one entry when run starts.
 */
package com.nortevex.activity;

final class FirstStoreImageLoadThread extends Thread {
    private MarketMapActivity mapActivity;

    FirstStoreImageLoadThread(MarketMapActivity activity) {
        this.mapActivity = activity;
    }

    public final void run() {
        mapActivity.downloadBitmap(mapActivity.stores.get(0).getImageUrl(), 0);
    }
}
