/*
 * Hosts the shop's web pages with the search, history and network views, and wires them all in
 * onCreate. The small listener classes each keep this activity and read or change its
 * package-private views and flags directly. Those fields must therefore be set before any listener
 * fires, and onCreate sets them all before the first page loads. A connectivity receiver,
 * registered in onCreate and unregistered in onDestroy, keeps the network bar current. startUrl
 * picks the first page, and back steps through the web history before the screen closes.
 */
package com.nortevex.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nortevex.R;
import com.nortevex.adapter.HistoryAdapter;
import com.nortevex.base.BaseActivity;
import com.nortevex.receiver.ConnectivityReceiver;
import com.nortevex.service.UpdateService;
import com.nortevex.ui.HomeFootBar;
import com.nortevex.util.AppUtils;
import com.nortevex.util.DeviceUtils;
import com.nortevex.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the shop's pages in a WebView, with a search bar, a keyword history panel, a network bar
 * and the foot bar.
 */
public class HomePageActivity extends BaseActivity {
	/** The shop's index page; HomePageWebClient shows the top bar and clears history on it. */
	static final String HOME_URL = "http://www.shop.example/webPhone.do?method=newIndex&app=0";

	/** Kind of the page shown, set by HomePageWebClient (1 page, 2 ware, 3 store). */
	static int shareType;

	String shareUrl;
	String shareTitle;
	String shareImageUrl;
	List<String> imageUrls = new ArrayList<String>();

	Dialog dialog;
	/**
	 * Dismissed in onResume whenever it is set; nothing in this class creates it.
	 */
	ProgressDialog progressDialog;
	/** Set by back before going back in the web history; HomePageWebClient clears it. */
	boolean backPending;
	/** True searches show wares (style=1), false stores (style=0). */
	boolean pubuSearch;
	/**
	 * Set to this activity in onCreate; SearchActionListener writes the search_flag preference
	 * through it.
	 */
	Context hostContext;

	/**
	 * Loaded with startUrl in onCreate. The foot bar listener switches its page, and handleBack
	 * walks its history.
	 */
	WebView webView;
	View topBar;
	View historyLayout;
	ImageView logoImage;
	TextView titleText;
	View menuPanel;
	View subMenuPanel;
	View homeLayout;
	View historyPanel;
	/** The network bar, shown while there is no connection. */
	View networkBar;
	HomeFootBar footBar;

	/** The keywords HistoryAdapter shows; the adapter fills this same list. */
	List<String> historyList = new ArrayList<String>();
	private HistoryAdapter historyAdapter;
	/**
	 * Registered in onCreate and unregistered in onDestroy; these two calls must stay paired.
	 */
	private ConnectivityReceiver connectivityReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android refuses window features once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home);
		hostContext = this;

		topBar = findViewById(R.id.home_top_bar);
		historyLayout = findViewById(R.id.home_history_layout);
		logoImage = (ImageView) findViewById(R.id.home_logo);
		titleText = (TextView) findViewById(R.id.home_title_text);
		menuPanel = findViewById(R.id.home_menu_panel);
		subMenuPanel = findViewById(R.id.home_sub_menu_panel);
		homeLayout = findViewById(R.id.home_layout);
		historyPanel = findViewById(R.id.home_history_panel);
		networkBar = findViewById(R.id.home_network_bar);

		footBar = (HomeFootBar) findViewById(R.id.home_footBar);
		// The foot bar calls back through this public field, so it must be set before the bar can
		// be tapped.
		footBar.listener = new HomeFootBarListener(this);

		TextView searchBox = (TextView) findViewById(R.id.home_search_box);
		searchBox.setOnClickListener(new SearchClickListener(this));
		searchBox.setOnEditorActionListener(new SearchActionListener(this));
		findViewById(R.id.home_scan).setOnClickListener(new ScanClickListener(this));

		// The adapter and the list view share historyList, so whatever reloadHistory fills is what
		// the list shows.
		historyAdapter = new HistoryAdapter(this, R.layout.history_item, historyList);
		ListView historyListView = (ListView) findViewById(R.id.home_history_list);
		historyListView.setAdapter(historyAdapter);
		historyListView.setOnItemClickListener(new SearchItemClickListener(this));

		webView = (WebView) findViewById(R.id.home_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// The web client sees backPending and the page kind; the chrome client gets the same
		// activity.
		webView.setWebViewClient(new HomePageWebClient(this));
		webView.setWebChromeClient(new HomeWebChromeClient(this));

		connectivityReceiver = new ConnectivityReceiver(new HomeNetworkListener(this));
		registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		// Sets the bar from the state at start-up instead of waiting for the first connectivity
		// broadcast.
		checkNetwork();

		String url = startUrl();
		Logger.log("首页打开：" + url);
		webView.loadUrl(url);
	}

	/**
	 * The intent's url, else its tourl, else the pushed message_url once after a notification was
	 * opened, else the index page.
	 */
	private String startUrl() {
		String url = getIntent().getStringExtra("url");
		if (TextUtils.isEmpty(url)) {
			url = getIntent().getStringExtra("tourl");
		}
		// The flag is cleared before message_url is read, so a pushed page opens only once. For
		// example, with the flag true and message_url empty, the result is still HOME_URL and the
		// flag is left false.
		if (TextUtils.isEmpty(url) && (Boolean) AppUtils.getPreference(this, "message_url_load", false)) {
			AppUtils.putPreference(this, "message_url_load", false);
			url = (String) AppUtils.getPreference(this, "message_url", "");
		}
		// An empty or null choice at every step ends on HOME_URL, so the WebView always gets an
		// address.
		return TextUtils.isEmpty(url) ? HOME_URL : url;
	}

	/** Hides the page and lists the stored search keywords. */
	public void showSearchHistory() {
		// Reloads first, so the panel shows the latest stored keywords the moment it appears.
		historyAdapter.reloadHistory();
		homeLayout.setVisibility(View.GONE);
		historyPanel.setVisibility(View.VISIBLE);
	}

	/** Asks before dialling the number. */
	public void callPhoneNumber(String phone) {
		// A null or empty number shows no dialog.
		if (!TextUtils.isEmpty(phone)) {
			new AlertDialog.Builder(this).setTitle("是否拨打该号码 ?").setMessage("电话号码是：" + phone)
					.setCancelable(true)
					.setPositiveButton("确定", new HomeDialListener(this, phone))
					.setNegativeButton("取消", new HomeCancelListener(this)).create().show();
		}
	}

	/** Offers the network settings; context is the one the settings screen is opened from. */
	public void showNetworkDialog(Context context) {
		// The dialog window belongs to this activity, while the settings screen is started from
		// the given context.
		new AlertDialog.Builder(this).setTitle("网络不可用").setMessage("是否打开网络设置？")
				.setPositiveButton("设置", new NetworkSettingsListener(this, context))
				.setNegativeButton("取消", new HomeCancelListener(this)).create().show();
	}

	/** Shows the network bar when there is no connection, hides it otherwise. */
	public void checkNetwork() {
		setNetworkAvailable(DeviceUtils.isNetworkAvailable(this));
	}

	public void setNetworkAvailable(boolean available) {
		// GONE, not INVISIBLE, so the bar takes no space while the network is up.
		networkBar.setVisibility(available ? View.GONE : View.VISIBLE);
	}

	/**
	 * Goes back in the web history first. At its start a screen opened with new_task closes; the
	 * root screen stops UpdateService and ends the app.
	 */
	@Override
	public void handleBack() {
		if (webView.canGoBack()) {
			// Set before goBack so the web client can tell the load that follows was caused by
			// back.
			backPending = true;
			webView.goBack();
		} else if (getIntent().getBooleanExtra("new_task", false)) {
			finish();
		} else {
			Logger.log("退出整个APP");
			stopService(new Intent(getApplicationContext(), UpdateService.class));
			finish();
			// finish alone would leave the process alive; exit ends it right after the service
			// stop is asked for.
			System.exit(0);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The map's loading dialog is left up while the map opens; it goes once we are back.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy, matching registerReceiver in onCreate; a receiver
		// left registered keeps this activity alive.
		unregisterReceiver(connectivityReceiver);
		super.onDestroy();
	}
}
