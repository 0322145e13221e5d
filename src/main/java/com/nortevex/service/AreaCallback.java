/*
 * Hands the area response to UpdateService's handler as message what 2, where store activities are
 * parsed and saved. It records in areaUpdated whether the request succeeded, so a later
 * startUpdate can skip or retry it.
 */
package com.nortevex.service;

import android.os.Message;

import com.nortevex.store.ResultCallback;
import com.nortevex.util.Logger;

import org.json.JSONArray;

/**
 * 管理区数据请求的回调
 */
final class AreaCallback implements ResultCallback {
        private UpdateService service;

        AreaCallback(UpdateService service) {
                super();
                this.service = service;
        }

        @Override
        public final void onFailure(String err, int rc) {
                // A false flag makes the next startUpdate request the areas again.
                service.areaUpdated = false;
        }

        @Override
        public final void onSuccess(JSONArray result) {
                Message msg = service.handler.obtainMessage();
                msg.what = 2;
                msg.obj = result;
                Logger.log("更新数据="+result);
                service.handler.sendMessage(msg);
                // Set after queuing, so true means the result was handed to the handler, not that
                // it has already been written to the database.
                service.areaUpdated = true;
        }
}
