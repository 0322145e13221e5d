/*
 * Drives the home page WebView: each page start is matched against a table of site URL prefixes to
 * set the title text, the static HomePageActivity.shareType, and the footer tab and visibility.
 * onLoadResource then uses shareType to collect image URLs for sharing, and onPageFinished records
 * the share URL and title. A progress dialog held on the activity is shown when a page starts and
 * dismissed when it finishes or fails. Link clicks are intercepted to place calls, open the map,
 * lottery or login screens, or reload with the app=0 query parameter that onPageStarted insists
 * on.
 */
package com.nortevex.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.mapapi.SDKInitializer;
import com.nortevex.R;
import com.nortevex.util.AppUtils;
import com.nortevex.util.DeviceUtils;
import com.nortevex.util.Logger;

final class HomePageWebClient extends WebViewClient {
	private HomePageActivity activity;

	HomePageWebClient(final HomePageActivity context) {
		this.activity = context;
	}

	@Override
	public final void onLoadResource(final WebView view, final String url) {
		// Ware_Picture images become the single share image only while the current page was
		// classified as type 2 in onPageStarted. Any logo180 image is appended to the activity's
		// list instead, so repeated loads of the same logo add duplicates.
		if (url.startsWith("http://img4.shop.example/")) {
			if (url.contains("/Ware_Picture/") && HomePageActivity.shareType == 2) {
				this.activity.shareImageUrl = url;
			} else if (url.contains("/logo180/")) {
				this.activity.imageUrls.add(url);
			}
		}
		super.onLoadResource(view, url);
	}

	@Override
	public final void onPageFinished(final WebView view, final String url) {
		if (this.activity.dialog != null) {
			this.activity.dialog.dismiss();
		}
		// The share URL and title always come from the last page that finished, so they lag behind
		// the page that is still loading.
		this.activity.shareUrl = url;
		this.activity.shareTitle = view.getTitle();
		super.onPageFinished(view, url);
	}

	@Override
	public final void onPageStarted(final WebView view, final String url,
			final Bitmap favicon) {
		// Read before any branch runs, this is compared with the new url in the back-navigation
		// check below.
		final String back_url = view.getUrl();
		String msg = "";
		Logger.log("路径是：" + url);
		// On the home URL, history is cleared so back cannot leave it, and the top bar replaces
		// the history bar.
		if (url.contains(HomePageActivity.HOME_URL)) {
			this.activity.webView.clearHistory();
			this.activity.historyLayout.setVisibility(View.GONE);
			this.activity.topBar.setVisibility(View.VISIBLE);
		} else {
			this.activity.historyLayout.setVisibility(View.VISIBLE);
			this.activity.topBar.setVisibility(View.GONE);
		}
		// The first matching prefix wins. Any URL that matches none falls into the final else,
		// which sets type 1, tab 1 and the default title. Types 2 (product pages) hide the footer
		// for detail pages and keep it as is for lists.
		if (url
				.startsWith("http://www.shop.example/webPhoneStore.do?method=storeList&app=0")) {
			msg = "商家导购";
			HomePageActivity.shareType = 1;
			this.activity.footBar.selectTab(2);
			this.activity.footBar.setVisibility(View.VISIBLE);
		} else if (url
				.startsWith("http://www.shop.example/webPhone.do?method=customService")) {
			msg = "市场服务";
			this.activity.menuPanel.setVisibility(View.VISIBLE);
			this.activity.subMenuPanel.setVisibility(View.VISIBLE);
			this.activity.titleText.setVisibility(View.VISIBLE);
			this.activity.logoImage.setVisibility(View.GONE);
			HomePageActivity.shareType = 1;
			this.activity.footBar.selectTab(2);
			this.activity.footBar.setVisibility(View.VISIBLE);
		} else if (url
				.startsWith("http://www.shop.example/webPhone.do?method=searchCategoryPubu&style=0&wareCategoryId=")) {
			HomePageActivity.shareType = 1;
			this.activity.footBar.selectTab(2);
			msg = "商品列表";
			this.activity.footBar.setVisibility(View.VISIBLE);
		} else if ((url.startsWith("http://www.shop.example/m/") && url
				.contains(".html"))
				|| url
						.startsWith("http://www.shop.example/webPhoneStore.do?method=storeMessage2&&id=")) {
			HomePageActivity.shareType = 3;
			this.activity.footBar.selectTab(2);
			msg = "商家详情";
			this.activity.footBar.setVisibility(View.VISIBLE);
		} else if (url.startsWith("http://www.shop.example/mware/")) {
			this.activity.footBar.selectTab(2);
			HomePageActivity.shareType = 2;
			msg = "商品详情";
			this.activity.footBar.setVisibility(View.GONE);
		} else if (url
				.startsWith("http://www.shop.example/collection.do?method=")) {
			this.activity.footBar.selectTab(2);
			HomePageActivity.shareType = 2;
			msg = "商品详情";
			this.activity.footBar.setVisibility(View.GONE);
		} else if (url
				.startsWith("http://www.shop.example/webPhone.do?method=categories&app=0")) {
			this.activity.footBar.selectTab(2);
			HomePageActivity.shareType = 2;
			msg = "商品导购";
		} else if (url
				.startsWith("http://www.shop.example/webPhone.do?method=searchProductPubu")) {
			if (url.contains("style=0")) {
				msg = "商品列表";
			} else {
				msg = "商家列表";
			}
			this.activity.footBar.selectTab(2);
			HomePageActivity.shareType = 2;
		} else if (url
				.startsWith("http://www.shop.example/webPhoneActivity.do?method=activityDetail&app=0")) {
			HomePageActivity.shareType = 1;
			this.activity.footBar.selectTab(1);
			this.activity.footBar.setVisibility(View.VISIBLE);
			msg = "活动专区";
		} else if (url
				.startsWith("http://www.shop.example/webPhone.do?method=happyBuy&app=0")) {
			HomePageActivity.shareType = 1;
			this.activity.footBar.selectTab(1);
			this.activity.footBar.setVisibility(View.VISIBLE);
			msg = "畅星购";
		} else if (url.startsWith("http://www.shop.example/webPhoneNews.do")) {
			HomePageActivity.shareType = 1;
			this.activity.footBar.selectTab(1);
			this.activity.footBar.setVisibility(View.VISIBLE);
			msg = "示例集团";
		} else if (url
				.startsWith("http://www.shop.example/webPhoneStore.do?method=allProduct2")) {
			HomePageActivity.shareType = 1;
			this.activity.footBar.selectTab(1);
			this.activity.footBar.setVisibility(View.VISIBLE);
			msg = "商品";
		} else if (url
				.startsWith("http://www.shop.example/webPhoneStore.do?method=storeActivityList")) {
			HomePageActivity.shareType = 1;
			this.activity.footBar.selectTab(1);
			this.activity.footBar.setVisibility(View.VISIBLE);
			msg = "活动";
		} else if (url
				.startsWith("http://www.shop.example/webPhoneStore.do?method=storeGlory")) {
			HomePageActivity.shareType = 1;
			this.activity.footBar.selectTab(1);
			this.activity.footBar.setVisibility(View.VISIBLE);
			msg = "证照实景";
		} else if (url
				.startsWith("http://www.shop.example/webPhone.do?method=marketZhao&app=0")) {
			HomePageActivity.shareType = 1;
			this.activity.footBar.selectTab(1);
			this.activity.footBar.setVisibility(View.VISIBLE);
			msg = "市场招租";
		} else if (url
				.startsWith("http://www.shop.example/cRPPhoneIndex.do?method=protectPhoneIndex")) {
			HomePageActivity.shareType = 1;
			this.activity.footBar.selectTab(1);
			this.activity.footBar.setVisibility(View.VISIBLE);
			msg = "维权服务";
		} else {
			HomePageActivity.shareType = 1;
			this.activity.footBar.selectTab(1);
			this.activity.footBar.setVisibility(View.VISIBLE);
			msg = "示例市场";
		}
		Logger.log("start " + msg);
		// The title is set before the back check, so it updates even when that check returns
		// early.
		this.activity.titleText.setText(msg);
		// backPending is consumed here, so only the first page start after a back press gets this
		// handling.
		if (this.activity.backPending) {
			this.activity.backPending = false;
			Logger.log("点击了返回");
			if (url
					.startsWith("http://www.shop.example/webPhone.do?method=searchProductPubu")) {
				this.activity.footBar.setVisibility(View.VISIBLE);
			}
			final String flag = (String) AppUtils.getPreference(
					this.activity.hostContext, "search_flag", "");
			if (flag.equals(back_url)) {
				activity.showSearchHistory();
			}
			// When the new url is a substring of back_url, the method returns without showing the
			// dialog and without calling super. The /m/ root page also has its history cleared.
			if (back_url.contains(url)) {
				if (url.equals("http://www.shop.example/m/")) {
					view.clearHistory();
				} else {
					Logger.log("同一条路径，不再加载");
				}
				return;
			}
		}
		// One Dialog instance is created lazily and reused. Its content and background are reset
		// on every page start.
		if (this.activity.dialog == null) {
			this.activity.dialog = new Dialog(this.activity, R.style.progress_dialog);
		}
		this.activity.dialog.setContentView(R.layout.progress_dialog);
		this.activity.dialog.setCancelable(true);
		this.activity.dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		this.activity.dialog.show();
		// Pages are always requested in app mode
		if (!url.contains("app=0")) {
			if (url.contains("?")) {
				view.loadUrl(url + "&app=0");
			} else {
				view.loadUrl(url + "?app=0");
			}
			return;
		}
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final void onReceivedError(final WebView view,
			final int errorCode, final String description, final String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		Logger.log(errorCode + "出错了，路径是" + failingUrl);
		Logger.log(description);
		if (this.activity.dialog != null) {
			this.activity.dialog.dismiss();
		}
	}

	/**
	 * Always returns true, so the WebView never loads a link by itself, and an empty url loads
	 * nothing.
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(final WebView view,
			String url) {
		Logger.log("Should over URL:" + url);
		if (!TextUtils.isEmpty(url)) {
			if (url.startsWith("tel:")) {
				// substring(3) keeps the colon, which replace then drops; for example, "tel:12345"
				// gives ":12345" and then "12345".
				final String tel = url.substring(3).replace(":", "").trim();
				Logger.log("电话号码是：" + tel);
				activity.callPhoneNumber(tel);
			} else if (url
					.contains("http://www.shop.example/webPhoneMap.do?method=marketMap")) {
				Logger.log("跳转到地图activity");
				final Intent intent = new Intent(this.activity,
						MarketMapActivity.class);
				if (url.contains("storeId=")) {
					// Takes the text between storeId= and the next &; for example, storeId=42&x=1
					// yields "42".
					final String storeId = url.split("storeId=")[1].split("&")[0];
					intent.putExtra("storeId", storeId);
				}
				if (!DeviceUtils.isNetworkAvailable(this.activity
						.getApplicationContext())) {
					this.activity.showNetworkDialog(this.activity
							.getApplicationContext());
				} else {
					// The map SDK is initialised here, just before MarketMapActivity starts, and
					// only when the network is available.
					SDKInitializer.initialize(this.activity
							.getApplicationContext());
					if (this.activity.progressDialog == null) {
						this.activity.progressDialog = new ProgressDialog(
								this.activity);
						this.activity.progressDialog
								.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						this.activity.progressDialog.setMessage("正在初始化地图");
					}
					this.activity.progressDialog.show();
					this.activity.startActivity(intent);
				}
			} else if (url
					.contains("http://www.shop.example/campaign/topical/20150915/index2.jsp")) {
				final String id = (String) AppUtils.getPreference(
						this.activity.getApplicationContext(), "uid", "");
				final Boolean autoLogin = (Boolean) AppUtils
						.getPreference(this.activity.getApplicationContext(),
								"autoLogin", false);
				// The lottery opens directly only when a uid is stored and autoLogin is true, and
				// LoginHandler sets autoLogin after a successful login. Otherwise login opens with
				// lottery_flag 1 and the saved username and password.
				if (!TextUtils.isEmpty(id) && autoLogin) {
					final Intent intent = new Intent(this.activity,
							LotteryActivity.class);
					this.activity.startActivity(intent);
				} else {
					Logger.log("Login");
					final Intent intent = new Intent(this.activity,
							LoginActivity.class);
					intent.putExtra("lottery_flag", 1);
					final SharedPreferences sharePreferences = this.activity
							.getSharedPreferences("jxanduser", Context.MODE_PRIVATE);
					final String name = sharePreferences.getString("username",
							"");
					final String pass = sharePreferences.getString("password",
							"");
					intent.putExtra("username", name);
					intent.putExtra("password", pass);
					this.activity.startActivity(intent);
				}
			} else if (url
					.startsWith("http://www.shop.example/weiXinUserFG.do?method=userLoginPage")) {
				final Intent intent = new Intent(this.activity,
						LoginActivity.class);
				this.activity.startActivity(intent);
			} else if (url
					.contains("http://www.shop.example/lotteryForeground.do?method=showLotteryInfo&IMIE=")) {
				// Any link to the lottery info page is replaced by one carrying this device's id
				// as IMIE.
				view.loadUrl("http://www.shop.example/lotteryForeground.do?method=showLotteryInfo&IMIE="
						+ DeviceUtils.getDeviceId(this.activity
								.getApplicationContext()));
			} else {
				// .do?method= links get &app=0 and .html links get ?app=0. Other links without
				// app=0 load unchanged.
				if (!url.contains("app=0")) {
					if (url.contains(".do?method=")) {
						url = url + "&app=0";
					} else if (url.endsWith(".html")) {
						url += "?app=0";
					} else {
						view.loadUrl(url);
						return true;
					}
				}
				view.loadUrl(url);
			}
		}
		return true;
	}
}
