/*
 * Renders one GoodsConfiguration.ConfigurationCell item as a label TextView and a value TextView,
 * bound through ButterKnife.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.auction.adapter.type.GoodsConfiguration;

public class GoodsConfigrationCellViewBinder extends me.drakeet.multitype.ItemViewBinder<GoodsConfiguration.ConfigurationCell, GoodsConfigrationCellViewBinder.ViewHolder> {
	@NonNull
	@Override
	protected GoodsConfigrationCellViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
	                                                       @NonNull ViewGroup parent) {
		// The row is inflated with attachToRoot false because RecyclerView attaches the row to the
		// parent itself.
		View rootView = inflater.inflate(R.layout.item_goods_configration_cell, parent, false);
		return new GoodsConfigrationCellViewBinder.ViewHolder(rootView);
	}

	@Override
	protected void onBindViewHolder(@NonNull GoodsConfigrationCellViewBinder.ViewHolder holder,
	                 @NonNull GoodsConfiguration.ConfigurationCell item) {
		holder.tvConfigrationDes.setText(item.getConfigrationDes());
		// The value gets a full-width colon prefix, so a value of 8GB shows as ：8GB. A null value
		// shows as ：null, since String.format prints null for %s.
		holder.tvConfigration.setText(String.format("：%s", item.getConfigration()));
	}

	static final class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_configration_des) TextView tvConfigrationDes;
		@BindView(R.id.tv_configration) TextView tvConfigration;

		public ViewHolder(@NonNull View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
