/*
 * Immutable record of one store activity. It keeps the store's id, name and map point as text,
 * together with the activity's name, head picture and id.
 */
package com.nortevex.model;

/**
 * 商家活动
 */
public final class StoreActivity {

	private final String storeId;
	private final String storeName;
	/** Map point of the store, in the format StoreParser.parseLatLng reads. */
	private final String point;
	private final String activityName;
	private final String headPic;
	private final String actId;

	/**
	 * The arguments follow the field order; a swapped pair of strings would compile unnoticed,
	 * since all six are String.
	 */
	public StoreActivity(String storeId, String storeName, String point, String activityName,
			String headPic, String actId) {
		this.storeId = storeId;
		this.storeName = storeName;
		this.point = point;
		this.activityName = activityName;
		this.headPic = headPic;
		this.actId = actId;
	}

	public String getStoreId() {
		return storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public String getPoint() {
		return point;
	}

	public String getActivityName() {
		return activityName;
	}

	public String getHeadPic() {
		return headPic;
	}

	public String getActId() {
		return actId;
	}
}
