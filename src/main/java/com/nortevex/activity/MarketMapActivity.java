/*
 * Shows stores and services on a map, lets the user step through them, search the server by
 * keyword or category, and plan a walking, driving or transit route to the selected place.
 * onCreate inflates the layout and builds the MapView. It then loads categories and a default
 * store set from local DAOs, fills the marker icon lists, wires listeners, may request one store
 * by id, and ends with loadIntentData, which replaces the store set according to the "clickFlag"
 * extra. The int pageState records the visible screen: 1 main panel with a store, 2 search view, 3
 * result list, 4 one search result on the map, 5 route view. Prev/next buttons, back, the phone
 * action and marker drawing all branch on it. Server searches go through ApiClient with a
 * MapResultCallback, and route searches go through ApiResponseListener with a RouteResultListener.
 * The detail and marker methods read storeResults and routeSteps at resultIndex and
 * routeStepIndex.
 */
package com.nortevex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.InfoWindow.OnInfoWindowClickListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.route.DrivingRouteLine.DrivingStep;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep;
import com.baidu.mapapi.search.route.WalkingRouteLine.WalkingStep;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mobstat.StatService;
import com.nortevex.dao.CategoryDao;
import com.nortevex.dao.ServiceDao;
import com.nortevex.dao.StoreActivityDao;
import com.nortevex.R;
import com.nortevex.model.Service;
import com.nortevex.model.StoreActivity;
import com.nortevex.model.StoreInfo;
import com.nortevex.service.UpdateService;
import com.nortevex.store.ApiClient;
import com.nortevex.store.ApiResponseListener;
import com.nortevex.store.StoreParser;
import com.nortevex.ui.LoadListener;
import com.nortevex.ui.PullDownView;
import com.nortevex.util.AppUtils;
import com.nortevex.util.Logger;
import com.nortevex.util.PhoneDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As a LoadListener this activity receives the pull-down view's callbacks: onRefresh moves to the
 * previous result page and onLoadMore to the next one.
 */
public class MarketMapActivity extends Activity implements LoadListener {

	/** 界面状态 */
	int pageState = 1;
	/** 记录前一个状态，当状态为路线规划时可以记录前一个状态，以便在退出时恢复 */
	private int previousPageState = 1;
	/** 当前显示的路线导航步骤 */
	private int routeStepIndex = 0;
	/** 当前正在查看的店索引 */
	int currentStoreIndex;
	/** 当前正在查看的结果索引 */
	int resultIndex = 0;

	/** 搜索类型：分类还是关键字 */
	private int searchMode = 0;
	/** 百度地图mapView */
	MapView mapView;
	/** 当前搜索的关键字 */
	protected String searchKeyword;
	/** 上一次非空的搜索关键字 */
	protected String	lastKeyword;
	/** 上一次搜索使用的页码 */
	int pageNumber = 1;
	/** 当前路线模式 */
	int				routeMode				= 2;
	/** 标记当前显示路线面板还是页面 */
	public boolean	trackingLocation			= true;

	/**
	 * Filled in onCreate with 16 descriptors. showStoreMarkers picks an entry by i % size, and
	 * showResultMarkers picks it by list position, so the order of the adds decides which icon a
	 * marker gets.
	 */
	private List	normalMarkerIcons					= null;
	/**
	 * Filled in onCreate with 15 descriptors, one fewer than normalMarkerIcons, and indexed the
	 * same way by both marker methods.
	 */
	private List	selectedMarkerIcons					= null;
	/**
	 * Each of these fields refers to a descriptor that onCreate also adds to normalMarkerIcons or
	 * selectedMarkerIcons.
	 */
	private BitmapDescriptor normalMarkerIcon16, normalMarkerIcon15, normalMarkerIcon14,
			selectedMarkerIcon15, selectedMarkerIcon14;
	private BitmapDescriptor normalMarkerIcon13, normalMarkerIcon12, normalMarkerIcon11,
			selectedMarkerIcon13, selectedMarkerIcon12, selectedMarkerIcon11;
	private BitmapDescriptor normalMarkerIcon10, normalMarkerIcon9, normalMarkerIcon8,
			selectedMarkerIcon10, selectedMarkerIcon9, selectedMarkerIcon8;
	private BitmapDescriptor normalMarkerIcon7, normalMarkerIcon6, normalMarkerIcon5,
			selectedMarkerIcon7, selectedMarkerIcon6, selectedMarkerIcon5;
	private BitmapDescriptor	normalMarkerIcon3, normalMarkerIcon4, selectedMarkerIcon3,
			selectedMarkerIcon4;
	private BitmapDescriptor	normalMarkerIcon1, normalMarkerIcon2, selectedMarkerIcon1,
			selectedMarkerIcon2;

	/** 路线步骤的信息窗口 */
	private InfoWindow	infoWindow;
	/**
	 * Obtained from mapView in onCreate. Every marker method starts with clear(), so overlays from
	 * the previous screen never stay behind.
	 */
	public BaiduMap		baiduMap;

	// 布局对象
	private LinearLayout	mainPanel, searchPanel, resultListPanel;
	/**
	 * onBackPressed checks this panel first, so a visible history list takes one back press by
	 * itself before any screen change.
	 */
	LinearLayout			historyPanel;
	private View			storeDetailPanel, resultDetailPanel;
	private LinearLayout	mapContainer;
	private Button			transitModeButton, routePrevButton, resultPrevButton,
			drivingModeButton;
	private Button			walkModeButton, routeNextButton, resultNextButton;
	Button					storePrevButton, storeNextButton;
	private TextView		resultIndexView, resultCategoryView, resultAddressView,
			resultPhoneView;
	private ImageView resultIconView, storeIconView;
	private TextView		storeIndexView, merchantAddressView, merchantPhoneView, merchantNameView,
			storeNameBanner;
	private TextView routeInstructionView, searchKeywordView, resultTitleView;
	/** 路线详细信息面板 */
	View routeDetailPanel;
	/** 定位客户端 */
	private LocationClient locationClient = null;
	/**
	 * Built when the field is initialised. It is registered only once, in onResume, when
	 * locationClient is first created.
	 */
	private BDLocationListener locationListener = new LocationListener(MarketMapActivity.this);

	/** 搜索返回的结果 */
	public List<StoreInfo> storeResults = null;
	/** 搜索记录 */
	public List		historyKeywords	= null;
	/** 分类 */
	public List		categories		= null;
	/** 商家信息列表 */
	public List<Service>	stores			= null;

	/**
	 * The StoreActivity rows read in "sjhd" mode. loadIntentData copies each row into a Service in
	 * stores, and the rest of the class reads stores.
	 */
	private List	storeRecords;
	/** 路线导航步骤信息 */
	public List		routeSteps		= null;

	/** 外部下载的图片 */
	Bitmap downloadedBitmap;

	private ListView		historyListView;
	/** 下拉刷新视图 */
	PullDownView			pullDownView;
	/** 搜索结果listView */
	ListView				resultListView;

	/** 启动该Activity时传入的参数，用来判断运行模式 */
	Intent					launchIntent;
	/**
	 * Set to 1 for a new keyword search, 10 before a previous-page request and 20 before a
	 * next-page request. The value is read outside this class.
	 */
	public int				resultMessage	= 1;
	// 用户位置
	public LatLng			userLatLng;

	/** 页面关键元素 */
	ImageView				storePhotoView, locateButton;
	/**
	 * Made visible by showResultDetail whenever one search result is shown.
	 */
	private View			bottomInfoPanel;
	/**
	 * Looked up from searchPanel only when the search button is pressed in enterSearchView(View).
	 */
	private EditText		searchEditText;
	/** 是否未获取到用户位置 */
	boolean					userLocationMissing	= false;

	/** 启动时传入的商家ID */
	private int				storeId				= 0;
	/** 当前机型是否支持百度地图初始化 */
	private boolean			mapSupported		= true;
	/** 是否是商家活动模式 */
	boolean					storeActivityMode		= false;

	/** 分类名称 */
	String[]				categoryNames		= new String[] { "商家活动", "管理区", "市场服务", "警务站", "导购亭",
			"加油站", "停车场", "公共厕所", "银行", "公交车站", "轨道交通", "集团总部", "餐厅", "医务室", "外基地" };

	/**
	 * Holds the "clickFlag" extra once loadIntentData has read it. showStoreMarkers zooms out to
	 * level 11 instead of 16 when it equals "wjd".
	 */
	private String entryFlag = "";

	/**
	 * Both adapters and the handler receive this activity when the fields are initialised. The
	 * handler is the target of messages 40, 50 and 60 sent below.
	 */
	MarketMapAdapter	historyAdapter		= new MarketMapAdapter(this);
	ShopListAdapter		resultAdapter		= new ShopListAdapter(this);
	Handler				handler				= new MapHandler(this);
	/**
	 * Created in onCreate with a MapFlingListener. The three detail panels get MapTouchListeners
	 * there too.
	 */
	GestureDetector		gestureDetector;
	/**
	 * Used only when searchMode is 1. searchCurrentPage sets it to "" for keyword searches, so a
	 * keyword and a category are never sent together.
	 */
	private String		categoryId;
	/**
	 * searchStores overwrites this with each requested key after logging the old value.
	 */
	private String		pendingKeyword;

	/**
	 * The keyboard is hidden through the window token of the focused view. When nothing has focus,
	 * the method returns without doing anything.
	 */
	private void hideKeyboard(Context context) {

		InputMethodManager inputService = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		View target = getCurrentFocus();
		if (target == null) {
			return;
		} else {
			inputService.hideSoftInputFromWindow(target.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Each element is cast to BitmapDescriptor, so the list may hold only descriptors; any other
	 * element throws ClassCastException.
	 */
	private static void recycleBitmaps(List list) {
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			((BitmapDescriptor) iterator.next()).recycle();
		}
	}

	/** 显示某个步骤的路线信息 */
	void showRouteStep(boolean isLastStep) {
			// searchRoute hides and disables this panel before each request, so showing a step is
			// what brings it back.
			routeDetailPanel.setVisibility(View.VISIBLE);
			routeDetailPanel.setEnabled(true);
		
			historyPanel.setVisibility(View.GONE);
		// The caller keeps routeStepIndex inside routeSteps; showNextItem and showPreviousItem
		// clamp it before calling.
		RouteStep step = (RouteStep) routeSteps.get(routeStepIndex);
		LatLng	pt	= null;
		// When the step is none of the three handled types, the label stays at this default and
		// the point stays null.
		String	ln	= "测试导航";
		if (step instanceof DrivingStep) {
			pt	= ((DrivingStep) step).getEntrance().getLocation();
			ln	= ((DrivingStep) step).getInstructions();
		} else if (step instanceof WalkingStep) {
			pt	= ((WalkingStep) step).getEntrance().getLocation();
			ln	= ((WalkingStep) step).getInstructions();
		} else if (step instanceof TransitStep) {
			pt	= ((TransitStep) step).getEntrance().getLocation();
			ln	= ((TransitStep) step).getInstructions();
		}
		String extraName = "";
		// Only on the last step is the destination name appended. It comes from stores when the
		// route started on the main panel (state 1) and from storeResults when it started on a
		// result (state 4). For example, with routeStepIndex 2 the text becomes
		// "3.<instruction>:<name>".
		if (isLastStep) {
			if (previousPageState == 1) {
			extraName = ((Service) stores
					.get(currentStoreIndex)).getTitle();
			} else if (previousPageState == 4) {
			extraName = ((StoreInfo)storeResults.get(resultIndex )).getStoreName();
			}
			routeInstructionView.setText(new StringBuilder(String.valueOf(this.routeStepIndex
					+ 1)).append(".").append(ln).append(":").append(extraName).toString());
		} else {
			routeInstructionView
					.setText(new StringBuilder(String.valueOf(this.routeStepIndex + 1))
							.append(".").append(ln).toString());
		}
		// The info window is anchored at the step's entrance with a y offset of 0 and no click
		// listener, and the map then centres on the same point.
		infoWindow = new InfoWindow(BitmapDescriptorFactory
				.fromResource(R.drawable.map_marker_info), pt, 0, null);
		baiduMap.showInfoWindow(infoWindow);
		baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(pt));

	}

	/** 切换到上一页或者下一页 */
	int clampPageIndex(int index) {
		// For example, with 10 results an index of 10 fails 10 + 1 > 10, so the next page is
		// requested; an index of -1 requests the previous page. In both cases 0 is returned at
		// once, and the caller shows entry 0 of the list it still holds while the new page is
		// being fetched.
		if (index + 1 > storeResults.size()) {
			Toast.makeText(getApplicationContext(), "已经是最后一条了！正在加载下一批", Toast.LENGTH_SHORT)
					.show();
			goToNextPage();
			index = 0;
		} else if (index < 0) {
			Toast.makeText(getApplicationContext(), "已经是第一条了！正在加载上一批", Toast.LENGTH_SHORT)
					.show();
			goToPreviousPage();
			index = 0;
		}
		return index;
	}

	/** 显示搜索结果的地图标注，选中项使用不同的图标 */
	private void showResultMarkers(int index) {
		// 清除旧的图标
		baiduMap.clear();
		// The selected result's point is read once. It places the highlighted marker and is the
		// camera target on every loop pass.
		LatLng currPt = ((StoreInfo) storeResults.get(index)).getLocation();
		// Each marker carries its list position under "index" in its extra info. The selected one
		// uses zIndex 1 so it is drawn above the others.
		for (int i = 0; i < storeResults.size(); i++) {
			StoreInfo info = ((StoreInfo) storeResults.get(i));
			OverlayOptions option;
			// Icons are taken by position without wrapping. A page of 10, the size searchStores
			// asks for, stays within the 16 normal and 15 selected descriptors.
			if (i != index) {
				option = new MarkerOptions().position(info.getLocation())
						.icon((BitmapDescriptor) normalMarkerIcons.get(i)).zIndex(0);
			} else {
				option = new MarkerOptions().position(currPt)
						.icon((BitmapDescriptor) selectedMarkerIcons.get(index)).zIndex(1);
			}
			Bundle position = new Bundle();
			position.putInt("index", i);
			baiduMap.addOverlay(option).setExtraInfo(position);
			// The camera centres on the selected result at zoom 19, closer than the 16 used for
			// stores.
			MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(currPt, 19f);
			baiduMap.setMapStatus(status);
		}
	}

	/** 从其他面板返回到结果列表 */
	private void enterResultList() {
		// Hides the main panel and every detail panel and shows only the list. pageState 3 then
		// lets back return to the search view.
		mainPanel.setVisibility(View.GONE);
		searchPanel.setVisibility(View.GONE);
		resultListPanel.setVisibility(View.VISIBLE);
		historyPanel.setVisibility(View.GONE);
		resultDetailPanel.setVisibility(View.GONE);
		storeDetailPanel.setVisibility(View.GONE);
		routeDetailPanel.setVisibility(View.GONE);
		pageState = 3;

	}

	/** 某个结果的详细地图信息 */
	final void enterResultMap() {

		// The main panel stays visible with only its search-list sub-panel, so the map and the
		// result detail are shown together.
		hideKeyboard(getApplicationContext());

		mainPanel.setVisibility(View.VISIBLE);
		mainPanel.findViewById(R.id.panelMarketMapSearch).setVisibility(View.GONE);
		mainPanel.findViewById(R.id.panelMarketMapSearchList).setVisibility(View.VISIBLE);
		mainPanel.findViewById(R.id.panelMarketMapRoutePlan).setVisibility(View.GONE);
		searchPanel.setVisibility(View.GONE);
		resultListPanel.setVisibility(View.GONE);
		historyPanel.setVisibility(View.GONE);
		resultDetailPanel.setVisibility(View.VISIBLE);
		routeDetailPanel.setVisibility(View.GONE);
		storeDetailPanel.setVisibility(View.GONE);
		// pageState must be 4 before refreshOverlays runs, because that method picks its markers
		// by pageState.
		pageState = 4;
		// refreshOverlays draws with result 0 selected, and showResultDetail then redraws with
		// resultIndex selected, so the last drawing is the one the user sees.
		refreshOverlays();
		showResultDetail();
	}

	/** 切换到查询视图 */
	private void enterSearchView() {
		// The history list is reloaded each time, so keywords saved by earlier searches appear.
		hideKeyboard(getApplicationContext()); // 隐藏软键盘
		mainPanel.setVisibility(View.GONE);
		searchPanel.setVisibility(View.VISIBLE);
		resultListPanel.setVisibility(View.GONE);
		historyPanel.setVisibility(View.GONE);
		resultDetailPanel.setVisibility(View.GONE);
		storeDetailPanel.setVisibility(View.GONE);
		loadSearchHistory();

		pageState = 2;

	}

	/** 加载商家数据 */
	private void loadManagedStores() {
		// Replaces stores with the rows queryByClassify returns for "glq" and logs each address.
		// onCreate runs this before loadIntentData, so stores is never null there.
		ServiceDao manageDao = new ServiceDao(getApplicationContext());
		this.stores = ServiceDao.queryByClassify("glq");

		Iterator iterator = this.stores.iterator();
		while (iterator.hasNext()) {
			Logger.log("地址=" + ((Service) iterator.next()).getAddress());
		}
		Logger.log("manages=" + this.stores);
	}

	/** 加载保存的历史搜索记录 */
	private void loadSearchHistory() {
		// The "history" preference is one comma-joined string. For example, "tea,rice" becomes
		// ["tea", "rice"], and an empty value gives an empty list.
		historyKeywords = new ArrayList();
		String value = (String) AppUtils.getPreference(getApplicationContext(), "history", "");
		if (!TextUtils.isEmpty(value)) {
			String[] history = value.split(",");
			for (int i = 0; i < history.length; i++) {
				historyKeywords.add(history[i]);
			}
		}
		historyListView.setFooterDividersEnabled(false);
		// 设置永没有分割线
		historyListView.setDividerHeight(0);
		historyListView.setAdapter(historyAdapter);

	}

	/**
	 * Going below page 1 sends no request: page 1 becomes 0, is set back to 1, and handler message
	 * 40 is sent instead. resultIndex is reset either way, so the new page opens at its first
	 * entry.
	 */
	private void goToPreviousPage() {
		this.pageNumber -= 1;
		this.resultIndex = 0;
		this.resultMessage = 10;
		if (this.pageNumber <= 0) {
			pageNumber = 1;
			handler.sendEmptyMessage(40);
		} else {
			searchCurrentPage();
		}

	}

	/**
	 * No upper bound is checked here; the page number always grows by one and the request is sent.
	 */
	private void goToNextPage() {
		this.resultMessage = 20;
		this.pageNumber += 1;
		searchCurrentPage();
	}

	/** 显示路线详情面板 */
	final void showRouteView() {

		// Location fixes are not taken while the route view is open; leaving it takes them again.
		this.trackingLocation = false;
		// Only states 1 and 4 are stored, so opening the route view again from state 5 keeps the
		// original origin. searchRoute chooses the destination from this value, and onBackPressed
		// uses it to return to the right screen.
		if ((this.pageState == 1) || (this.pageState == 4)) {
			this.previousPageState = this.pageState;
		}
		// Store and result markers are removed, so only route overlays drawn afterwards stay on
		// the map.
		baiduMap.clear();
		hideKeyboard(getApplicationContext());
		this.mainPanel.setVisibility(View.VISIBLE);
		this.mainPanel.findViewById(R.id.panelMarketMapSearch).setVisibility(View.GONE);
		this.mainPanel.findViewById(R.id.panelMarketMapSearchList).setVisibility(View.GONE);
		this.mainPanel.findViewById(R.id.panelMarketMapRoutePlan).setVisibility(View.VISIBLE);
		this.searchPanel.setVisibility(View.GONE);
		this.resultListPanel.setVisibility(View.GONE);
		this.historyPanel.setVisibility(View.GONE);
		this.resultDetailPanel.setVisibility(View.GONE);
		this.storeDetailPanel.setVisibility(View.GONE);
		this.routeDetailPanel.setVisibility(View.VISIBLE);
		this.pageState = 5;
	}

	/** 显示搜索面板下的检索结果 */
	final void showResultDetail() {
		// The markers are redrawn with the current result selected, then the four text fields are
		// filled from the same storeResults entry.
		showResultMarkers(resultIndex);

		resultCategoryView.setText("主营：" + ((StoreInfo) storeResults.get(resultIndex)).getManageRange());
		resultIndexView.setText((resultIndex + 1) + "." +  ((StoreInfo) storeResults.get(resultIndex)).getStoreName());
		resultAddressView.setText("地址：" + ((StoreInfo) storeResults.get(resultIndex)).getAddress());
		resultPhoneView.setText("电话：" +  ((StoreInfo) storeResults.get(resultIndex)).getPhone());

		bottomInfoPanel.setVisibility(View.VISIBLE);

		// The result logo is loaded on a separate thread, so the text appears before the image.
		new ResultLogoLoadThread(this).start();
		this.resultPhoneView.setOnClickListener(new ResultPhoneClickListener(this));
	}

	/** 载入某个商家的详细信息 */
	final void showStoreDetail() {
		// With no stores loaded there is nothing to show: UpdateService is started and the
		// activity closes.
		if ((this.stores == null) || (this.stores.size() == 0)) {
			startService(new Intent(getApplicationContext(), UpdateService.class));
			finish();
			return;
		}

		String safeExtra = "";
		if (getIntent().hasExtra("clickFlag")) {
			safeExtra = getIntent().getExtras().getString("clickFlag");
		}

		// In "sjhd" mode the clickable banner replaces the name, address and phone rows, and the
		// store picture comes from StoreImageLoadThread.
		if ("sjhd".equals(safeExtra)) {
			this.merchantNameView.setText("商家名称：" + ((Service) this.stores.get(this.currentStoreIndex)).getMerchantName());
			this.merchantNameView.setVisibility(View.GONE);

			this.storeNameBanner.setVisibility(View.VISIBLE);
			this.merchantAddressView.setVisibility(View.GONE);
			this.merchantPhoneView.setVisibility(View.GONE);

			this.merchantPhoneView.setText("电话：" + ((Service) this.stores.get(this.currentStoreIndex))
							.getPhone());
			this.storeIndexView.setMaxLines(4);
			StoreImageLoadThread markerThread = new StoreImageLoadThread(this);
			markerThread.start();
		} else {
			this.storeNameBanner.setVisibility(View.GONE);
			this.merchantAddressView.setVisibility(View.VISIBLE);
			this.merchantPhoneView.setVisibility(View.VISIBLE);
			String safePicture = ((Service) this.stores.get(this.currentStoreIndex)).getPicture();
			Logger.log("图片名："	+ ((Service) this.stores.get(this.currentStoreIndex)).getPicture() + "1111");
			this.merchantNameView.setVisibility(View.GONE);
			// A picture value without "http:" is taken as the name of a drawable in
			// com.nortevex.jxapp. The name must match an existing resource, because getIdentifier
			// returns 0 for unknown names.
			if (!safePicture.contains("http:")) {
				int resId = getResources().getIdentifier(safePicture, "drawable",
						"com.nortevex.jxapp");
				// RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, which halves the
				// decoded bitmap's memory. The purgeable flags let the system drop and redecode
				// the pixels.
				BitmapFactory.Options o = new BitmapFactory.Options();
				o.inPreferredConfig = Bitmap.Config.RGB_565;
				o.inPurgeable = true;
				o.inInputShareable = true;
				InputStream raw = getResources().openRawResource(resId);
				Bitmap btp = BitmapFactory.decodeStream(raw, null, o);
				try {
					raw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				this.storePhotoView.setImageBitmap(btp);
				// After the new bitmap is shown, a garbage collection is requested so the memory
				// of earlier pictures can be reclaimed.
				if (!btp.isRecycled()) {
					Logger.log("释放图片内存");
					System.gc();
				}

			}
		}
		// Markers are redrawn in every mode so the highlighted marker follows currentStoreIndex.
		showStoreMarkers(currentStoreIndex);

		Logger.log("电话=="	+ ((Service) this.stores.get(this.currentStoreIndex)).getPhone());
		this.merchantPhoneView.setVisibility(View.VISIBLE);
		// An empty phone string hides the phone row. Any other value shows it as "电话：<phone>".
		if ("".equals(((Service) this.stores.get(this.currentStoreIndex)).getPhone())) {
			this.merchantPhoneView.setText("电话："	+ ((Service) this.stores.get(this.currentStoreIndex))
							.getPhone());
			this.merchantPhoneView.setVisibility(View.GONE);
		} else {
			this.merchantPhoneView.setText("电话："	+ ((Service) this.stores.get(this.currentStoreIndex))
							.getPhone());
			this.merchantPhoneView.setVisibility(View.VISIBLE);
		}
		// The click listener is replaced on every call so that it acts for the store now shown.
		this.merchantPhoneView.setOnClickListener(new StorePhoneClickListener(this));
		// The title is numbered from 1. For example, currentStoreIndex 0 shows "1.<title>".
		this.storeIndexView.setText((this.currentStoreIndex + 1) + "."	+ ((Service) this.stores
				.get(this.currentStoreIndex)).getTitle());
		this.merchantAddressView.setText("地址：" + ((Service) this.stores.get(this.currentStoreIndex)).getAddress());
	}

	/** 显示首页面板 */
	final void showMainPanel() {
		// Returns to state 1: the main panel with its search sub-panel and the store detail panel
		// visible, and the route and result panels hidden.
		hideKeyboard(getApplicationContext());
		this.mainPanel.setVisibility(View.VISIBLE);
		this.searchPanel.setVisibility(View.GONE);
		this.resultListPanel.setVisibility(View.GONE);
		this.historyPanel.setVisibility(View.GONE);
		this.mainPanel.findViewById(R.id.panelMarketMapSearch).setVisibility(View.VISIBLE);
		this.mainPanel.findViewById(R.id.panelMarketMapSearchList).setVisibility(View.GONE);
		this.mainPanel.findViewById(R.id.panelMarketMapRoutePlan).setVisibility(View.GONE);
		this.resultDetailPanel.setVisibility(View.GONE);
		this.routeDetailPanel.setVisibility(View.GONE);
		
		this.storeDetailPanel.setVisibility(View.VISIBLE);
		this.pageState = 1;

	}

	/** 刷新标注显示 */
	private void refreshOverlays() {
		// State 1 draws store markers and state 4 draws result markers with the first result
		// selected. Any other state leaves the map empty after the clear.
		baiduMap.clear();
		if (pageState == 1) {
			showStoreMarkers(currentStoreIndex);

		} else if (pageState == 4) {
			showResultMarkers(0);
		}
	}

	/** 按当前的搜索方式（分类或关键字）重新搜索当前页 */
	private void searchCurrentPage() {
		// Both branches repeat the last search with the current pageNumber. Clearing the unused
		// criterion keeps the next request to one kind of search.
		if (searchMode == 1) {
			Logger.log("按分类搜索");
			this.searchKeyword = "";
			searchStores(searchKeyword, pageNumber, categoryId);
		} else {
			Logger.log("按关键词搜索");
			categoryId = "";
			searchStores(searchKeyword, pageNumber, categoryId);
		}
	}

	/** 载入外部传入的参数 */
	public final void loadIntentData() {
		// Without a "clickFlag" extra nothing changes, and stores keeps the "glq" set loaded in
		// onCreate.
		launchIntent = getIntent();

		if (launchIntent.hasExtra("clickFlag")) {
			entryFlag = launchIntent.getExtras().getString("clickFlag");
			ServiceDao dao = new ServiceDao(getApplicationContext());
			if (entryFlag.equals("sjhd")) {

				// stores must already be non-null here, because it is cleared and refilled in
				// place; loadManagedStores in onCreate makes sure of that.
				storeActivityMode = true;
				StoreActivityDao daoTemp = new StoreActivityDao(getApplicationContext());
				storeRecords = daoTemp.queryAll();
				stores.clear();
				Iterator iterator = storeRecords.iterator();
				while (iterator.hasNext()) {
					StoreActivity store = (StoreActivity) iterator.next();
					// Each activity record is turned into a Service so that the detail panel,
					// markers and phone dialog can read one model type whatever the entry mode.
					stores.add(new Service(store.getActId(), store.getStoreName(), store.getActivityName(), "", "", store
							.getPoint(), store.getStoreId(), store.getHeadPic(), ""));
				}

				// The photo view is shown and the first store's image is loaded on its own thread.
				this.storePhotoView.setVisibility(View.VISIBLE);
				new FirstStoreImageLoadThread(this).start();
				Logger.log("manages=" + stores);
			} else if (entryFlag.equals("ggcs")) {
				
				// No location fix may have arrived yet at this point. In that case a fixed default
				// coordinate is used for the distances and userLocationMissing is set.
				if(userLatLng!=null){
					userLocationMissing = false;
				}else{
					userLocationMissing = true;
					userLatLng = new LatLng(31.156025,121.379765);
					Logger.log("用户坐标没有获取到，给予默认坐标");
				}
				
				// 计算离用户位置的距离并进行排序
				List top = ServiceDao.queryByClassify(entryFlag);

				double[] distanceList = new double[top.size()];
				int[] indexList = new int[top.size()];


				// Each service's distance from the user is computed with DistanceUtil from its
				// parsed location and stored on the Service and in distanceList, with indexList[i]
				// = i.
				for (int i = 0; i < top.size(); i++) {
					Service info = (Service) top.get(i);
					
					LatLng location = StoreParser.parseLatLng(info.getLocation());
					info.setDistance(DistanceUtil.getDistance(userLatLng, location));
					distanceList[i] = info.getDistance();
					indexList[i] = i;
				}
				// This exchange sort orders distances from smallest to largest and moves indexList
				// along with them. For example, distances [300, 100, 200] end as [100, 200, 300]
				// with indexes [1, 2, 0].
				for (int i = 0; i < distanceList.length -1; i++) {
					for (int j = i+1; j < distanceList.length ; j++) {
						if(distanceList[i]>distanceList[j]){
							double buffer = distanceList[i];
							int	bufferIndex = indexList[i];
							
							distanceList[i] = distanceList[j];
							distanceList[j] = buffer;
							indexList[i] = indexList[j];
							indexList[j] = bufferIndex;
						}
					}
				}
				//把前十个显示出来
				stores.clear();
				// Only the nearest ten are kept. With fewer rows all of them are kept, and with
				// none stores stays empty.
				for (int i = 0; i < 10 && i < indexList.length; i++) {
					stores.add((Service) top.get(indexList[i]));
				}
				
				// The nearest service is then shown, and markers are drawn with entry 0 selected.
				showStoreDetail();
				showStoreMarkers(0);
			} else {
				// Any other flag replaces stores with the rows stored under that flag, and nothing
				// is redrawn here.
				stores = ServiceDao.queryByClassify(entryFlag);

			}

		}
	}

	/** 搜索路线 */
	public final void searchRoute(int mode) {
		LatLng location = null;
		this.routeStepIndex = 0;
		// The destination is chosen by previousPageState, which showRouteView records.
		if (previousPageState == 1) {
			location = StoreParser.parseLatLng(((Service) stores.get(currentStoreIndex)).getLocation());
		} else if (previousPageState == 4) {
			location = ((StoreInfo) this.storeResults.get(this.resultIndex)).getLocation();
		}
		// The panel stays hidden and disabled until showRouteStep shows a step again.
		routeDetailPanel.setEnabled(false);
		routeDetailPanel.setVisibility(View.GONE);
		RouteResultListener listener = new RouteResultListener(this);
		// The origin is userLatLng as it stands. It may still be null before the first fix, or the
		// default coordinate set in "ggcs" mode.
		ApiResponseListener.searchRoute(this.userLatLng, location, mode, listener);

	}

	/** 设置搜索关键字及结果标题 */
	public final void setSearchKeyword(String keyword) {
		// lastKeyword keeps the most recent non-empty keyword, while searchKeyword also takes
		// empty strings.
		Logger.log("key=" + keyword);
		if (!"".equals(keyword)) {
			this.lastKeyword = keyword;
		}
		this.searchKeyword = keyword;
		this.searchKeywordView.setText(searchKeyword);
	
		int totalNum = ApiClient.totalNum;
		
		// The title shows whatever ApiClient.totalNum holds at call time. enterSearchView(View)
		// calls this before searchStores posts its request. For example, "茶" with totalNum 25
		// shows "茶(25)".
		String resultKey = this.searchKeyword + "(" + totalNum + ")";
		Logger.log("搜索关键字="+resultKey);
		resultTitleView.setText(resultKey);
	}

	/** 下载图片 */
	public final void downloadBitmap(String bitmapUrl,final int flag) {

		// The connection and the decoding run on the calling thread and block it. Flag 0 sends
		// handler message 50 and flag 1 sends 60; any other flag stores the bitmap without sending
		// a message.
		URL url = null;
		try {
			url = new URL(bitmapUrl);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) url.openConnection();
			conn.setDoInput(true);
			conn.connect();
			InputStream is = conn.getInputStream();
			downloadedBitmap = BitmapFactory.decodeStream(is);
			is.close();
			Logger.log("handle="+handler);
			if (flag ==0) {
				handler.sendEmptyMessage(50);
			}else if (flag ==1){
				handler.sendEmptyMessage(60);
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/** 根据关键字或分类搜索商家信息 */
	public final void searchStores(String key, int page, String cate_id) {
		Logger.log("keyword:" + key + "page:" + page + "cate_id" + cate_id);
		// Every new request starts at the first entry of the page it returns.
		resultIndex = 0;
		String title_key = key;
		Logger.log("title_key1="+pendingKeyword);
		pendingKeyword = title_key;
	
	
		// A non-empty category selects category mode (1). Otherwise the key becomes searchKeyword
		// and keyword mode (0) is used. searchCurrentPage uses this mode to repeat the search.
		if (!TextUtils.isEmpty(cate_id)) {
			searchMode = 1;
			this.categoryId = cate_id;
		} else {
			
			searchKeyword = title_key;
			searchMode = 0;
			
		}
		
		// The user name is URI-encoded before it is placed in the query string; phoneId is
		// appended as stored.
		String baseurl = "http://api.shop-app.example/storeIF.do?method=getStoreInfo&username="+Uri.encode(String.valueOf(AppUtils.getPreference(getApplicationContext(), "username", "")))+"&phoneId="+AppUtils.getPreference(getApplicationContext(), "phoneId", "")+"&oi=a1";
		JSONObject para = null;
		try {
			para = new JSONObject();
			para.put("oi", "a1"); // 固定值
			para.put("sg", AppUtils.generateSign()); // 验证码
		
			para.put("keyWord", key); // 关键字
			
			para.put("curPage", page); // 当前页
			para.put("category", cate_id); // 分类
			// The server is always asked for 10 entries per page.
			para.put("pageData", 10); // 一页显示条数
			
		} catch (JSONException e1) {
			Logger.log("json 错误 ！");
			e1.printStackTrace();
		}
		// The response goes to MapResultCallback, which is given this activity.
		MapResultCallback resultCallback = new MapResultCallback(this);
		ApiClient.post(getApplicationContext(), baseurl, para, resultCallback);
	}

	/** 下拉刷新：加载上一页 */
	@Override
	public final void onRefresh() {
		// Pulling down loads the previous page, with the same page-1 limit as goToPreviousPage.
		goToPreviousPage();
	}

	/** 显示商家的地图标注 */
	public final void showStoreMarkers(int index) {
		// Each store gets a marker with its index under "manage_index", and only the selected one
		// moves the camera. Icons wrap by modulo. For example, with 20 stores, i = 17 uses normal
		// icon 17 % 16 = 1 or selected icon 17 % 15 = 2.
		OverlayOptions option;
		Bundle safeIndex;
		baiduMap.clear();
		// This button is never added to a layout. It is only rendered to a bitmap for the name
		// label.
		Button markerContainer = new Button(getApplicationContext());
		markerContainer.setBackgroundResource(R.drawable.icon_gcoding);

		for (int i = 0; i < stores.size(); i++) {
			LatLng point = StoreParser.parseLatLng(((Service) stores.get(i)).getLocation());

			if (i == index) {
				option = new MarkerOptions().position(point).icon((BitmapDescriptor) selectedMarkerIcons.get(i % selectedMarkerIcons.size())).zIndex(1);
				MapStatusUpdate status;
				if ("wjd".equals(this.entryFlag)) {
					status = MapStatusUpdateFactory.newLatLngZoom(point, 11.0f);		
				} else {
					status = MapStatusUpdateFactory.newLatLngZoom(point, 16.0f);
				}

				baiduMap.setMapStatus(status);
				String managekey = ((Service) stores.get(i)).getMerchantName();

				// In activity mode the merchant name is drawn in an info window 65 pixels above
				// the marker. A name equal to the text "null" gets no label.
				if (this.storeActivityMode) {
					if (!"null".equals(managekey)) {
						markerContainer.setText(managekey);
						markerContainer.setSelected(true);
						markerContainer.setFocusable(true);
						markerContainer.setTextSize(12f);
						markerContainer.setTextColor(0xff666666);

						OnInfoWindowClickListener listener = new InfoWindowHideListener(MarketMapActivity.this);
						InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(markerContainer), point, -65, listener);
						baiduMap.showInfoWindow(mInfoWindow);								
					}
				}
			} else {
				option = new MarkerOptions().position(point).icon((BitmapDescriptor) normalMarkerIcons.get(i % normalMarkerIcons.size())).zIndex(0);
			}
			safeIndex = new Bundle();
			safeIndex.putInt("manage_index", i);
			baiduMap.addOverlay(option).setExtraInfo(safeIndex);

		}

	}


	/** 返回按钮 */
	public void back(View target) {
		onBackPressed();
	}

	/** 加载下一页 */
	@Override
	public final void onLoadMore() {
		goToNextPage();
	}

	/** 清空搜索历史 */
	public void clearHistory() {
		// The history is cleared only through ClearHistoryListener on "确定"; "取消" has no listener
		// and just closes the dialog.
		AlertDialog.Builder alterDialog = new AlertDialog.Builder(this).setTitle("警告").setMessage(
				"确定要清空历史记录吗？");
		alterDialog.setPositiveButton("确定", new ClearHistoryListener(this));
		alterDialog.setNegativeButton("取消", null);
		alterDialog.show();
	}

	/** 显示下一个商家或者搜索结果 */
	public final void showNextItem() {
		// State 1 stops at the last store, state 4 may load another page through clampPageIndex,
		// and state 5 moves one route step.
		boolean isLastStep = true;
		if (pageState == 1) {
			currentStoreIndex++;
			if (currentStoreIndex > stores.size() - 1) {
				currentStoreIndex = stores.size() - 1;
			}
			showStoreDetail();
		} else if (pageState == 4) {
			resultIndex++;
			resultIndex = clampPageIndex(resultIndex);

			showResultDetail();
			Logger.log("显示下一个页面"+resultIndex);
		} else if (pageState == 5) {
			routeStepIndex++;
			// 判断是否为最后一步
			if (routeStepIndex < routeSteps.size() - 1) {
				isLastStep = false;
			}
			if (routeStepIndex > routeSteps.size() - 1) {
				routeStepIndex = routeSteps.size() - 1;
			}
			showRouteStep(isLastStep);
		}
	}

	/** 显示上一个商家或者搜索结果 */
	public final void showPreviousItem() {
		// Store and route indexes stop at 0. Route steps always pass false here, so the
		// destination name is added only when moving forward to the last step.
		if (pageState == 1) {
			currentStoreIndex--;

			if (currentStoreIndex < 0) {
				currentStoreIndex = 0;
			}
			showStoreDetail();
		} else if (pageState == 4) {
			resultIndex--;
			resultIndex = clampPageIndex(resultIndex);

			showResultDetail();
		} else if (pageState == 5) {
			routeStepIndex--;
			if (routeStepIndex < 0) {
				routeStepIndex = 0;
			}
			showRouteStep(false);
		}
	}

	/** 进入搜索列表界面 */
	public void enterResultList(View target) {
		
 		// Called from the layout. The private overload does the switch and already sets state 3.
 		Logger.log("当前页面为："+pageState);
		enterResultList();
		pageState = 3;
	}

	/** 进入地图展示界面 */
	public void enterResultMap(View target) {
		enterResultMap();
	}

	/** 输入关键词，点击搜索后进入商家列表界面 */
	public void enterSearchView(View target) {
		Logger.log("当前页面为："+pageState);
		// From state 1 any target opens the search view. In state 2 only the search button starts
		// a search, always from page 1 with no category. The history panel stays visible unless
		// the input is empty.
		if (pageState == 1) {
			enterSearchView();
			pageState = 2;
		} else if (pageState == 2 && target.getId() == R.id.btnSearch) {
			this.historyPanel.setVisibility(View.VISIBLE);
			searchEditText = (EditText) searchPanel.findViewById(R.id.searchKeywordAlter);
			searchKeyword = searchEditText.getText().toString();
			if (TextUtils.isEmpty(searchKeyword)) {
				Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
				this.historyPanel.setVisibility(View.GONE);
			} else {
				setSearchKeyword(searchKeyword);
				resultMessage = 1;
				// This local variable hides the categoryId field. Passing "" makes searchStores
				// use keyword mode.
				String categoryId = "";

				searchStores(this.searchKeyword, 1, categoryId);
				String history = AppUtils.getPreference(getApplicationContext(), "history", "").toString();
				if (!TextUtils.isEmpty(history)) {
					// The check is a substring test on the whole saved string. For example, with
					// history "apple", the keyword "app" is not added.
					if (!history.contains(searchKeyword)) {
						history += "," + searchKeyword;
					}
				} else {
					history = searchKeyword;
				}
				AppUtils.putPreference(getApplicationContext(), "history", history);
			}
		}
	}

	/** 进入路线规划 */
	public void goHere(View visible) {

		Logger.log("到这去");
		// showRouteView records the view the route starts from; searchRoute reads it.
		showRouteView();
		searchRoute(routeMode);
	}

	/**
	 * 进入某个商家的网页详情
	 * 
	 * @param view
	 *            被点击的视图
	 */
	public void goStore(View view) {
		// A non-zero storeId from the launch intent opens that store's page. Otherwise, in
		// activity mode, the page for the current record's storeId and actId opens. In any other
		// case nothing happens.
		if (this.storeId != 0) {
			Intent intent = new Intent(this, HomePageActivity.class);
			String _storeDetail = "http://www.shop-app.example/m/" + this.storeId + ".html?app=0";
			Logger.log(_storeDetail);
			intent.putExtra("url", _storeDetail);
			intent.putExtra("new_task", true);
			startActivity(intent);
		} else if (storeActivityMode) {
			Intent intent = new Intent(this, HomePageActivity.class);
			String _storeDetail = "http://www.shop-app.example/webPhoneStore.do?method=storeActivityMessage&&storeId="
					+ ((Service) this.stores.get(this.currentStoreIndex)).getStoreId()
					+ "&actId="
					+ ((Service) this.stores.get(this.currentStoreIndex)).getActId() + "&app=0";
			Logger.log(_storeDetail);
			intent.putExtra("url", _storeDetail);
			intent.putExtra("new_task", true);
			startActivity(intent);
		}
	}

	/** 返回键的处理逻辑 */
	@Override
	public void onBackPressed() {
		// Back first closes the history list. After that it walks the states: 1 closes the
		// activity, 2 returns to the main panel, 3 and 4 return to the search view, and 5 restores
		// location tracking and returns to the screen the route started from.
		if (historyPanel.getVisibility() == View.VISIBLE) {
			historyPanel.setVisibility(View.GONE);
		} else {
			switch (pageState) {
			case 1:
				finish();
				break;
			case 2:
				showMainPanel();
				break;
			case 3:
				enterSearchView();
				break;
			case 4:
				enterSearchView();
				break;
			case 5: {
				trackingLocation = true;
				if (previousPageState == 1) {
					showMainPanel();
					showStoreMarkers(currentStoreIndex);
				} else if (previousPageState == 4) {
					enterResultMap();
				}
			}
				break;

			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Any exception while inflating the layout marks the map as unsupported and closes the
		// activity. onDestroy then skips the map clean-up, because mapView was never created.
		try {
			setContentView(R.layout.marketmap);
		} catch (Exception e) {
			mapSupported = false;
			Logger.log("地图初始化失败！");
			finish();
			return;
		}

		this.mapContainer = ((LinearLayout) findViewById(R.id.mapContainer));
		this.mainPanel = ((LinearLayout) findViewById(R.id.panelMain));
		this.searchPanel = ((LinearLayout) findViewById(R.id.panelSearch));
		this.resultListPanel = ((LinearLayout) findViewById(R.id.panelResultList));
		this.historyPanel = ((LinearLayout) findViewById(R.id.historyPanel));
		this.historyListView = ((ListView) findViewById(R.id.historyListView));

		this.pullDownView = ((PullDownView) findViewById(R.id.pulldownview));
		// This activity handles the pull-down view's refresh and load-more callbacks.
		this.pullDownView.setLoadListener(this);
		this.resultListView = this.pullDownView.getListView();
		this.pullDownView.resetFooter(false, 1);

		this.routeDetailPanel = findViewById(R.id.routeDetailPanel);
		this.routeInstructionView = ((TextView) this.routeDetailPanel.findViewById(R.id.routeInstructionView));
		this.routePrevButton = ((Button) this.routeDetailPanel.findViewById(R.id.prevNvaButton));
		this.routeNextButton = ((Button) this.routeDetailPanel.findViewById(R.id.nextNvaButton));

		this.resultDetailPanel = findViewById(R.id.resultDetailPanel);
		this.resultCategoryView = ((TextView) resultDetailPanel.findViewById(R.id.resultCategory));
		this.resultIndexView = ((TextView) resultDetailPanel.findViewById(R.id.indexView));
		this.resultAddressView = ((TextView) resultDetailPanel.findViewById(R.id.storeAddress));
		this.resultPhoneView = ((TextView) resultDetailPanel.findViewById(R.id.resultPhone));
		resultDetailPanel.findViewById(R.id.resultName);
		this.resultPrevButton = ((Button) resultDetailPanel.findViewById(R.id.prevNvaButton));
		this.resultNextButton = ((Button) resultDetailPanel.findViewById(R.id.nextNvaButton));
		this.drivingModeButton = ((Button) mainPanel.findViewById(R.id.routeDrivingMode));
		this.walkModeButton = ((Button) mainPanel.findViewById(R.id.routeWalkMode));
		this.transitModeButton = ((Button) mainPanel.findViewById(R.id.routeTransitMode));
		this.resultIconView = ((ImageView) resultDetailPanel.findViewById(R.id.resultIcon));

		this.storeDetailPanel = findViewById(R.id.storeDetailPanel);
		this.storeIndexView = ((TextView) this.storeDetailPanel.findViewById(R.id.indexView));
		this.merchantNameView = ((TextView) this.storeDetailPanel.findViewById(R.id.storeName));
		this.merchantAddressView = ((TextView) this.storeDetailPanel.findViewById(R.id.storeAddress));
		this.merchantPhoneView = ((TextView) this.storeDetailPanel.findViewById(R.id.storePhone));
		this.storeNameBanner = ((TextView) this.storeDetailPanel.findViewById(R.id.storeBanner));

		this.storePrevButton = ((Button) this.storeDetailPanel.findViewById(R.id.prevNvaButton));
		this.storeNextButton = ((Button) this.storeDetailPanel.findViewById(R.id.nextNvaButton));
		this.storeIconView = ((ImageView) this.storeDetailPanel.findViewById(R.id.resultIcon));

		this.searchKeywordView = ((TextView) mainPanel.findViewById(R.id.searchKeyword));
		this.resultTitleView = ((TextView) resultListPanel.findViewById(R.id.searchKeyword));

		this.storePhotoView = ((ImageView) findViewById(R.id.imageView1));
		this.locateButton = ((ImageView) findViewById(R.id.locateButton));
		this.bottomInfoPanel = findViewById(R.id.bottomInfoPanel);

		// 地图设置
		BaiduMapOptions opt = new BaiduMapOptions().zoomControlsEnabled(false);
		// The MapView is created in code without zoom controls and added to mapContainer at full
		// size.
		this.mapView = new MapView(this, opt);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		mapContainer.addView(mapView, params);
		this.baiduMap = this.mapView.getMap();
		// The my-location layer and the traffic layer are switched on for the whole session.
		this.baiduMap.setMyLocationEnabled(true);
		this.baiduMap.setTrafficEnabled(true);
		this.baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL); // 设置地图模式
		
		this.baiduMap.setOnMapLoadedCallback(new MapLoadedCallback (this));

		// 填充缓存
		CategoryDao categoryDao = new CategoryDao(getApplicationContext());
		// Categories and the default "glq" store set are loaded before any marker is drawn.
		categories = categoryDao.queryAll();
		
		loadManagedStores();
		// 填充默认图标
				normalMarkerIcons = new ArrayList();
				selectedMarkerIcons = new ArrayList();
				normalMarkerIcon1 = BitmapDescriptorFactory.fromResource(R.drawable.jsdb_normal);
				normalMarkerIcons.add(normalMarkerIcon1);
				normalMarkerIcon2 = BitmapDescriptorFactory.fromResource(R.drawable.lyjz_normal);
				normalMarkerIcons.add(normalMarkerIcon2);
				normalMarkerIcon3 = BitmapDescriptorFactory.fromResource(R.drawable.ypfl_normal);
				normalMarkerIcons.add(normalMarkerIcon3);
				normalMarkerIcon4 = BitmapDescriptorFactory.fromResource(R.drawable.zylh_normal);
				normalMarkerIcons.add(normalMarkerIcon4);
				normalMarkerIcon5 = BitmapDescriptorFactory.fromResource(R.drawable.jjs_normal);
				normalMarkerIcons.add(normalMarkerIcon5);
				normalMarkerIcon6 = BitmapDescriptorFactory.fromResource(R.drawable.jys_normal);
				normalMarkerIcons.add(normalMarkerIcon6);
				normalMarkerIcon7 = BitmapDescriptorFactory.fromResource(R.drawable.jsjcs_normal);
				normalMarkerIcons.add(normalMarkerIcon7);
				normalMarkerIcon8 = BitmapDescriptorFactory.fromResource(R.drawable.bcxt_normal);
				normalMarkerIcons.add(normalMarkerIcon8);
				normalMarkerIcon9 = BitmapDescriptorFactory.fromResource(R.drawable.bggyl_normal);
				normalMarkerIcons.add(normalMarkerIcon9);
				normalMarkerIcon10 = BitmapDescriptorFactory.fromResource(R.drawable.waj_normal);
				normalMarkerIcons.add(normalMarkerIcon10);
				normalMarkerIcon11 = BitmapDescriptorFactory.fromResource(R.drawable.zjbzl_normal);
				normalMarkerIcons.add(normalMarkerIcon11);
				normalMarkerIcon12 = BitmapDescriptorFactory.fromResource(R.drawable.zwhxw_normal);
				normalMarkerIcons.add(normalMarkerIcon12);
				normalMarkerIcon13 = BitmapDescriptorFactory.fromResource(R.drawable.bydsd_normal);
				normalMarkerIcons.add(normalMarkerIcon13);
				normalMarkerIcon14 = BitmapDescriptorFactory.fromResource(R.drawable.shjb_normal);
				normalMarkerIcons.add(normalMarkerIcon14);
				normalMarkerIcon15 = BitmapDescriptorFactory.fromResource(R.drawable.txsh_normal);
				normalMarkerIcons.add(normalMarkerIcon15);
				normalMarkerIcon16 = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
				normalMarkerIcons.add(normalMarkerIcon16);

			
				selectedMarkerIcon1 = BitmapDescriptorFactory.fromResource(R.drawable.jsdb_selected);
				selectedMarkerIcons.add(selectedMarkerIcon1);
				selectedMarkerIcon2 = BitmapDescriptorFactory.fromResource(R.drawable.lyjz_selected);
				selectedMarkerIcons.add(selectedMarkerIcon2);
				selectedMarkerIcon3 = BitmapDescriptorFactory.fromResource(R.drawable.ypfl_selected);
				selectedMarkerIcons.add(selectedMarkerIcon3);
				selectedMarkerIcon4 = BitmapDescriptorFactory.fromResource(R.drawable.zylh_selected);
				selectedMarkerIcons.add(selectedMarkerIcon4);
				selectedMarkerIcon5 = BitmapDescriptorFactory.fromResource(R.drawable.jjs_selected);
				selectedMarkerIcons.add(selectedMarkerIcon5);
				selectedMarkerIcon6 = BitmapDescriptorFactory.fromResource(R.drawable.jys_selected);
				selectedMarkerIcons.add(selectedMarkerIcon6);
				selectedMarkerIcon7 = BitmapDescriptorFactory.fromResource(R.drawable.jsjcs_selected);
				selectedMarkerIcons.add(selectedMarkerIcon7);
				selectedMarkerIcon8 = BitmapDescriptorFactory.fromResource(R.drawable.bcxt_selected);
				selectedMarkerIcons.add(selectedMarkerIcon8);
				selectedMarkerIcon9 = BitmapDescriptorFactory.fromResource(R.drawable.bggyl_selected);
				selectedMarkerIcons.add(selectedMarkerIcon9);
				selectedMarkerIcon10 = BitmapDescriptorFactory.fromResource(R.drawable.waj_selected);
				selectedMarkerIcons.add(selectedMarkerIcon10);
				selectedMarkerIcon11 = BitmapDescriptorFactory.fromResource(R.drawable.zjbzl_selected);
				selectedMarkerIcons.add(selectedMarkerIcon11);
				selectedMarkerIcon12 = BitmapDescriptorFactory.fromResource(R.drawable.zwhxw_selected);
				selectedMarkerIcons.add(selectedMarkerIcon12);
				selectedMarkerIcon13 = BitmapDescriptorFactory.fromResource(R.drawable.bydsd_selected);
				selectedMarkerIcons.add(selectedMarkerIcon13);
				selectedMarkerIcon14 = BitmapDescriptorFactory.fromResource(R.drawable.shjb_selected);
				selectedMarkerIcons.add(selectedMarkerIcon14);
				selectedMarkerIcon15 = BitmapDescriptorFactory.fromResource(R.drawable.txsh_selected);
				selectedMarkerIcons.add(selectedMarkerIcon15);
		
		
		// pageState is still 1 at this point, so this draws the default store markers.
		refreshOverlays();

		this.locateButton.setOnClickListener(new OpenWebDetailListener(this));
		this.storeNameBanner.setOnClickListener(new OpenStoreActivityListener(this));

		// The prev and next buttons of the result, store and route panels share the same listener
		// types, which act by pageState.
		this.resultPrevButton.setOnClickListener(new PreviousItemListener(this));

		this.resultNextButton.setOnClickListener(new NextItemListener(this));
		this.storePrevButton.setOnClickListener(new PreviousItemListener(this));
		this.storeNextButton.setOnClickListener(new NextItemListener(this));
		this.routePrevButton.setOnClickListener(new PreviousItemListener(this));
		this.routeNextButton.setOnClickListener(new NextItemListener(this));

		this.storeIconView.setOnClickListener(new GpsIconListener(this));
		this.resultIconView.setOnClickListener(new GpsIconListener(this));

		// Marker clicks can read the extra info set when the markers were added, "index" for
		// results and "manage_index" for stores.
		this.baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));

		this.resultListView.setOnItemClickListener(new ResultItemClickListener(this));
		
		gestureDetector	 = new GestureDetector(this, new MapFlingListener (this));
		routeDetailPanel.setOnTouchListener(new MapTouchListener(MarketMapActivity.this));
		resultDetailPanel.setOnTouchListener(new MapTouchListener(MarketMapActivity.this));
		storeDetailPanel.setOnTouchListener(new MapTouchListener(MarketMapActivity.this));

		// The storeId extra must be a decimal string; Integer.parseInt throws
		// NumberFormatException for anything else. The store's details are then requested from the
		// server.
		if (getIntent().hasExtra("storeId")) {
			String safeStoreId = getIntent().getExtras().getString("storeId");
			this.storeId = Integer.parseInt(safeStoreId);
			Logger.log("storeId:" + safeStoreId);
			JSONObject para = new JSONObject();

			try {
				para.put("storeId", safeStoreId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			String selectStoreUrl = "http://api.shop-app.example/storeIF.do?method=getStoreMessage";
			MapResultCallback callback = new MapResultCallback(this);
			ApiClient.post(this.getApplicationContext(), selectStoreUrl, para, callback);
		}
		// Runs last, so the views, icons and default stores exist before the intent's mode changes
		// them.
		loadIntentData();

	}

	@Override
	protected void onDestroy() {
		// Location updates stop first. The map and icon clean-up runs only when the layout was
		// inflated.
		if (this.locationClient != null) {
			this.locationClient.stop();
		}
		if (mapSupported) {
			this.mapView.onDestroy();
			super.onDestroy();
			normalMarkerIcon16.recycle();

			if (downloadedBitmap != null) {
				downloadedBitmap.recycle();
			}

			recycleBitmaps(this.normalMarkerIcons);
			recycleBitmaps(this.selectedMarkerIcons);
		} else {
			super.onDestroy();
		}

	}

	@Override
	protected void onPause() {
		// The statistics session and the map view are paused before the activity itself.
		StatService.onPause(this);
		this.mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		StatService.onResume(this);
		// The location client is created only once. It asks for high-accuracy fixes with GPS in
		// bd09ll coordinates every 1000 ms, so about one fix per second reaches locationListener.
		if (this.locationClient == null) {

			this.locationClient = new LocationClient(this.getApplicationContext());
			this.locationClient.registerLocationListener(this.locationListener);

			LocationClientOption option = new LocationClientOption();
			option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
			option.setOpenGps(true);
			option.setCoorType("bd09ll");
			option.setScanSpan(1000);
			this.locationClient.setLocOption(option);
			this.locationClient.start();

		}
		
		this.mapView.onResume();
		// Coming back to state 4 redraws the result markers, and coming back to state 5 searches
		// the route again in the current mode.
		if (pageState == 4) {
			showResultMarkers(resultIndex);
		} else if (pageState == 5) {
			searchRoute(routeMode);
		}

		super.onResume();

	}

	@Override
	protected void onStart() {
		// onStart runs before onResume, including the first time after onCreate. In state 1 the
		// store detail is refreshed, and showStoreDetail closes the activity if no stores are
		// loaded.
		if (this.pageState == 1) {
			showStoreDetail();
		}
		loadSearchHistory(); // 每次回到搜索界面都要刷新搜索记录
		super.onStart();
	}

	/** 搜索公交，驾车或者步行路线 */
	public void searchRouteByType(View targetButton) {
		// All three mode buttons are reset first, then only the chosen one is highlighted. The
		// route modes are 3 for transit, 2 for driving (the default) and 1 for walking.
		this.transitModeButton.setBackgroundResource(R.drawable.route_mode_unselected);
		this.walkModeButton.setBackgroundResource(R.drawable.route_walkmode_unselected);
		this.drivingModeButton.setBackgroundResource(R.drawable.route_drivingmode_unselected);
		switch (targetButton.getId()) {
		case R.id.routeTransitMode:
			baiduMap.clear();
			this.transitModeButton.setBackgroundResource(R.drawable.route_mode_selected);
			Logger.log("点击了公交搜索");
			this.routeMode = 3;
			searchRoute(this.routeMode);
			break;
		case R.id.routeDrivingMode:
			baiduMap.clear();
			this.drivingModeButton.setBackgroundResource(R.drawable.route_drivingmode_selected);
			Logger.log("点击了驾车搜索");
			this.routeMode = 2;
			searchRoute(this.routeMode);
			break;
		case R.id.routeWalkMode:
			baiduMap.clear();
			this.walkModeButton.setBackgroundResource(R.drawable.route_walkmode_selected);
			Logger.log("点击了步行搜索");
			this.routeMode = 1;
			searchRoute(this.routeMode);
			break;
		}

	}

	/** 打电话 */
	public void telNum(View targetView) {
		Logger.log("打电话");
		// The number comes from the current store in state 1 or the current result in state 4. In
		// other states no dialog is shown.
		if (pageState == 1) {
			PhoneDialog.showPhoneDialog(this, ((Service) this.stores.get(this.currentStoreIndex)).getPhone());
		} else if (pageState == 4) {
			PhoneDialog.showPhoneDialog(this, ((StoreInfo) this.storeResults.get(resultIndex)).getPhone());
		}

	}
}
