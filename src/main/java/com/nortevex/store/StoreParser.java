/*
 * Turns store search JSON into StoreInfo lists, and reads "lng,lat" point text into LatLng.
 * parseStores calls parseLatLng for each entry's map and keeps only the entries it can fully read,
 * so one bad entry never fails the whole list.
 */
package com.nortevex.store;

import com.baidu.mapapi.model.LatLng;
import com.nortevex.model.StoreInfo;
import com.nortevex.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析商户搜索结果与坐标
 */
public final class StoreParser {

	private StoreParser() {
	}

	/**
	 * Each entry is an object with storeId, storeName, manageRange, address, phone, map (a point
	 * as parseLatLng reads it) and logo (image address). Missing texts become "". An entry that is
	 * not an object or has no readable map is skipped.
	 */
	public static List<StoreInfo> parseStores(JSONArray ja) {
		// Always returns a list, which is empty when no entry could be read.
		List<StoreInfo> list = new ArrayList<StoreInfo>();
		for (int i = 0; i < ja.length(); i++) {
			try {
				// getJSONObject and getString throw for a non-object entry or a missing map; the
				// catch below skips that entry.
				JSONObject json = ja.getJSONObject(i);
				list.add(new StoreInfo(json.optString("storeId"), json.optString("storeName"),
						json.optString("manageRange"), json.optString("address"), json.optString("phone"),
						parseLatLng(json.getString("map")), json.optString("logo")));
			} catch (Exception e) {
				// The entry is only logged, and the loop goes on with the next index.
				Logger.log("商户数据错误：" + e);
			}
		}
		return list;
	}

	/**
	 * Reads "lng,lat", e.g. "121.379765,31.156025" gives latitude 31.156025 and longitude
	 * 121.379765. Throws for null or text not in that form.
	 */
	public static LatLng parseLatLng(String point) {
		// "121.3,31.1,5" gives three parts and throws here. A non-number part throws
		// NumberFormatException below, and null throws on split.
		String[] parts = point.split(",");
		if (parts.length != 2) {
			throw new IllegalArgumentException("point: " + point);
		}
		// LatLng takes latitude first, so the second part comes before the first.
		return new LatLng(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
	}
}
