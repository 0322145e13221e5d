/*
 * Links connectivity changes to UpdateService. A WiFi or mobile connection calls startUpdate,
 * while network errors and weak signal are only logged. Each connection broadcast calls
 * startUpdate again, which skips the category and area requests whose flags are already set.
 */
package com.nortevex.service;

import com.nortevex.receiver.NetworkStateListener;
import com.nortevex.util.Logger;

/**
 * 服务内部类用于监听用户网络
 */
final class ServiceNetworkListener implements NetworkStateListener {
             private UpdateService service;
        ServiceNetworkListener(UpdateService service) {
            this.service = service;
        }

        @Override
        public final void onNetworkError() {
                Logger.log("网络连接错误11");

        }

        @Override
        public final void onWifiConnected() {
                Logger.log("wifi连接了11");
                service.startUpdate();

        }

        @Override
        public final void onMobileConnected() {
                Logger.log("手机网络连接了11");
                service.startUpdate();
        }

        // 手机网络或者wife信号很差
        @Override
        public final void onWeakSignal() {
                Logger.log("手机网络或者wife信号很差");
        }
}
