/*
 * Receives a version check's outcome: a result code, or a message with an error code.
 */
package com.nortevex.store;

public interface VersionCallback
{

	/**
	 * 版本检测结果
	 */
	public abstract void onVersionResult(int versionId);
	
	public abstract void onVersionError(String msg,int errorCode);

}
