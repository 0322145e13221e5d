/*
 * Holds the TextView of one search history row.
 */
package com.nortevex.activity;

import android.widget.TextView;

final class HistoryViewHolder
{
	TextView label;
}
