// Stand-in for the Baidu search SDK's TransitRoutePlanOption: the two ends of a transit route search.
package com.baidu.mapapi.search.route;

public class TransitRoutePlanOption {
	PlanNode from, to;

	public TransitRoutePlanOption from(PlanNode from) {
		this.from = from;
		return this;
	}

	public TransitRoutePlanOption to(PlanNode to) {
		this.to = to;
		return this;
	}

	/** Not kept: the planner needs only the two ends. */
	public TransitRoutePlanOption city(String city) {
		return this;
	}
}
