// Stand-in for the Baidu search SDK's RouteLine: a route's end nodes and steps.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RouteLine<T extends RouteStep> implements Parcelable {
	public enum TYPE {
		TRANSITSTEP
	}

	private TYPE type;
	private RouteNode starting, terminal;
	private List<T> steps = new ArrayList<T>();

	protected RouteLine() {
	}

	/** Reads what writeToParcel wrote; steps and nodes go as serialized values. */
	protected RouteLine(Parcel in) {
		int t = in.readInt();
		type = t < 0 ? null : TYPE.values()[t];
		starting = (RouteNode) in.readSerializable();
		terminal = (RouteNode) in.readSerializable();
		in.readList(steps, getClass().getClassLoader());
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(type == null ? -1 : type.ordinal());
		out.writeSerializable(starting);
		out.writeSerializable(terminal);
		out.writeList(steps);
	}

	public int describeContents() {
		return 0;
	}

	protected void setType(TYPE type) {
		this.type = type;
	}

	public List<T> getAllStep() {
		return steps;
	}

	public void setSteps(List<T> steps) {
		this.steps = steps;
	}

	public RouteNode getStarting() {
		return starting;
	}

	public void setStarting(RouteNode starting) {
		this.starting = starting;
	}

	public RouteNode getTerminal() {
		return terminal;
	}

	public void setTerminal(RouteNode terminal) {
		this.terminal = terminal;
	}
}
