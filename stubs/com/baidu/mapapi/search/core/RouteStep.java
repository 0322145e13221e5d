// Stand-in for the Baidu search SDK's RouteStep: one leg of a route, from its entrance to its exit.
package com.baidu.mapapi.search.core;

import java.io.Serializable;

public class RouteStep implements Serializable {
	private RouteNode entrance, exit;
	private String instructions;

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
