package com.nortevex.activity;

import android.os.Handler;
import android.os.Message;

final class NotFoundHandler extends Handler {
    private GroupNewsActivity groupNewsActivity;

    NotFoundHandler(GroupNewsActivity paramInformationActivity) {
        this.groupNewsActivity = paramInformationActivity;
    }

    public final void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {

            case 404:
                groupNewsActivity.webView.goBack();
                groupNewsActivity.webView.loadUrl("file:///android_asset/404.html");
                break;
        }
    }
}
