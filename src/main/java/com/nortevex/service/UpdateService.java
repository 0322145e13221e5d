/*
 * Keeps local data current in the background. On creation it copies the bundled service.db into
 * app files unless a completed copy exists, then registers a ConnectivityReceiver whose WiFi and
 * mobile events call startUpdate. onStart sets the category and area flags from whether the stored
 * "update_date2" matches generateSign() and whether the network is available. startUpdate posts
 * device info while no phoneId is stored, requests categories and areas while their flags are
 * false, and always checks the app version. Callbacks pass each result to UpdateHandler, which
 * saves it or sends the update broadcast.
 */
package com.nortevex.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.nortevex.receiver.ConnectivityReceiver;
import com.nortevex.store.ApiClient;
import com.nortevex.store.ApiResponseListener;
import com.nortevex.util.AppUtils;
import com.nortevex.util.DeviceUtils;
import com.nortevex.util.Logger;
import com.nortevex.util.UpdateManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.nortevex.model.Category;
import com.nortevex.model.StoreActivity;

/**
 * 网络服务
 */
public class UpdateService extends Service {
	/**
	 * Static, so it is shared by every instance. UpdateCheckCallback writes it and
	 * sendUpdateBroadcast reads it.
	 */
	static boolean updateAvailable = false;// 是否需要下载更新版本的标志，true需要下载，false不需要
	/**
	 * When a flag is true, startUpdate skips that request. onStart and the callbacks write both
	 * flags.
	 */
	protected boolean categoryUpdated = false, areaUpdated = false;
	private ServiceNetworkListener networkListener;
	private ConnectivityReceiver networkReceiver;
	/**
	 * Created as the service is constructed, so UpdateHandler runs on that thread's looper and
	 * reads storeActivities and categories there.
	 */
	Handler handler = new UpdateHandler(this);
	/**
	 * Null until the first area response. parseStoreActivities replaces it with a new list each
	 * time.
	 */
	ArrayList<StoreActivity> storeActivities;
	ArrayList<Category> categories;
	private StopServiceReceiver stopReceiver;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		Logger.log("UpdateService Create");
		
		// 加载数据库
		try {
			// db_copy is cleared before the copy starts and set once it completes. The skip also
			// requires the file to exist and be non-empty.
			boolean dbCopy = AppUtils.getPreference(getApplicationContext(), "db_copy", false);
			// A copy is skipped only when all three checks pass. For example, an existing
			// non-empty file with db_copy false is copied again.
			Logger.log("db_copy="+dbCopy);
			//数据库路径 写在应用文件中
			Logger.log("路径：="+ getFilesDir());
			File dbFile = new File(getFilesDir(), "service.db");
			if (dbFile.exists() && dbFile.length() > 0 && dbCopy) {
				Logger.log("数据已经加载过了，此次不用加载！");
			} else {
				Logger.log("加载service数据");
				// 从assets复制数据库到应用文件目录
				AppUtils.putPreference(getApplicationContext(), "db_copy", false);
				// If this copy throws, db_copy stays false from the line above, so the next
				// onCreate copies again.
				ApiResponseListener.copyStream(getAssets().open("service.db"), dbFile);
				AppUtils.putPreference(getApplicationContext(), "db_copy", true);
				Logger.log("加载数据成功");
			}

		} catch (IOException e) {
			// An IOException is only logged. The receiver below is still registered and the
			// service keeps running.
			Logger.log("加载数据库出错");
			e.printStackTrace();
		}
		// 网络变化监听的初始化
		networkListener = new ServiceNetworkListener(this);
		networkReceiver = new ConnectivityReceiver(networkListener);
		IntentFilter networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		// From here until onDestroy, every connectivity broadcast reaches ServiceNetworkListener,
		// which calls startUpdate on a WiFi or mobile connection.
		registerReceiver(networkReceiver, networkFilter);
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		Logger.log("UpdateService Destroy");
		// Releases both receivers, the one from onCreate and the one from the first onStart, and
		// cancels requests through ApiClient.
		unregisterReceiver(stopReceiver);
		unregisterReceiver(networkReceiver);
		ApiClient.cancelAll();
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// Runs on each start request but issues no requests itself. It only sets the flags that
		// the next startUpdate consults.
		Logger.log("UpdateService Start");

		// 判断今天是否已经更新过数据
		String updateDate = AppUtils.getPreference(getApplicationContext(), "update_date2","");//update_date2
		Logger.log("update_date2="+updateDate);
		// When the stored value differs from the current generateSign() result, both flags are
		// cleared and the next startUpdate requests categories and areas.
		if (!AppUtils.generateSign().equals(updateDate)) {
			categoryUpdated = false;
			areaUpdated = false;
			Logger.log("今天还没更新过数据");
		} else {
			Logger.log("今天已经更新过了数据");
			categoryUpdated = true;
			areaUpdated = true;
		}

		// 检查网络
		if (DeviceUtils.isNetworkAvailable(getApplicationContext())) {
			// 如果网络正常
			Logger.log("网络正常，准备进行更新");
		} else {
			// 如果网络未连接
			Logger.log("网络未连接，等待网络正常时再获取数据！");
			// Starting offline clears the flags even when the sign matched, so the next connection
			// fetches both again.
			categoryUpdated = false;
			areaUpdated = false;
		}
		// Registered in the first onStart rather than onCreate. onDestroy unregisters it.
		if (stopReceiver == null) {
			stopReceiver = new StopServiceReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.nortevex.broadcast.STOP_SERVERICE");
			registerReceiver(stopReceiver, filter);
		}
		super.onStart(intent, startId);
	}

	/**
	 * Three independent steps each start an asynchronous request. Results arrive through the
	 * callbacks and the handler, so this method returns before anything is saved.
	 */
	public final void startUpdate() {
		// 判断phoneId是否存在
		if(TextUtils.isEmpty(String.valueOf(AppUtils.getPreference(getApplicationContext(), "phoneId", "")))){
			Logger.log("phoneId不存在，需要更新");
			// 存储手机信息 phoneID
			if (!TextUtils.isEmpty(String.valueOf(AppUtils.getPreference(getApplicationContext(), "phoneId", "")))) {
				Logger.log("有phoneId了，不需要再次更新！！");
		
			} else {
				// Device info is posted only while no phoneId is stored. The handler's code 3
				// branch saves the id that comes back.
				String urlPhone = "http://203.0.113.10/api/app.do?method=savePhoneInfomation";
				JSONObject phoneInfo = null;
		
				try {
					// Fields are added in order. If a JSONException occurs partway, the partially
					// filled object is still posted below.
					phoneInfo = new JSONObject();
					Object memory = DeviceUtils.getTotalMemory(getApplicationContext());
					DisplayMetrics dm = new DisplayMetrics();
					Display display = ((WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
					display.getMetrics(dm);
					int screenWidth = dm.widthPixels;
					int screenHeight = dm.heightPixels;
					// For example, a 1080 by 1920 display gives "1080x1920".
					String screen = screenWidth + "x" + screenHeight;
					String imei = DeviceUtils.getDeviceId(getApplicationContext());
					WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
					// 获取Mac地址
					String macAddress = wm.getConnectionInfo().getMacAddress();
					Log.i("text", "手机macAdd:" + macAddress);
					String cpu = DeviceUtils.getCpuName();
					String brand = Build.BRAND;
					String model = Build.MODEL;
					String oi = "a1";
					String androidVersion = Build.VERSION.RELEASE;
					phoneInfo.put("memory", memory);
					phoneInfo.put("screen", screen);
					phoneInfo.put("imei", imei);
					phoneInfo.put("mac", macAddress);
					phoneInfo.put("cpu", cpu);
					phoneInfo.put("brand", brand);
					phoneInfo.put("model", model);
					phoneInfo.put("oi", oi);
					phoneInfo.put("android", androidVersion);
				} catch (JSONException e) {
					Logger.log("json 错误 ！");
					e.printStackTrace();
				}
	
				ApiClient.post(this.getApplicationContext(), urlPhone, phoneInfo, new PhoneInfoCallback(this));
			}
		} else{
			Logger.log("已经有phoneId了，不需要更新");
		}

		// 更新分类

		if (!categoryUpdated) {
			// Requests categories with oi, sg, the URL-encoded user name and the stored phoneId.
			Logger.log("分类未更新，更新数据");
			// The user name is URL-encoded, other values are appended as stored. Missing preferences
			// give empty parameters such as "&uid=".
			StringBuilder builder = new StringBuilder("http://api.example/");
			builder.append("categoryIF.do?method=getCategory");
			builder.append("&oi=").append("a1");

			// Computed again for each request URL rather than shared across the requests.
			String sg = AppUtils.generateSign();
			builder.append("&sg=").append(sg);

			String uid = String.valueOf(AppUtils.getPreference(getApplicationContext(), "username", ""));
			builder.append("&uid=").append(Uri.encode(uid));

			String phoneId = String.valueOf(AppUtils.getPreference(getApplicationContext(), "phoneId", ""));
			builder.append("&phoneId=").append(phoneId);

			String url = builder.toString();

			ApiClient.get(getApplicationContext(), url, new CategoryCallback(this));
		} else {
			Logger.log("分类已更新，不用更新数据");
		}

		// The area request carries only oi and sg, with no user or phone parameters.
		if (!areaUpdated) {
			Logger.log("管理区未更新，更新数据");
			Logger.log("获取商家活动信息");
			StringBuilder builder = new StringBuilder("http://api.example/");
			builder.append("areaIF.do?method=getArea2");
			builder.append("&oi=").append("a1");

			String sg = AppUtils.generateSign();
			builder.append("&sg=").append(sg);

			String url = builder.toString();
			Logger.log("签名路径="+url);
			ApiClient.get(getApplicationContext(), url, new AreaCallback(this));
		} else {
			Logger.log("管理区已更新，不更新数据");
		}

		// 异步请求最新版本信息
		String url = "http://api.example/appInfo.do?method=getAppVersionCode&oi=a1&sg=" + AppUtils.generateSign();
		// No flag gates this step, so every startUpdate call checks the version and leads to one
		// update broadcast.
		ApiClient.getVersion(this.getApplicationContext(), url, new UpdateCheckCallback(this));

	}

	/**
	 * 异步通知更新
	 */

	protected final void sendUpdateBroadcast() {

		// 开启更新
		Logger.log("发送更新广播");
		// Broadcasts UpdateManager.UPDATE_ACTION with updateAvailable under "update_state",
		// whatever the version result was.
		Intent intent = new Intent();
		intent.setAction(UpdateManager.UPDATE_ACTION);
		intent.putExtra("update_state", updateAvailable);

		sendBroadcast(intent);

	}

	// 解析商家活动数据
	public final void parseStoreActivities(JSONArray ja) {
		// Builds a fresh list. An item missing any of the six keys is skipped with its stack trace
		// printed. For example, three items where the second lacks "map" give a list of two.
		storeActivities = new ArrayList<StoreActivity>();
		for (int i = 0; i < ja.length(); i++) {
			try {
				JSONObject json = ja.getJSONObject(i);
				String storeId = json.getString("storeId");
				String storeName = json.getString("storeName");
				 Logger.log("storeName1="+storeName);
				String storeMap = json.getString("map");
				String activityName = json.getString("activityName");
				String storeHeadPic = json.getString("headPic");
				String activityId = json.getString("actId");
				Logger.log("商家活动ID："+activityId);
				StoreActivity store = new StoreActivity( storeId, storeName, storeMap, activityName, storeHeadPic, activityId);
				storeActivities.add(store);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public final void parseCategories(JSONArray ja) {
		// Each "id" must be numeric text. "12" gives Category(12, name), while "abc" throws
		// NumberFormatException and that item is skipped.
		categories = new ArrayList<Category>();
		for (int i = 0; i < ja.length(); i++) {
			try {
				JSONObject json = ja.getJSONObject(i);
				String sid = json.getString("id");
				String text = json.getString("name");
				Logger.log("分类："+text);
				int id = Integer.parseInt(sid);
				Category ar = new Category(id, text);
				categories.add(ar);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
