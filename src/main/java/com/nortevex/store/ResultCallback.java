/*
 * Receives an ApiClient request's result array, or a message with a numeric failure code.
 */
package com.nortevex.store;

import org.json.JSONArray;

/**
 * 将取得结果的回调接口
 */
public interface ResultCallback
{
	/*
	 * 数据获取成功时回调
	 * jArray 获取的数据
	 */
	
	public abstract void onSuccess(JSONArray jArray);
	
	public abstract void onFailure(String msg,int errorCode);

}
