/*
 * Relays the version-check outcome to UpdateService. The outcome sets the static updateAvailable
 * flag, then message what 7 makes the handler send the update broadcast carrying that flag.
 */
package com.nortevex.service;

import android.os.Message;

import com.nortevex.store.VersionCallback;
import com.nortevex.util.Logger;

/**
 * 针对版本更新的网络请求的回调的相关方法
 */
final class UpdateCheckCallback implements VersionCallback {
        private UpdateService service;
        /**
         * Obtained once in the constructor, so each instance sends one message. startUpdate
         * creates a new instance for every version request.
         */
        private Message msg;

        UpdateCheckCallback(UpdateService service) {
                this.service = service;
                msg = service.handler.obtainMessage();
        }

        @Override
        public final void onVersionResult(int version) {
                // 有更新版本
                Logger.log("updateService:有更新版本可以更新");
                msg.what = 7;
                // Set before sending, so sendUpdateBroadcast reads the new value when the handler
                // processes the message.
                service.updateAvailable = true;
                service.handler.sendMessage(msg);
        }

        @Override
        public final void onVersionError(String error, int rc) {
                // 没有更新的版本
                Logger.log("updateService：暂无更新 Reason:" + error);
                msg.what = 7;
                service.updateAvailable = false;
                service.handler.sendMessage(msg);
        }

}
