/*
 * Turns any Volley error during a version check into onVersionError with code 1, with no toast,
 * unlike NetworkErrorListener for ordinary requests.
 */
package com.nortevex.store;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 版本检测时发生的错误
 */
final class VersionErrorListener implements Response.ErrorListener
{
    private final VersionCallback callback;

    VersionErrorListener(VersionCallback callback)
    {
       this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error)
    {
    	callback.onVersionError("网络连接错误...", 1);
    }
}
