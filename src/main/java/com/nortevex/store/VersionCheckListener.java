/*
 * Compares the reply's totalNum with the installed versionCode when signf and paraf are both "00".
 * A larger value calls onVersionResult(7); for example, 12 against versionCode 11 gives 7.
 * Otherwise onVersionError gives 8 when there is no newer version, 3 for bad flags and 0 for any
 * exception.
 */
package com.nortevex.store;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * 处理版本检测时的返回结果
 */
final class VersionCheckListener implements Response.Listener<JSONObject>
{
	private final VersionCallback callback;
	private final Context context;
	
	VersionCheckListener(Context context, VersionCallback callback)
	{
		this.context = context;
		this.callback = callback;
	}

	//返回的结果以json形式返回
	@Override
	public final void onResponse(JSONObject json)
	{
		try
		{
			PackageInfo p = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
		    
			if (json.getString("signf").equals("00") && json.getString("paraf").equals("00"))
			{
				if(json.getInt("totalNum") > p.versionCode)
				{
					callback.onVersionResult(7);
				}
				else
				{
					callback.onVersionError("没有新版本", 8);
				}

			}
			else
			{
				callback.onVersionError("参数错误", 3);
			}
		}
		catch (Exception e)
		{
			callback.onVersionError("未知错误", 0);
		}
	}
}
