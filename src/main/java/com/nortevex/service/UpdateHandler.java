/*
 * Applies network results that the callbacks post, on the looper of the thread that built
 * UpdateService, since the no-argument Handler constructor binds to the current thread. Code 3
 * saves phoneId. Code 2 replaces the store-activity table and code 1 replaces the category table,
 * both through the service's parse methods and lists. Code 1 also stores the sign, code 7 sends
 * the update broadcast, and other codes are ignored.
 */
package com.nortevex.service;

import android.os.Handler;
import android.os.Message;

import com.nortevex.dao.CategoryDao;
import com.nortevex.dao.StoreActivityDao;
import com.nortevex.model.Category;
import com.nortevex.model.StoreActivity;
import com.nortevex.util.AppUtils;
import com.nortevex.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UpdateService的消息处理Handler
 */
final class UpdateHandler extends Handler {
        private UpdateService service;

        UpdateHandler(UpdateService service) {
                super();
                this.service = service;
        }

        @Override
        public final void handleMessage(Message msg) {
                switch (msg.what) {

                case 3:
                    Logger.log("获取手机ID成功");
                    JSONArray ja = (JSONArray) msg.obj;
                    try {
                            // Only the first element is read. An empty array or a missing
                            // "phoneId" throws JSONException, which is printed and leaves any
                            // stored phoneId unchanged.
                            JSONObject json = ja.getJSONObject(0);
                            String phoneId = json.getString("phoneId");
                            AppUtils.putPreference(service.getApplicationContext(), "phoneId", phoneId);
                            Logger.log(phoneId);
                    } catch (JSONException e) {
                            e.printStackTrace();
                    }

                    break;
                case 2:
                        // 获取管理区回调，保存商家活动
                        service.parseStoreActivities(((JSONArray) msg.obj));
                        // By this point parseStoreActivities has replaced storeActivities with a
                        // new list holding only this response's parsed entries.
                        Logger.log("manages大小="+service.storeActivities.size());
                        if (service.storeActivities != null && service.storeActivities.size() > 0) {
                                System.out.println("managesSize=" + service.storeActivities.size());
                                // The table is cleared and refilled only when at least one entry
                                // parsed. For example, a response whose three items all lack
                                // "actId" leaves the old rows in place.
                                StoreActivityDao dao = new StoreActivityDao(service.getApplicationContext());
                                Logger.log("删除商家活动表："+dao.deleteAll());
                                for (StoreActivity o : service.storeActivities) {
                                        dao.insert(o);
                                }
                        }

                        break;

                // The table is replaced only if categories parsed, but "update_date2" is written
                // either way. The next onStart therefore treats both categories and areas as
                // updated once this runs.
                case 1:
                        // 分类回调，保存分类
                        service.parseCategories((JSONArray) msg.obj);
                        if (service.categories != null && service.categories.size() > 0) {
                                CategoryDao dao = new CategoryDao(service.getApplicationContext());
                                Logger.log("删除搜索分类表："+dao.deleteAll());
                                for (Category o : service.categories) {
                                        dao.insert(o);
                                }
                        } 
                        // 记录更新日期
                        AppUtils.putPreference(service.getApplicationContext(), "update_date2", AppUtils.generateSign());
                        break;

                // Sent for both a found version and a version error. The broadcast's
                // "update_state" carries the difference.
                case 7:
                        // 发送更新广播
                        service.sendUpdateBroadcast();
                        break;

                default:
                        break;
                }
        }
}
