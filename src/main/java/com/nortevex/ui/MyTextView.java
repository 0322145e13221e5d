/*
 * Row view of two TextViews, a title and a value, inflated from my_textview. FilterPanel writes
 * the title through the public titleView and the value through setValue, and CategoryClickListener
 * reads both back with getTitle and getValue.
 */
package com.nortevex.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevex.R;

/**
 * Title and value row inflated from my_textview. Attribute cate_id sets the title text and
 * cate_name the value text.
 */
public class MyTextView extends LinearLayout {
	private TextView valueView;
	/**
	 * Holds only the attribute read at construction. getTitle ignores it and reads the current
	 * text of titleView.
	 */
	private String title;
	private String value;
	/**
	 * Public so FilterPanel can write the title text, which getTitle then returns.
	 */
	public TextView titleView;
	
	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
		title = typedArray.getString(R.styleable.MyTextView_cate_id);
		value = typedArray.getString(R.styleable.MyTextView_cate_name);
		typedArray.recycle();
		titleView.setText(title);
		valueView.setText(value);
	}
	
	/**
	 * Created from code, the row keeps whatever text my_textview declares.
	 */
	public MyTextView(Context context) {
		super(context);
		initView(context);
	}
	
	private void initView(Context context) {
		inflate(context, R.layout.my_textview, this);
		titleView = (TextView) findViewById(R.id.my_textview_title);
		valueView = (TextView) findViewById(R.id.my_textview_value);
	}
	
	/**
	 * Returns what is on screen, so it reflects any later titleView.setText call.
	 */
	public final String getTitle() {
		return titleView.getText().toString();
	}
	
	public final void setValue(String text) {
		valueView.setText(text);
	}

	public final String getValue() {
		return valueView.getText().toString();
	}
}
