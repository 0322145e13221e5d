/*
 * Reports any Volley error for a request made through ApiClient as a toast plus onFailure with
 * code 1, which keeps transport failures apart from the reply codes 0, 2, 3 and 4 that
 * ApiResponseListener uses.
 */
package com.nortevex.store;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 发生网络连接错误时进行处理
 */
final class NetworkErrorListener implements Response.ErrorListener
{
    private final ResultCallback callback;
	private final Context context;

    NetworkErrorListener(Context context, ResultCallback callback)
    {
       this.context = context;
       this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error)
    {
    	Toast.makeText(context, "网络连接错误...", Toast.LENGTH_SHORT).show();
    	callback.onFailure("网络连接错误...",1);
    }
}
