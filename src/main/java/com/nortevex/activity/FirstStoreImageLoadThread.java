package com.nortevex.activity;

final class FirstStoreImageLoadThread extends Thread {
    private MarketMapActivity mapActivity;

    FirstStoreImageLoadThread(MarketMapActivity activity) {
        this.mapActivity = activity;
    }

    public final void run() {
        MarketMapActivity localService2Activity2 = this.mapActivity;
        String str2 = (mapActivity.stores.get(0)).getImageUrl();
        localService2Activity2.downloadBitmap(str2, 0);
    }
}
