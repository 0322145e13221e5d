package com.nortevex.activity;

final class StoreImageLoadThread extends Thread {
    private MarketMapActivity mapActivity;

    StoreImageLoadThread(MarketMapActivity activity) {
        this.mapActivity = activity;
    }

    public final void run() {
        MarketMapActivity localService2Activity2 = this.mapActivity;
        String str2 = (mapActivity.stores.get(mapActivity.currentStoreIndex)).getImageUrl();
        localService2Activity2.downloadBitmap(str2, 0);
    }
}
