package com.nortevex.activity;

import android.widget.TextView;

final class ViewHolder
{
	TextView label;
}
