package com.nortevex.store;

import com.baidu.mapapi.search.core.RouteLine;

/**
 * 搜索路径回调接口
 */
public interface RouteCallback
{
	/**
	 * 路线搜索结果
	 */
	public abstract void onRouteFound(RouteLine routeLine);
	
	/**
	 * 搜索错误
	 */
	public abstract void onRouteError(String msg);

}
