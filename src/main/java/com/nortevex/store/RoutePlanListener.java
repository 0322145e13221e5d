/*
 * Turns Baidu route-plan results for driving, transit and walking searches into RouteCallback
 * calls, forwarding only the first route line of a successful result.
 */
package com.nortevex.store;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.nortevex.util.Logger;

/**
 * 处理 查找到路径后的结果
 */
final class RoutePlanListener implements OnGetRoutePlanResultListener
{
	private final RouteCallback callback;

	RoutePlanListener(RouteCallback callback)
	{
		this.callback = callback;
	}
	
	//获取驾车路线，找到一个结果结束搜索
	@Override
	public final void onGetDrivingRouteResult(DrivingRouteResult result)
	{
		// A null or error result, an ambiguous address included, gets onRouteError first; the
		// branches below only log or forward a success, so an error result never also reaches
		// onRouteFound.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR)
		{
			Logger.log("抱歉，未找到结果");
			callback.onRouteError("距离太短，请选择步行方案试试！");
		}
		// Null has already been reported above; returning here keeps the reads of result.error
		// below from running on it.
		if (result == null)
		{
			return;
		}

		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR)
		{
			Logger.log("起终点或途经点地址有岐义");
		}
		else if (result.error == SearchResult.ERRORNO.NO_ERROR)
		{
			Logger.log("有结果");
			callback.onRouteFound(result.getRouteLines().get(0));
		}
	}

	//获取公交路线，找到一个结果结束搜索
	@Override
	public final void onGetTransitRouteResult(TransitRouteResult result)
	{
		// The transit message suggests driving or walking whatever the actual error code is.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR)
		{
			Logger.log("抱歉，未找到结果");
			callback.onRouteError("距离太短，请选择自驾或者步行方案！");
		}
		if (result == null)
		{
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR)
		{
			//起终点或途经点地址有岐义
		}
		else if (result.error == SearchResult.ERRORNO.NO_ERROR)
		{
			callback.onRouteFound(result.getRouteLines().get(0));
		}
	}

	//获取步行路线，找到一个后结束搜索
	@Override
	public final void onGetWalkingRouteResult(WalkingRouteResult result)
	{
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR)
		{
			Logger.log("抱歉，未找到结果");
			callback.onRouteError("抱歉，未找到结果");
		}
		if (result == null)
		{
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR)
		{
			//起终点或途经点地址有岐义
		}
		else if (result.error == SearchResult.ERRORNO.NO_ERROR)
		{
			callback.onRouteFound(result.getRouteLines().get(0));
		}
	}
}
