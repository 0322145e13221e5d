/*
 * Backs the map search result list. Each row shows one StoreInfo read directly from the activity's
 * storeResults, so the row count and contents follow that list, and BaseAdapter needs
 * notifyDataSetChanged after the list changes. Rows reuse their views through a StoreViewHolder
 * kept in the view tag.
 */
package com.nortevex.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortevex.R;
import com.nortevex.model.StoreInfo;

/**
 * 地图搜索结果列表
 */
public final class ShopListAdapter extends BaseAdapter {

	private MarketMapActivity activity;
	
	public ShopListAdapter(MarketMapActivity context) {
		this.activity = context;
	}
	
	@Override
	public final int getCount() {
		return activity.storeResults.size();
	}

	@Override
	public final Object getItem(int position) {
		// No item or id is exposed; code that needs a row's store reads storeResults by position.
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		StoreViewHolder holder;
		// A recycled row already carries its holder in the tag, so the view lookups run only when
		// a row is inflated.
		if (view != null) {
			holder = (StoreViewHolder) view.getTag();
		} else {
			view = View.inflate(activity, R.layout.map_list_row, null);
			holder = new StoreViewHolder();
			holder.indexView = (TextView) view.findViewById(R.id.store_index);
			holder.addressView = (TextView) view
					.findViewById(R.id.store_address);
			holder.phoneView = (TextView) view.findViewById(R.id.store_phone);
			holder.dividerView = view.findViewById(R.id.store_phone_divider);
			holder.dividerView.setVisibility(View.VISIBLE);
			view.findViewById(R.id.store_phone_layout);
			holder.businessView = (TextView) view
					.findViewById(R.id.store_business);
			holder.hiddenView = (TextView) view.findViewById(R.id.hidden_info);
			holder.hiddenView.setVisibility(View.INVISIBLE);
			view.setTag(holder);
		}
		// Rows are numbered from 1, so position 0 reads "1." followed by the store name.
		holder.indexView.setText((position + 1) + "."
				+ ((StoreInfo) activity.storeResults.get(position)).getStoreName());
		holder.businessView.setText("主营："
				+ ((StoreInfo) activity.storeResults.get(position)).getManageRange());
		holder.addressView.setText("地址："
				+ ((StoreInfo) activity.storeResults.get(position)).getAddress());
		holder.phoneView.setText("电话："
				+ ((StoreInfo) activity.storeResults.get(position)).getPhone());

		return view;
	}

}
