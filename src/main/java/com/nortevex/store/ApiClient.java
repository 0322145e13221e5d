package com.nortevex.store;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.nortevex.util.AppUtils;
import com.nortevex.util.DeviceUtils;

import org.json.JSONObject;

/**
 * 连接网络并将结果返回给回调接口
 */
public class ApiClient
{

	//全局的request队列
	private static RequestQueue requestQueue;
	
	//返回的结果集个数
	public static int totalNum = 0;
	/**
	 * 取消所有request
	 */
	public static void cancelAll()
	{
		// Does nothing until a first request has created the queue.
		if (null != requestQueue)
		{
			requestQueue.cancelAll(request -> true);
		}
	}
	
	/**
	 * 根据传入的地址从网络获取数据,并回调 ResultCallback接口中的方法
	 * @param method 参数name为method，设置连接方法
	 * @param context 当前环境
	 * @param url 需要连接的地址
	 * @param params 需要连接传递的JSON参数
	 * @param callback  返回的数据回调接口
	 */
	private static void sendRequest(int method, Context context, String url, JSONObject params, ResultCallback callback)
	{
		//如果request队列为空的话,重新生成一个request队列
		if(null == requestQueue)
		{
			// The queue is built once from the first caller's context and shared by every later
			// request, including version checks.
			requestQueue = DeviceUtils.newRequestQueue(context, null);
		}
		
	    String username = String.valueOf(AppUtils.getPreference(context.getApplicationContext(), "username",""));
	    String phoneId = String.valueOf(AppUtils.getPreference(context.getApplicationContext(), "phoneId",""));
	    username = Uri.encode(username);
	    phoneId = Uri.encode(phoneId);

		// A parameter is appended, always with "&", only when "&name=" is absent. E.g. "u?x=1"
		// becomes "u?x=1&username=U&phoneId=P&oi=a1". A null url is passed on unchanged.
		if(url!=null){
		    //判断是否已经包含了username参数
	        if(!url.contains("&username="))
	        {
	        	url+="&username="+username;	
	        }     		
	        
		    //判断是否已经包含了phoneId参数
	        if(!url.contains("&phoneId="))
	        {
	        	url+="&phoneId="+phoneId;
	        }	   
	        
		    //判断是否已经包含了oi参数
	        if(!url.contains("&oi="))
	        {
	        	url+="&oi="+"a1";
	        }
		}
		
        //生成request
		JsonObjectRequest request = new JsonObjectRequest(method, url, params, new ApiResponseListener(callback, context), new NetworkErrorListener(context, callback));
		//将此request任务添加到队列末尾
		requestQueue.add(request);
	}
	
	/**
	 * 获取网络数据
	 * @param context 当前环境
	 * @param url 要连接的URL
	 * @param callback 返回的数据回调接口
	 */
	public static void get(Context context, String url, ResultCallback callback)
	{
		sendRequest(Request.Method.GET, context, url, null, callback);
	}
	

	/**
	 * 检测版本
	 * @param context 当前环境
	 * @param url 要连接的URL
	 * @param callback 返回的数据回调接口
	 */
	public static void getVersion(Context context, String url, VersionCallback callback)
	{
		//如果request队列为空的话,重新生成一个request队列
		if(null == requestQueue)
		{
			requestQueue = DeviceUtils.newRequestQueue(context, null);
		}

        //生成request
		// Unlike sendRequest, no username, phoneId or oi parameters are added to a version-check
		// URL.
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null, new VersionCheckListener(context, callback), new VersionErrorListener(callback));
		//将此request任务添加到队列末尾
		requestQueue.add(request);
	}
	
	public static void post(Context context, String url, JSONObject params, ResultCallback callback)
	{
		sendRequest(Request.Method.POST, context, url, params, callback);
	}
}
