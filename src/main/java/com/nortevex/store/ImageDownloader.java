/*
 * Downloads one URL on its own thread and saves the body as jx_share.jpg in external storage,
 * overwriting any earlier file. A non-200 status or any exception is only printed, and a
 * connection that was opened is disconnected in finally.
 */
package com.nortevex.store;

import android.os.Environment;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

final class ImageDownloader extends Thread
{

	private final String url;

	ImageDownloader(String url) 
	{
		this.url = url;
	}
	
	 @Override
	public final void run() 
	{  
		HttpURLConnection conn = null;
		try
		{
			URL website = new URL(url);  
			conn = (HttpURLConnection) website.openConnection();  
			conn.setConnectTimeout(6 * 1000);  
			 if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)  
			 {  
				 throw new RuntimeException("请求url失败");  
			 }
			 //通过输入流获取图片数据并保存到外部存储
			 ApiResponseListener.copyStream(conn.getInputStream(), new File(Environment.getExternalStorageDirectory()+"/jx_share.jpg"));   
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (conn != null)
			{
				conn.disconnect();
			}
		}
	}
	
}
