// Stand-in for the Baidu search SDK's RoutePlanSearch: plans an L-shaped route between the two
// points itself (along the start's latitude, then the end's longitude) and answers on the main thread.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class RoutePlanSearch {
	/** Driving and transit need the two ends at least this many metres apart. */
	private static final int MIN_RIDE_DISTANCE = 200;
	private static final String[] DIRECTIONS = { "北", "东北", "东", "东南", "南", "西南", "西", "西北" };

	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGetRoutePlanResultListener listener;

	private RoutePlanSearch() {
	}

	public static RoutePlanSearch newInstance() {
		return new RoutePlanSearch();
	}

	public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
		this.listener = listener;
	}

	public boolean walkingSearch(WalkingRoutePlanOption option) {
		final WalkingRouteResult result = new WalkingRouteResult();
		WalkingRouteLine line = new WalkingRouteLine();
		result.error = plan(option.from, option.to, 0, line, WalkingRouteLine.WalkingStep::new, "向%s步行%d米");
		if (result.error == ERRORNO.NO_ERROR) {
			result.getRouteLines().add(line);
		}
		handler.post(() -> {
			if (listener != null) {
				listener.onGetWalkingRouteResult(result);
			}
		});
		return true;
	}

	public boolean drivingSearch(DrivingRoutePlanOption option) {
		final DrivingRouteResult result = new DrivingRouteResult();
		DrivingRouteLine line = new DrivingRouteLine();
		result.error = plan(option.from, option.to, MIN_RIDE_DISTANCE, line, DrivingRouteLine.DrivingStep::new,
				"向%s行驶%d米");
		if (result.error == ERRORNO.NO_ERROR) {
			result.getRouteLines().add(line);
		}
		handler.post(() -> {
			if (listener != null) {
				listener.onGetDrivingRouteResult(result);
			}
		});
		return true;
	}

	public boolean transitSearch(TransitRoutePlanOption option) {
		final TransitRouteResult result = new TransitRouteResult();
		TransitRouteLine line = new TransitRouteLine();
		result.error = plan(option.from, option.to, MIN_RIDE_DISTANCE, line, TransitRouteLine.TransitStep::new,
				"乘公交向%s行驶%d米");
		if (result.error == ERRORNO.NO_ERROR) {
			result.getRouteLines().add(line);
		}
		handler.post(() -> {
			if (listener != null) {
				listener.onGetTransitRouteResult(result);
			}
		});
		return true;
	}

	/**
	 * Fills the line with one step per leg of the L (a leg of no length is left out, but there is
	 * always one step). Instructions come from the format with the compass direction and metres.
	 */
	private static <S extends RouteStep> ERRORNO plan(PlanNode from, PlanNode to, int minDistance, RouteLine<S> line,
			Supplier<S> newStep, String format) {
		if (from == null || to == null || from.location == null || to.location == null) {
			return ERRORNO.RESULT_NOT_FOUND;
		}
		LatLng start = from.location, end = to.location;
		if (DistanceUtil.getDistance(start, end) < minDistance) {
			return ERRORNO.ST_EN_TOO_NEAR;
		}
		LatLng corner = new LatLng(start.latitude, end.longitude);
		List<LatLng[]> legs = new ArrayList<LatLng[]>();
		if (start.longitude != end.longitude) {
			legs.add(new LatLng[] { start, corner });
		}
		if (start.latitude != end.latitude || legs.isEmpty()) {
			legs.add(new LatLng[] { corner, end });
		}
		List<S> steps = new ArrayList<S>();
		for (LatLng[] leg : legs) {
			S step = newStep.get();
			int metres = (int) Math.round(DistanceUtil.getDistance(leg[0], leg[1]));
			step.setEntrance(new RouteNode(leg[0]));
			step.setExit(new RouteNode(leg[1]));
			step.setInstructions(String.format(format, direction(leg[0], leg[1]), metres));
			steps.add(step);
		}
		line.setStarting(new RouteNode(start));
		line.setTerminal(new RouteNode(end));
		line.setSteps(steps);
		return ERRORNO.NO_ERROR;
	}

	/** The compass point nearest the bearing from a to b. */
	private static String direction(LatLng a, LatLng b) {
		double east = (b.longitude - a.longitude) * Math.cos(Math.toRadians(a.latitude));
		double bearing = Math.toDegrees(Math.atan2(east, b.latitude - a.latitude));
		return DIRECTIONS[(int) Math.round((bearing + 360) % 360 / 45) % 8];
	}
}
