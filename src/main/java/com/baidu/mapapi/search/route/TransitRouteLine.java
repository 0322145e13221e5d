/*
 * Carries a transit route plus taxi information and serializes both through an Android Parcel.
 */
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.TaxiInfo;

public final class TransitRouteLine extends RouteLine implements Parcelable {
	public static final class TransitStep extends com.baidu.mapapi.search.core.RouteStep {}
	private TaxiInfo taxiInfo;

	public static final Parcelable.Creator CREATOR = new TransitRouteLineCreator();

	TransitRouteLine() {

	}

	/**
	 * Reads base fields first, then the taxi info, matching the write order below.
	 */
	protected TransitRouteLine(Parcel parcel) {
		super(parcel);
		this.taxiInfo = parcel.readParcelable(TaxiInfo.class
				.getClassLoader());
	}

	public int describeContents()
	{
		return 0;
	}

	public TaxiInfo getTaxitInfo() {
		return this.taxiInfo;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// Marks this line as transit before the base class writes, so the type is stored in the
		// parcel.
		super.setType(RouteLine.TYPE.TRANSITSTEP);
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.taxiInfo, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
	}
}
