// Stand-in for the Baidu search SDK's TaxiInfo: the taxi part of a transit route (the planner gives none).
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

public class TaxiInfo implements Parcelable {
	public static final Parcelable.Creator<TaxiInfo> CREATOR = new Parcelable.Creator<TaxiInfo>() {
		public TaxiInfo createFromParcel(Parcel in) {
			return new TaxiInfo();
		}

		public TaxiInfo[] newArray(int size) {
			return new TaxiInfo[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
	}
}
