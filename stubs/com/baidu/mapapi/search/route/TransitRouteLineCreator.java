// Stand-in for the Baidu search SDK's TransitRouteLineCreator: rebuilds a TransitRouteLine from a parcel.
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

final class TransitRouteLineCreator implements Parcelable.Creator<TransitRouteLine> {
	public TransitRouteLine createFromParcel(Parcel in) {
		return new TransitRouteLine(in);
	}

	public TransitRouteLine[] newArray(int size) {
		return new TransitRouteLine[size];
	}
}
