package com.nortevex.store;

import com.a.a.q;

/**
 * 版本检测时发生的错误
 */
final class VersionErrorListener implements q
{
    private final VersionCallback callback;

    VersionErrorListener(VersionCallback callback)
    {
       this.callback = callback;
    }

    /**
     * Reports code 1 without a toast, unlike NetworkErrorListener.
     */
    @Override
    public final void a()
    {
    	callback.onVersionError("网络连接错误...", 1);
    }
}
