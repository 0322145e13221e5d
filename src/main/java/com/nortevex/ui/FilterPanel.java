/*
 * Filter panel that inflates filter_panel and collects sixteen MyTextView rows into one indexed
 * list. setCategories or setServices then writes text into those rows and gives each filled row a
 * CategoryClickListener that reports taps to the caller's LabelClickListener. The toggle and close
 * buttons share this panel with FilterPanelShowListener and FilterPanelHideListener, which switch
 * the body, footer and extra row on and off through the package-private fields.
 */
package com.nortevex.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevex.R;
import com.nortevex.model.Category;
import com.nortevex.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类与服务的筛选面板
 */
public final class FilterPanel extends LinearLayout {

    /**
     * Package-private so the show and hide listeners can change their visibility directly.
     */
    LinearLayout panel;
    LinearLayout panelFooter;
    TextView toggleButton;
    MyTextView extraItem;
    private Button closeButton;
    /**
     * A row's list position is the index that setCategories and setServices fill, not the number
     * in its resource id.
     */
    private List<MyTextView> items = new ArrayList<MyTextView>();
    private TextView serviceLabel;

    public FilterPanel(Context context) {
	super(context);
	inflate(context, R.layout.filter_panel, this);
	panel = (LinearLayout) findViewById(R.id.filter_panel);
	panelFooter = (LinearLayout) findViewById(R.id.filter_panel_footer);
	closeButton = (Button) findViewById(R.id.filter_panel_close);
	toggleButton = (TextView) findViewById(R.id.filter_toggle);
	serviceLabel = (TextView) findViewById(R.id.label_service); 
	items.add((MyTextView) findViewById(R.id.filter_panel_item_0));
	items.add((MyTextView) findViewById(R.id.filter_panel_item_1));
	items.add((MyTextView) findViewById(R.id.filter_panel_item_2));
	items.add((MyTextView) findViewById(R.id.filter_panel_item_3));
	items.add((MyTextView) findViewById(R.id.filter_panel_item_4));
	items.add((MyTextView) findViewById(R.id.filter_panel_item_5));
	items.add((MyTextView) findViewById(R.id.filter_panel_item_6));
	items.add((MyTextView) findViewById(R.id.filter_panel_item_7));
	items.add((MyTextView) findViewById(R.id.filter_panel_item_8));
	items.add((MyTextView) findViewById(R.id.filter_panel_item_9));
	// extraItem goes in at index 10, between item_9 and item_10, so from there on indexes and ids
	// differ: index 11 is item_10, index 12 is item_72 and index 15 is item_73.
	extraItem = (MyTextView) findViewById(R.id.filter_panel_item_extra);
	items.add(extraItem);
	items.add((MyTextView) findViewById(R.id.filter_panel_item_10));
	items.add((MyTextView) findViewById(R.id.filter_panel_item_72));
	items.add((MyTextView) findViewById(R.id.filter_panel_item_70));
	items.add((MyTextView) findViewById(R.id.filter_panel_item_71));
	items.add((MyTextView) findViewById(R.id.filter_panel_item_73));
	toggleButton.setOnClickListener(new FilterPanelShowListener(this));
	closeButton.setOnClickListener(new FilterPanelHideListener(this));
    }

    /**
     * 用分类列表填充筛选项
     */
    public final void setCategories(List categories, LabelClickListener onCategoryChanged) {
	// A null list leaves every row as it was.
	if (categories != null) {
	    Logger.log("分类有多少个：" + categories.size());
	    // Rows are filled from index 0 in list order. With fewer than 16 categories the rest keep
	    // their layout text, and a 17th entry makes items.get throw IndexOutOfBoundsException.
	    for (int i = 0; i < categories.size(); i++) {
		String categoryName = ((Category) categories.get(i)).getName();
		// The title holds the string of getId() and the value the name. CategoryClickListener
		// passes both back.
		String code = String.valueOf(((Category) categories.get(i)).getId());
		items.get(i).titleView.setText(code);
		items.get(i).setValue(categoryName);
		// Index 10 is extraItem, whose visibility is left to the show and hide listeners, so it
		// stays hidden while the panel is collapsed.
		if (i != 10) {
		    items.get(i).setVisibility(View.VISIBLE);
		}
		items.get(i).setOnClickListener(new CategoryClickListener(onCategoryChanged));
	    }
	}
    }

    /**
     * 用市场服务名称填充筛选项
     */
    public final void setServices(String[] services, LabelClickListener onServiceChanged) {
	if (services != null) {
	    // service_label and label_service are different views: the first is hidden while the
	    // second is relabelled.
	    findViewById(R.id.service_label).setVisibility(View.GONE);
	    serviceLabel.setText("市场服务：");
	    Logger.log("分类有多少个：" + services.length);
	    for (int i = 0; i < services.length; i++) {
		String serviceName = services[i];
		// Titles are not written here, so each row keeps its cate_id title from the layout, or the
		// id an earlier setCategories call put there, and that title is what CategoryClickListener
		// reports.
		items.get(i).setValue(serviceName);
		// Runs on every pass but only ever hides index 15 (item_73), so any non-empty array hides
		// that row.
		items.get(15).setVisibility(View.GONE);
		items.get(i).setOnClickListener(new CategoryClickListener(onServiceChanged));
	    }
	}
    }
}
