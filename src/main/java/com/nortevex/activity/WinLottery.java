/*
 * Lets a prize winner send in a name and phone number. onCreate shows the prize passed in the item
 * extra. click posts the entry with the device id and a signature to the lottery endpoint, and
 * WinLotteryCallback handles the reply. The success dialog and the back confirmation share
 * WinLotteryHomeListener for their positive button and WinLotteryCancelListener for their negative
 * one.
 */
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
  
  /**
   * The dialog can't be cancelled, so the user must pick one of its two buttons.
   */
  public final void showSuccessDialog()
  {
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage("提交成功，具体领奖适宜请看活动介绍中查看").setTitle("恭喜您").setCancelable(false).setPositiveButton("确定", new WinLotteryHomeListener(this)).setNegativeButton("取消", new WinLotteryCancelListener(this));
    builder.create().show();
  }
  
  /**
   * Asks before leaving. Giving up runs the same listener as the success dialog's confirm button.
   */
  public void back(View view)
  {
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setMessage("是否放弃领奖？").setTitle("提示").setCancelable(false).setPositiveButton("放弃领奖", new WinLotteryHomeListener(this)).setNegativeButton("我点错了", new WinLotteryCancelListener(this));
	builder.create().show();
  }
  
  public void click(View view)
  {
	// The fields are looked up again on every submit instead of once in onCreate.
	this.nameEdit = ((EditText)findViewById(R.id.lottery_edit));
	this.phoneEdit = ((EditText)findViewById(R.id.phone_edit));
	// Name and phone are sent as typed, with no trimming or format checks.
	String name=this.nameEdit.getText().toString();
	String phone = this.phoneEdit.getText().toString();
	JSONObject params = null;
	try
	{
	  params = new JSONObject();
	  params.put("IMIE", DeviceUtils.getDeviceId(getApplicationContext()));
	  params.put("oi", "a1");
	  params.put("sg", AppUtils.generateSign());
	  params.put("name", name);
	  params.put("phone", phone);
	  // Prints the endpoint to standard output, not through Logger.
	  System.out.println("JSONDataUrl=" + "http://api.market.example/lotteryIF.do?method=updateLotteryLink");
	}
	catch (JSONException e)
	{
	  Logger.log("json 错误 ！");
	  e.printStackTrace();
	}
	ApiClient.post(getApplicationContext(), "http://api.market.example/lotteryIF.do?method=updateLotteryLink", params, new WinLotteryCallback(this));
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
	setContentView(R.layout.activity_winlottery);
    View header = findViewById(R.id.head);
    itemView = ((TextView)findViewById(R.id.winlottery_item));
    titleView = ((TextView)header.findViewById(R.id.title_text));
    titleView.setText("填写中奖信息");
    
    Intent intent = getIntent();
    // With no extras, item stays null and the prize text keeps whatever the layout holds.
    if (intent.getExtras() != null)
    {
    	item = intent.getExtras().getString("item");
    	itemView.setText(item);
    }
    super.onCreate(savedInstanceState);
  }
  
  protected void onPause()
  {
    // Baidu statistics tracking for this page is paused here and resumed in onResume.
    super.onPause();
    StatService.onPause(this);
  }
  
  protected void onResume()
  {
    StatService.onResume(this);
    super.onResume();
  }
}
