/*
 * Handles JSON replies to requests sent through ApiClient. It stores totalNum in
 * ApiClient.totalNum and passes the result array to the ResultCallback only when totalNum is
 * positive and signf and paraf both equal "00". Otherwise it shows a toast and calls onFailure
 * with a code. It also holds static helpers: a Baidu route search that reports through
 * RoutePlanListener to a RouteCallback, a stream-to-file copy, and a starter for ImageDownloader,
 * which uses that copy.
 */
package com.nortevex.store;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.nortevex.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 取得从网络上搜索的结果,并调用相应的处理
 */
public class ApiResponseListener implements Response.Listener<JSONObject>
{
	private final ResultCallback callback;
	   private final Context context;


	   ApiResponseListener(ResultCallback callback,Context context)
	   {
	      this.callback = callback;
	      this.context=context;
	   }

	   //开始执行路径查找,并将结果返回给listener
	   public static void searchRoute(LatLng start, LatLng end, int transMode, RouteCallback listener)
	   {
	    //创建起点节点
	    PlanNode startNode = PlanNode.withLocation(start);

	    //创建终点节点
	    PlanNode endNode = PlanNode.withLocation(end);
	    //创建路径规划对象
	   	RoutePlanSearch search = RoutePlanSearch.newInstance();
	   	//设置监听
	   	search.setOnGetRoutePlanResultListener(new RoutePlanListener(listener));
	   	// transMode picks the search: 1 is walking, 2 is driving and 3 is transit, fixed to the
	   	// city 上海. Any other value starts no search, and the listener is never called.
	   	switch(transMode)
	   	{
	   		//交通方式是步行，调用步行路径搜索
	   		case 1:
	   			search.walkingSearch(new WalkingRoutePlanOption().from(startNode).to(endNode));
	   			break;
	   		//交通方式为驾车，调用驾车规划路线
	   		case 2:
	   			search.drivingSearch(new DrivingRoutePlanOption().from(startNode).to(endNode));
	   			break;
	   		//交通方式为公交，调用公交路线规划
	   		case 3:
	   			search.transitSearch(new TransitRoutePlanOption().from(startNode).to(endNode).city("上海"));
	   			break;
	   		default:
	   			break;
	   	}
	   }
	   
	   @Override
	   //处理从网络返回的结果
	   public final void onResponse(JSONObject json)
	   {
		  try
		  {
			  // totalNum is stored before any check, so ApiClient.totalNum holds the latest
			  // reply's value even when that reply is then reported as a failure.
			  ApiClient.totalNum=json.getInt("totalNum");
			  Logger.log("totalNum="+json.getInt("totalNum"));
			  Logger.log("signf="+json.getString("signf"));
			  Logger.log("paraf="+json.getString("paraf"));
			  Logger.log("result="+json.getJSONArray("result"));
			 // Failure codes follow the order of the checks. A bad signf gives 2 even if paraf is
			 // also wrong, a bad paraf gives 3, and only with both flags "00" does a totalNum of 0
			 // or less give 4. For example, signf "00", paraf "01" and totalNum 5 end with code 3.
			 if(json.getInt("totalNum")>0&&json.getString("signf").equals("00")&&json.getString("paraf").equals("00")){
		      //得到一个json数组
				  JSONArray jArray = json.getJSONArray("result");
				  callback.onSuccess(jArray);
			 }else if(!json.getString("signf").equals("00")){
				Toast.makeText(context,"非法操作!请重试...",Toast.LENGTH_SHORT).show();
				callback.onFailure("非法操作!请重试...",2);
	        }else if(!json.getString("paraf").equals("00")){
		    	Toast.makeText(context,"参数错误!请重试...",Toast.LENGTH_SHORT).show();
			    callback.onFailure("参数错误!请重试...",3);
	         }else if(json.getInt("totalNum")<=0){
	        	 Toast.makeText(context,"未查到相关结果",Toast.LENGTH_SHORT).show();
	        	 callback.onFailure("操作失败!请重试...",4);
	         }
		  }
		  catch(Exception e)
		  {
			  // A missing key or a wrong type, including in the log reads before the checks, ends
			  // here and reports code 0.
			  e.printStackTrace();
			  Toast.makeText(context,"操作失败!请重试...",Toast.LENGTH_SHORT).show();
			  callback.onFailure("操作失败!请重试...",0);
		  }

	   }
	   
	   /**
	    * Copies in 1024-byte chunks and overwrites the target file. After the copy, or when it
	    * fails, it closes both streams, including the caller's input stream.
	    */
	   public static void copyStream(InputStream is, File file)  
	          throws IOException {  
		   FileOutputStream fos = new FileOutputStream(file);  
		   try {
			   byte[] buffer = new byte[1024];  
			   int len;  
			   while ((len = is.read(buffer)) != -1) {  
			       fos.write(buffer, 0, len);  
			   }  
			   Logger.log(file.getName()+"保存成功！");
		   } finally {
			   fos.close();  
			   is.close();  
		   }
	   }
	   
	   public static void downloadImage(String path)  
	   {  
           new ImageDownloader(path).start();  		
	   }  
	   
	   
}
