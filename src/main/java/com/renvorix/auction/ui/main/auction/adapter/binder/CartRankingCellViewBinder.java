/*
 * Renders one bid-ranking row in a MultiType list. ButterKnife binds the holder's views and price
 * template, then onBindViewHolder writes the rank, timestamp and bidder and passes the amount to
 * bindBids.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.main.auction.adapter.type.CartRankingCell;
import com.renvorix.framekit.util.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CartRankingCellViewBinder extends me.drakeet.multitype.ItemViewBinder<CartRankingCell, CartRankingCellViewBinder.ViewHolder> {
	@NonNull
	@Override
	protected CartRankingCellViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View rootView = inflater.inflate(R.layout.item_cart_ranking_cell, parent, false);
		return new CartRankingCellViewBinder.ViewHolder(rootView);
	}

	@Override
	protected void onBindViewHolder(@NonNull CartRankingCellViewBinder.ViewHolder holder, @NonNull CartRankingCell item) {
		holder.tvRanking.setText(String.valueOf(item.getRanking()));
		// The pattern gives month.day, two spaces, then 24-hour time, so March 7 at 14:05:09
		// renders as 03.07  14:05:09.
		SimpleDateFormat format = new SimpleDateFormat("MM.dd  HH:mm:ss", Locale.CHINA);
		holder.tvTime.setText(DateFormatter.format(item.getTime(), format));
		holder.tvBidder.setText(item.getBidder());
		bindBids(holder, item);
	}

	private void bindBids(@NonNull CartRankingCellViewBinder.ViewHolder holder, @NonNull CartRankingCell item) {
		// The amount is narrowed to int before the zero test, so both the check and the digits
		// shown use the narrowed value.
		int bids = (int) item.getBids();
		String bidStr;
		// Zero fills the template's single slot with a star instead of digits. Any other value,
		// including a negative one, shows its digits, so 350 fills the slot with 350.
		if (bids == 0) {
			bidStr = String.format(holder.mCartPriceStr, "*");
		} else {
			bidStr = String.format(holder.mCartPriceStr, String.valueOf(bids));
		}
		holder.tvBids.setText(bidStr);
	}

	static final class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_ranking) TextView tvRanking;
		@BindView(R.id.tv_time) TextView tvTime;
		@BindView(R.id.tv_bidder) TextView tvBidder;
		@BindView(R.id.tv_bids) TextView tvBids;
		@BindString(R.string.cart_ranking_price) String mCartPriceStr;

		public ViewHolder(@NonNull View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
