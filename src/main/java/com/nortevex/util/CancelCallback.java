package com.nortevex.util;

/**
 * 更新对话框取消时的回调
 */
public interface CancelCallback {

	void onCancel();
}
