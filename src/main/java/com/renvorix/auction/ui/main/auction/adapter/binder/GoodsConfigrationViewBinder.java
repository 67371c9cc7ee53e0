/*
 * Renders a collapsible configuration header and expands or collapses its detail cells directly in
 * the shared adapter list. A tap calls toggleConfigration, which reads the item's expanded flag,
 * turns the arrow and sets the title margin, edits the list, refreshes the adapter, and only then
 * flips the flag.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.auction.adapter.type.GoodsConfiguration;
import com.renvorix.framekit.util.AnimUtils;
import com.renvorix.framekit.util.DensityUtils;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsConfigrationViewBinder extends me.drakeet.multitype.ItemViewBinder<GoodsConfiguration, GoodsConfigrationViewBinder.ViewHolder> {
	@NonNull
	@Override
	protected GoodsConfigrationViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
	                                                   @NonNull ViewGroup parent) {
		View rootView = inflater.inflate(R.layout.item_goods_configration, parent, false);
		// The holder keeps this binder's adapter so that its click handler can edit the adapter's
		// item list.
		return new GoodsConfigrationViewBinder.ViewHolder(rootView, getAdapter());
	}

	@Override
	protected void onBindViewHolder(@NonNull GoodsConfigrationViewBinder.ViewHolder holder,
	                 @NonNull GoodsConfiguration item) {
		// The item is stored because toggleConfigration reads it later, outside any bind call.
		holder.configuration = item;
		holder.ivArrow.setSelected(item.isExpanded());
	}

	static final class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_arrow) ImageView ivArrow;
		@BindView(R.id.tv_title) TextView tvTitle;

		private MultiTypeAdapter adapter;
		private GoodsConfiguration configuration;

		public ViewHolder(@NonNull View view, @NonNull MultiTypeAdapter adapter) {
			super(view);
			this.adapter = adapter;
			ButterKnife.bind(this, view);
		}

		@OnClick(R.id.cl_root)
		public void toggleConfigration() {
			ConstraintLayout.LayoutParams mlp = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
			if (configuration.isExpanded()) {
				AnimUtils.rotate(ivArrow, -180.0F, 0.0F);
				mlp.bottomMargin = DensityUtils.dp2px(3.0F);
			} else {
				AnimUtils.rotate(ivArrow, 180.0F, 0.0F);
				mlp.bottomMargin = DensityUtils.dp2px(12.0F);
			}

			// The adapter's list must be a MultiType Items instance or this cast throws. The edits
			// below change that list in place.
			ArrayList itemList = (me.drakeet.multitype.Items) adapter.getItems();
			int position = getAdapterPosition();
			List<GoodsConfiguration.ConfigurationCell> configurationCells = configuration.getConfigurationCells();
			if (configurationCells != null && configurationCells.size() > 0) {
				if (configuration.isExpanded()) {
					itemList.removeAll(configurationCells);
				} else {
					// The cells go right after this header, so a header at position 2 with three
					// cells fills positions 3 to 5. With no adapter position (-1), they go in at
					// index 0.
					itemList.addAll(position + 1, configurationCells);
				}
				adapter.notifyDataSetChanged();
			}

			tvTitle.setLayoutParams(mlp);
			// The flag flips only after the list edit because both branches above read the old
			// value. When there are no cells, only the arrow, the margin and the flag change.
			configuration.setExpanded(!configuration.isExpanded());
			ivArrow.setSelected(configuration.isExpanded());
		}
	}
}
