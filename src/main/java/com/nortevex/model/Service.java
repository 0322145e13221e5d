/*
 * One map point with its texts, kept as given except for distance. The short constructor fills the
 * six texts. The long one delegates to it and then sets the ids and image address, which otherwise
 * stay "".
 */
package com.nortevex.model;

/**
 * 地图上的一处商家或服务点
 */
public final class Service {

	private String title;
	private String merchantName;
	private String address;
	private String phone;
	/** Map point, in the format StoreParser.parseLatLng reads. */
	private String location;
	/** Name of a drawable, or an http address. */
	private String picture;
	/**
	 * Defaults to "" rather than null, so service points built by the short constructor return ""
	 * here.
	 */
	private String storeId = "";
	private String actId = "";
	private String imageUrl = "";
	/**
	 * Stays 0.0 until setDistance is called; nothing here computes it.
	 */
	private double distance;

	/**
	 * A service point, as read from service.db.
	 */
	public Service(String name, String manage, String address, String tel, String point, String image) {
		this.title = name;
		this.merchantName = manage;
		this.address = address;
		this.phone = tel;
		this.location = point;
		this.picture = image;
	}

	/**
	 * A store activity: ids of activity and store, and the address of its head picture.
	 */
	public Service(String actId, String merchantName, String title, String address, String phone,
			String location, String storeId, String imageUrl, String picture) {
		// title goes in the delegate's first slot (name), so getTitle returns the title argument,
		// not merchantName.
		this(title, merchantName, address, phone, location, picture);
		this.actId = actId;
		this.storeId = storeId;
		this.imageUrl = imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getAddress() {
		return address;
	}

	public String getPhone() {
		return phone;
	}

	public String getLocation() {
		return location;
	}

	public String getPicture() {
		return picture;
	}

	public String getStoreId() {
		return storeId;
	}

	public String getActId() {
		return actId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}
}
