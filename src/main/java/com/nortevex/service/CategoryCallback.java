/*
 * Hands the category response to UpdateService's handler as message what 1, where categories are
 * parsed and saved. On failure it clears categoryUpdated, so the next startUpdate requests
 * categories again.
 */
package com.nortevex.service;

import android.os.Message;

import com.nortevex.store.ResultCallback;

import org.json.JSONArray;

/**
 * 分类接口的回调方法
 */
final class CategoryCallback implements ResultCallback {
        private UpdateService service;

        CategoryCallback(UpdateService service) {
                super();
                this.service = service;
        }

        @Override
        public final void onFailure(String err, int rc) {
                // 更新失败
                service.categoryUpdated = false;
        }

        @Override
        public final void onSuccess(JSONArray result) {
                // 更新成功
                Message msg = service.handler.obtainMessage();
                // Code 1 selects the handler branch that replaces the category table and stores
                // the current generateSign() value under "update_date2".
                msg.what = 1;
                msg.obj = result;
                service.handler.sendMessage(msg);
                service.categoryUpdated = false;
        }
}
