package com.nortevex.base;

import android.app.Activity;
import android.view.KeyEvent;

import com.nortevex.util.App;
import com.nortevex.util.Logger;

public abstract class BaseActivity extends Activity {

	/**
	 * Back is consumed and only calls handleBack, which must finish the activity if that is
	 * wanted. Other keys, such as volume, go on to the system.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Logger.log("super on key down");
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			handleBack();
			break;
		default:
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
	
	@Override
	protected void onResume() {
		// The most recently resumed activity becomes App's currentActivity.
		App.getInstance().currentActivity = this;
		super.onResume();
	}
	
	public abstract void handleBack();
	
}
