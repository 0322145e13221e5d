/*
 * Handles code 404 messages for GroupNewsActivity: it steps the WebView back and then loads the
 * 404 page bundled in the app's assets. Any other message code is ignored.
 */
package com.nortevex.activity;

import android.os.Handler;
import android.os.Message;

final class NotFoundHandler extends Handler {
    private GroupNewsActivity groupNewsActivity;

    NotFoundHandler(GroupNewsActivity activity) {
        this.groupNewsActivity = activity;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {

            case 404:
                groupNewsActivity.webView.goBack();
                groupNewsActivity.webView.loadUrl("file:///android_asset/404.html");
                break;
        }
    }
}
