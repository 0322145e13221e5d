/*
 * Registered by UpdateService on its first onStart for the action
 * "com.nortevex.broadcast.STOP_SERVERICE" and unregistered in onDestroy. It does not stop the
 * service itself.
 */
package com.nortevex.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nortevex.util.Logger;

/**
 * 服务内部类，接收停止服务的广播
 */
final class StopServiceReceiver extends BroadcastReceiver {

         /**
          * Receiving the broadcast only writes a log line.
          */
         StopServiceReceiver() {
         }

        @Override
        public final void onReceive(Context context, Intent intent) {
                Logger.log("服务的内部类接收到停止服务的广播！");
        }
}
