// Stand-in for the Baidu location SDK's LocationClientOption: how often to report.
package com.baidu.location;

public class LocationClientOption {
	public enum LocationMode {
		Hight_Accuracy
	}

	int scanSpan;

	/** Fixes always come from GPS, so the mode changes nothing. */
	public void setLocationMode(LocationMode mode) {
	}

	/** Fixes always come from GPS. */
	public void setOpenGps(boolean open) {
	}

	/** Fixes are passed on in the coordinates GPS gives. */
	public void setCoorType(String type) {
	}

	/** Milliseconds between reports. */
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}
}
