/*
 * Drives the market map's search flow: every test gets a fresh Device and a MarketMapActivity
 * opened through MarketMapTest.open, then moves between the map, search and result views by
 * tapping shown texts. The helpers share the activity's pageState: search first steps back with
 * enterSearchView until pageState is 2, then types the keyword and taps the search button. Each
 * step ends with device.settle or an idle main looper, so posted work and replies land before the
 * asserts run. The tests check results in batches of ten, the footer row that loads the next
 * batch, clamping at both ends, the stored history preference, and taps on labels.
 */
package com.nortevex.activity;

import static com.nortevex.activity.MarketMapTest.click;
import static com.nortevex.activity.MarketMapTest.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.nortevex.Device;
import com.nortevex.R;
import com.nortevex.util.AppUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapSearchTest {
	/**
	 * Text of the list's last row; tapping it asks for the next batch, so the tests find it by
	 * text and count how often it occurs.
	 */
	private static final String FOOTER = "点击加载下一批";
	private final Device device = new Device();
	/**
	 * JUnit makes a new instance for every test method, so these initializers give each test its
	 * own device and a newly opened map with no extra.
	 */
	private final MarketMapActivity map = MarketMapTest.open(device, null, null);
	/**
	 * The decor view is the root for click, so texts in the title bar and in every panel can be
	 * found.
	 */
	private final View root = map.getWindow().getDecorView();

	/** Types the keyword on the search panel (going back there first) and taps 搜索. */
	private void search(String keyword) {
		// Each pass takes one step, tapping the search entry from pageState 1 and 返回 from any
		// other state, so search works from the map, the result list or a category's result map.
		while (map.pageState != 2) {
			enterSearchView();
		}
		((EditText) map.findViewById(R.id.searchKeywordAlter)).setText(keyword);
		map.findViewById(R.id.btnSearch).performClick();
		// Settling lets the search reply arrive and the map and panels fill before any assert
		// reads them.
		device.settle();
	}

	private String title() {
		// The title holds the keyword and its total, e.g. "店(15)" for fifteen matches.
		return ((TextView) map.findViewById(R.id.panelResultList).findViewById(R.id.searchKeyword)).getText().toString();
	}

	/** The list's texts once scrolled to its end. */
	private List<String> listEnd(ListView list) {
		// ListView creates child views only for rows in sight, so scrolling to the last position
		// first makes the final rows and the footer readable; callers compare only the tail for
		// this reason.
		list.setSelection(list.getCount() - 1);
		device.settle();
		return Device.texts(list);
	}

	/** Touches the shown view with this text on the search view's list, scrolled into sight first. */
	private void touch(String text) {
		ListView list = (ListView) map.findViewById(R.id.historyListView);
		// find returns null while the row isn't laid out; the list is then scrolled to its end,
		// otherwise to that row's position.
		View view = MarketMapTest.find(list, text);
		list.setSelection(view == null ? list.getCount() - 1 : list.getPositionForView(view));
		// Idling lets the list lay out its new rows; find runs again because the view found before
		// scrolling may have been reused for another row.
		shadowOf(Looper.getMainLooper()).idle();
		Device.tap(MarketMapTest.find(list, text));
		device.settle();
	}

	/** Leaves the current view for the search view, as 返回 or the search entry does. */
	private void enterSearchView() {
		// pageState 1 is the map, where the search entry shows this hint text; anywhere else 返回
		// moves one view back.
		click(root, map.pageState == 1 ? "搜索商家、商品或市场服务" : "返回");
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Map search: a keyword's results on the map and in the list; the list's footer loads the next page until the total is reached. */
	@Test
	public void keywordResultsOnMapAndPagedList() {
		// "店" matches 15 stores, so the first batch holds ten of them.
		search("店");
		// The detail panel's first four texts describe the selected first result.
		assertEquals(Arrays.asList("1.清风茶叶店", "主营：绿茶、红茶", "地址：一区A座101", "电话：021-5550101"),
				Device.texts(map.findViewById(R.id.resultDetailPanel)).subList(0, 4));
		// One overlay for each of the ten results in the batch.
		assertEquals(10, map.baiduMap.getOverlays().size());
		click(root, "列表");
		device.settle();
		assertEquals("店(15)", title());
		List<String> end = listEnd(map.resultListView);
		// The first batch ends with result 10 and is followed by the footer row.
		assertEquals(Arrays.asList("10.利工五金店", "主营：工具、螺丝", "地址：六区F座601", "电话：021-5550601", FOOTER),
				end.subList(end.size() - 5, end.size()));
		// The footer appears exactly once, after the last row.
		assertEquals(1, Collections.frequency(end, FOOTER));
		click(map.resultListView, FOOTER);
		device.settle();
		end = listEnd(map.resultListView);
		// The second batch is numbered from 1 again and holds 15 − 10 = 5 results, so it ends at
		// 5.
		assertEquals(Arrays.asList("5.童心玩具店", "主营：毛绒玩具", "地址：八区H座802", "电话：021-5550802", FOOTER),
				end.subList(end.size() - 5, end.size()));
		click(map.resultListView, FOOTER);
		device.settle();
		// A further footer tap goes past the total of 15, so only a toast appears and the batch
		// stays.
		assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
		map.resultListView.setSelection(0);
		device.settle();
		// The list now holds the second batch alone, starting with its own result 1.
		assertEquals("1.明亮灯具店", Device.texts(map.resultListView).get(0));
		// Clicking list position 1 selects the batch's second result and shows it on the detail
		// panel.
		map.resultListView.performItemClick(map.resultListView.getChildAt(1), 1, 0);
		assertEquals("2.香满园食品店", first(map, R.id.resultDetailPanel));
	}

	/** Map paging rule (clampPageIndex): before the first result the first page stays, past the last the next page loads, past the total the last page stays, and previous goes back a page. */
	@Test
	public void resultMapPagesAtBothEnds() {
		search("店");
		View panel = map.findViewById(R.id.resultDetailPanel);
		// 上一个 on the first result of the first batch only shows a toast and keeps result 1.
		click(panel, "上一个");
		device.settle();
		assertEquals("亲，已经是第一批了！", ShadowToast.getTextOfLatestToast());
		assertEquals("1.清风茶叶店", first(map, R.id.resultDetailPanel));
		// Nine taps reach result 10; the tenth passes the batch's end and loads the next batch,
		// shown from its result 1.
		for (int i = 0; i < 10; i++) {
			click(panel, "下一个");
		}
		// Moves inside a batch happen at once, as the assert after the single 下一个 below shows;
		// only the batch load needs the settle.
		device.settle();
		assertEquals("已经是最后一条了！正在加载下一批", ShadowToast.getTextOfLatestToast());
		assertEquals("1.明亮灯具店", first(map, R.id.resultDetailPanel));
		// Four taps reach result 5 and the fifth passes the total of 15, so the toast says there
		// is no more and the second batch stays, shown again from its result 1.
		for (int i = 0; i < 5; i++) {
			click(panel, "下一个");
		}
		device.settle();
		assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
		assertEquals("1.明亮灯具店", first(map, R.id.resultDetailPanel));
		click(panel, "下一个");
		assertEquals("2.香满园食品店", first(map, R.id.resultDetailPanel));
		// From result 2 the first 上一个 reaches result 1 and the second goes back a batch, which
		// shows the first batch from its result 1.
		click(panel, "上一个");
		click(panel, "上一个");
		device.settle();
		assertEquals("1.清风茶叶店", first(map, R.id.resultDetailPanel));
	}

	/** Search history: an empty keyword is refused; a keyword is added unless the history holds it; the search view lists it and a touched row searches again; clearing empties it once confirmed. */
	@Test
	public void historyAddsSearchesAgainAndClears() {
		// An empty keyword gets a toast and leaves no entry in the history.
		search("");
		assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
		// "茶叶" is added although it contains "茶", but "叶" is not, as it already occurs inside
		// "茶叶": an entry containing the new keyword counts as held.
		for (String keyword : new String[] { "茶", "店", "茶叶", "叶" }) {
			search(keyword);
		}
		// History is one comma-joined preference, oldest first; the default "x" would show if
		// nothing had been stored.
		assertEquals("茶,店,茶叶", AppUtils.getPreference(device.app, "history", "x"));
		enterSearchView();
		ListView history = (ListView) map.findViewById(R.id.historyListView);
		List<String> shown = listEnd(history);
		// The search view lists the entries in stored order, followed by the row that clears them.
		assertEquals(Arrays.asList("茶", "店", "茶叶", "清空历史记录"), shown.subList(shown.size() - 4, shown.size()));
		// Touching an entry searches with it again, giving the same title and first result as a
		// typed search.
		touch("店");
		assertEquals("店(15)", title());
		assertEquals("1.清风茶叶店", first(map, R.id.resultDetailPanel));
		enterSearchView();
		touch("清空历史记录");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要清空历史记录吗？", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Once confirmed, the preference holds an empty string rather than the default.
		assertEquals("", AppUtils.getPreference(device.app, "history", "x"));
		shown = listEnd(history);
		// The clear row stays even when the history is empty.
		assertEquals("清空历史记录", shown.get(shown.size() - 1));
		assertFalse(shown.contains("店"));
	}

	/** Map search by label, on the search view: a flag tapped before any search shows its points nearest first, another flag its own; a category tapped after a one-result search opens that category's result map. */
	@Test
	public void labelsShowServicesOrSearchCategory() {
		enterSearchView();
		List<String> shown = Device.texts(map.findViewById(R.id.panelSearch));
		// The message argument prints every text shown, so a failure shows what the panel held.
		assertTrue(shown.toString(), shown.containsAll(Arrays.asList("公共厕所", "加油站", "商家活动", "服装", "茶叶")));
		// A service flag touched before any search returns to the map (pageState 1), with the
		// store panel and one marker for each of the three toilets.
		touch("公共厕所");
		assertEquals(1, map.pageState);
		assertEquals("1.C区公共厕所", first(map, R.id.storeDetailPanel));
		assertEquals(3, map.baiduMap.getOverlays().size());
		enterSearchView();
		// Another flag replaces the markers with its own two and starts from its nearest point.
		touch("加油站");
		assertEquals("1.市场北加油站", first(map, R.id.storeDetailPanel));
		assertEquals(2, map.baiduMap.getOverlays().size());
		search("茶庄");
		assertEquals("茶庄(1)", title());
		enterSearchView();
		// Touching a category opens its result map (pageState 4) with two results and one marker
		// for each.
		touch("服装");
		assertEquals(4, map.pageState);
		assertEquals("服装(2)", title());
		assertEquals("1.简衣服装店", first(map, R.id.resultDetailPanel));
		assertEquals(2, map.baiduMap.getOverlays().size());
	}
}
