/*
 * Runs the lottery wheel screen. On creation it starts a repeating timer task, posts the device
 * id, "a1", a signature and the saved uid to the lottery endpoint, and attaches the spin listener
 * to the wheel image. The timer task, the info callback, the click, handler and animation helpers
 * all receive this activity and work on its shared fields, such as resultCode, prizeName and
 * currentDegree. click() then acts on whatever resultCode they leave.
 */
package com.nortevex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.nortevex.R;
import com.nortevex.store.ApiClient;
import com.nortevex.util.AppUtils;
import com.nortevex.util.DeviceUtils;
import com.nortevex.util.Logger;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抽奖页面
 */
public class LotteryActivity extends Activity {

	ImageView lotteryImage;//抽奖图片
	View clickView;//点击区域
	String prizeName;
	boolean running = true;
	private TextView titleText;//标题
	private int counter = 0;
	int[] rotateCounts = {5,7,10,15};//转动圈数

	int[] pointOffsets = {472, 292, 203, 382, 337,427};//偏移量
	/**
	 * Six names, the same count as pointOffsets.
	 */
	String[] prizeNames = {"特等奖", "一等奖", "二等奖", "三等奖", "纪念奖","再接再厉!"};
	/**
	 * Starts at 9. click() opens no prize page for 9 or 6, and treats any other value as a win.
	 */
	int resultCode = 9;
	int currentDegree = 0;//转盘当前角度
	String resultCodeText = "9";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lottery);
		titleText = (TextView) findViewById(R.id.title_bar).findViewById(R.id.title_text);
		titleText.setText("抽奖");
		lotteryImage = (ImageView) findViewById(R.id.img_lottery);
		// Runs at once and then every 500 ms on the Timer's own background thread, not on the UI
		// thread.
		new Timer().schedule(
				new LotteryTimerTask(this),
				0, 500);
		JSONObject jsonObj = null;
		String jsonDataUrl = "http://api.shop.example/lotteryIF.do?method=getLottery";
		try{
			jsonObj = new JSONObject();
			jsonObj.put("IMIE", DeviceUtils.getDeviceId(this.getApplicationContext()));
			jsonObj.put("oi", "a1");
			jsonObj.put("sg", AppUtils.generateSign());
			// Read as a string because LoginActivity saves "uid" through AppUtils as a string; it
			// is empty if no login was ever saved.
			jsonObj.put("user_id", AppUtils.getPreference(getApplicationContext(), "uid", ""));
			System.out.println("JSONDataUrl="+jsonDataUrl);
		}catch(JSONException e){
			Logger.log("json 错误 ！");
			e.printStackTrace();
		}
		ApiClient.post(this.getApplicationContext(), jsonDataUrl, jsonObj, 
				new LotteryInfoCallback(this));
		// 点击抽奖事件
		lotteryImage.setOnClickListener(new LotteryClickListener(this));

	}
	/**
	 * With resultCode 6 the screen closes. With 9, still the initial value, nothing happens. Any
	 * other code opens WinLottery with prizeName and closes this screen.
	 */
	public void click(View view){
		if(resultCode==6)
		   finish();
		if((resultCode==6)||(resultCode==9)){
		}else{
			Intent intent2 = new Intent(this, WinLottery.class);
			intent2.putExtra("item", prizeName);
			startActivity(intent2);
			finish();
		}
	}

	public void back(View view) {
		finish();
	}

	/**
	 * Field initializers run before onCreate, so the handler and the animation listener already
	 * exist when the timer and callbacks start.
	 */
	Handler handler = new LotteryTimerHandler(this);

	Animation.AnimationListener animationListener = new LotteryAnimationListener(this);

	@Override
	protected void onResume() {
		
		StatService.onResume(this);
		super.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
}
