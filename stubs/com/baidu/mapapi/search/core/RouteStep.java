// Stand-in for the Baidu search SDK's RouteStep: one leg of a route, from its entrance to its exit.
package com.baidu.mapapi.search.core;

import java.io.Serializable;

public class RouteStep implements Serializable {
	private int distance, duration;
	private RouteNode entrance, exit;
	private String instructions;

	/** Metres. */
	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	/** Seconds. */
	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public RouteNode getEntrance() {
		return entrance;
	}

	public void setEntrance(RouteNode entrance) {
		this.entrance = entrance;
	}

	public RouteNode getExit() {
		return exit;
	}

	public void setExit(RouteNode exit) {
		this.exit = exit;
	}

	public String getInstructions() {
		return instructions;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}
}
