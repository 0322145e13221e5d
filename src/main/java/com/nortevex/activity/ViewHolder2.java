package com.nortevex.activity;

import android.view.View;
import android.widget.TextView;

final class ViewHolder2 {

	TextView indexView;
	TextView businessView;
	TextView addressView;
	TextView phoneView;
	TextView hiddenView;
	
	View dividerView;
}
