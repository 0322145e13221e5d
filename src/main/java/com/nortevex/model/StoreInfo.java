/*
 * Immutable store search result, as built by StoreParser.parseStores. The map point is already
 * parsed into a LatLng, so readers need no text parsing.
 */
package com.nortevex.model;

import com.baidu.mapapi.model.LatLng;

/**
 * 搜索到的一家商户
 */
public final class StoreInfo {

	private final String storeId;
	private final String storeName;
	private final String manageRange;
	private final String address;
	private final String phone;
	/**
	 * Never null when built by parseStores, because an entry without a readable map is skipped
	 * there.
	 */
	private final LatLng location;
	/**
	 * Image address of the store's logo, "" when the entry had none.
	 */
	private final String logoUrl;

	public StoreInfo(String storeId, String storeName, String manageRange, String address,
			String phone, LatLng location, String logoUrl) {
		this.storeId = storeId;
		this.storeName = storeName;
		this.manageRange = manageRange;
		this.address = address;
		this.phone = phone;
		this.location = location;
		this.logoUrl = logoUrl;
	}

	public String getStoreId() {
		return storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public String getManageRange() {
		return manageRange;
	}

	public String getAddress() {
		return address;
	}

	public String getPhone() {
		return phone;
	}

	public LatLng getLocation() {
		return location;
	}

	public String getLogoUrl() {
		return logoUrl;
	}
}
