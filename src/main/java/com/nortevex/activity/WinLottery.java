package com.nortevex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.nortevex.R;
import com.nortevex.store.ApiClient;
import com.nortevex.util.AppUtils;
import com.nortevex.util.DeviceUtils;
import com.nortevex.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class WinLottery extends Activity
{
  private TextView itemView;
  private TextView titleView;
  private EditText nameEdit;
  private EditText phoneEdit;
  private String item;
  
  public final void showSuccessDialog()
  {
	AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
    localBuilder.setMessage("提交成功，具体领奖适宜请看活动介绍中查看").setTitle("恭喜您").setCancelable(false).setPositiveButton("确定", new WinLotteryHomeListener(this)).setNegativeButton("取消", new WinLotteryCancelListener(this));
    localBuilder.create().show();
  }
  
  public void back(View view)
  {
	AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
	localBuilder.setMessage("是否放弃领奖？").setTitle("提示").setCancelable(false).setPositiveButton("放弃领奖", new WinLotteryHomeListener(this)).setNegativeButton("我点错了", new WinLotteryCancelListener(this));
	localBuilder.create().show();
  }
  
  public void click(View view)
  {
	this.nameEdit = ((EditText)findViewById(R.id.lottery_edit));
	this.phoneEdit = ((EditText)findViewById(R.id.phone_edit));
	String name=this.nameEdit.getText().toString();
	String phone = this.phoneEdit.getText().toString();
	JSONObject localJSONObject = null;
	try
	{
	  localJSONObject = new JSONObject();
	  localJSONObject.put("IMIE", DeviceUtils.getDeviceId(getApplicationContext()));
	  localJSONObject.put("oi", "a1");
	  localJSONObject.put("sg", AppUtils.generateSign());
	  localJSONObject.put("name", name);
	  localJSONObject.put("phone", phone);
	  System.out.println("JSONDataUrl=" + "http://api.market.example/lotteryIF.do?method=updateLotteryLink");
	}
	catch (JSONException localJSONException)
	{
	  Logger.log("json 错误 ！");
	  localJSONException.printStackTrace();
	}
	ApiClient.post(getApplicationContext(), "http://api.market.example/lotteryIF.do?method=updateLotteryLink", localJSONObject, new WinLotteryCallback(this));
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
	setContentView(R.layout.activity_winlottery);
    View localView = findViewById(R.id.head);
    itemView = ((TextView)findViewById(R.id.winlottery_item));
    titleView = ((TextView)localView.findViewById(R.id.title_text));
    titleView.setText("填写中奖信息");
    
    Intent localIntent = getIntent();
    if (localIntent.getExtras() != null)
    {
    	item = localIntent.getExtras().getString("item");
    	itemView.setText(item);
    }
    super.onCreate(savedInstanceState);
  }
  
  protected void onPause()
  {
    super.onPause();
    StatService.onPause(this);
  }
  
  protected void onResume()
  {
    StatService.onResume(this);
    super.onResume();
  }
}
