/*
 * Handles message callbacks that arrive through the inherited WeChat handler activity. A
 * get-message request opens this app's own launcher entry, and a show-message request shows the
 * text carried by an app-extend payload as a short toast.
 */
package com.evsabex.demo.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity
{

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg)
    {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(launchIntent);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg)
    {
        // Any other payload type, or a missing message or media object, is ignored without notice.
        if (msg != null && msg.mediaObject != null && (msg.mediaObject instanceof WXAppExtendObject))
        {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
