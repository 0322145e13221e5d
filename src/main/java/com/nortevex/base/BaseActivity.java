package com.nortevex.base;

import android.app.Activity;
import android.view.KeyEvent;

import com.nortevex.util.App;
import com.nortevex.util.Logger;

public abstract class BaseActivity extends Activity {

	/**
	 * Every key is consumed. Back only calls handleBack, which must finish the activity if that is
	 * wanted.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Logger.log("super on key down");
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			handleBack();
			break;
		default:
			break;
		}
		return true;
	}
	
	@Override
	protected void onResume() {
		// The most recently resumed activity becomes App's repository.
		App.getInstance().repository = this;
		super.onResume();
	}
	
	public abstract void handleBack();
	
}
