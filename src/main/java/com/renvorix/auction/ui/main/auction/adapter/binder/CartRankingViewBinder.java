/*
 * Supplies the row for a CartRanking item by inflating item_cart_ranking into a holder that has no
 * bound fields.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.auction.adapter.type.CartRanking;

public class CartRankingViewBinder extends me.drakeet.multitype.ItemViewBinder<CartRanking, CartRankingViewBinder.ViewHolder> {

	@NonNull
	@Override
	protected CartRankingViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View rootView = inflater.inflate(R.layout.item_cart_ranking, parent, false);
		return new CartRankingViewBinder.ViewHolder(rootView);
	}

	@Override
	protected void onBindViewHolder(@NonNull CartRankingViewBinder.ViewHolder holder, @NonNull CartRanking item) {

	}

	static final class ViewHolder extends RecyclerView.ViewHolder {
		public ViewHolder(@NonNull View view) {
			super(view);
			// ButterKnife.bind still runs here, although this holder declares no annotated members
			// for it to fill.
			ButterKnife.bind(this, view);
		}
	}
}
