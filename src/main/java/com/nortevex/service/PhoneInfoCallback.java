/*
 * Hands the phone-info response to UpdateService's handler as message what 3. That branch saves
 * the first element's "phoneId" to preferences. Once a phoneId is stored, startUpdate stops
 * posting device info.
 */
package com.nortevex.service;

import android.os.Message;

import com.nortevex.store.ResultCallback;

import org.json.JSONArray;

final class PhoneInfoCallback implements ResultCallback {

        private UpdateService service;

        PhoneInfoCallback(UpdateService service) {
                super();
                this.service = service;
        }

        @Override
        public final void onFailure(String error, int errorCode) {
                service.categoryUpdated = false;
        }

        @Override
        public final void onSuccess(JSONArray ja) {
                Message msg = service.handler.obtainMessage();
                // The array is passed unchanged, and the handler reads only its first element.
                msg.what = 3;
                msg.obj = ja;
                service.handler.sendMessage(msg);
        }

}
