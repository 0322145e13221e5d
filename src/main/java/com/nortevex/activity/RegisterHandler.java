/*
 * Turns what codes into toasts on the register screen: 11 for a phone number already in use and 12
 * for a registered email; other codes are ignored.
 */
package com.nortevex.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 更新手机号或者邮箱是否已注册过的状态
 */
final class RegisterHandler extends Handler {

	private RegisterActivity activity;
	
	RegisterHandler(RegisterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 11:
			// 手机号已存在
			activity.showToast("手机号已存在");
			break;
		case 12:
			// 此邮箱已被注册
			activity.showToast("此邮箱已被注册");
			break;
		}
	}
	
}
