/*
 * Background thread that passes the image address of the store at currentStoreIndex to
 * downloadBitmap with mode 0. The index is read when run starts.
 */
package com.nortevex.activity;

final class StoreImageLoadThread extends Thread {
    private MarketMapActivity mapActivity;

    StoreImageLoadThread(MarketMapActivity activity) {
        this.mapActivity = activity;
    }

    public final void run() {
        mapActivity.downloadBitmap(mapActivity.stores.get(mapActivity.currentStoreIndex).getImageUrl(), 0);
    }
}
