/*
 * Fills a ranking cell holder's four TextViews and its price format string from the inflated row,
 * and clears the views again on unbind. The constructor must run before the holder's fields are
 * read, and unbind may run only once.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;

public final class CartRankingCellViewBinder$ViewHolder_ViewBinding implements Unbinder {
	private CartRankingCellViewBinder.ViewHolder target;

	@UiThread
	public CartRankingCellViewBinder$ViewHolder_ViewBinding(CartRankingCellViewBinder.ViewHolder target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent or the view is not a TextView, and the quoted
		// text names the field in that error.
		target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvBidder = Utils.findRequiredViewAsType(source, R.id.tv_bidder, "field 'tvBidder'", TextView.class);
		target.tvBids = Utils.findRequiredViewAsType(source, R.id.tv_bids, "field 'tvBids'", TextView.class);
		Context context = source.getContext();
		target.mCartPriceStr = context.getResources().getString(R.string.cart_ranking_price);
	}

	@Override
	public void unbind() {
		CartRankingCellViewBinder.ViewHolder target = this.target;
		// A second unbind ends here, because the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvRanking = null;
		target.tvTime = null;
		target.tvBidder = null;
		target.tvBids = null;
	}
}
