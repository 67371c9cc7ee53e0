/*
 * Forwards a click on the more-ranking row to the holder's collapse action. Clicks that the
 * ButterKnife debouncing base class drops as too close together never reach doClick.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartMoreRankingCollapseListener extends DebouncingOnClickListener {
	final CartMoreRankingViewBinder.ViewHolder holder;
	final CartMoreRankingViewBinder$ViewHolder_ViewBinding binding;

	CartMoreRankingCollapseListener(CartMoreRankingViewBinder$ViewHolder_ViewBinding binding, CartMoreRankingViewBinder.ViewHolder holder) {
		this.binding = binding;
		this.holder = holder;
	}

	@Override
	public void doClick(View view) {
		holder.collapse();
	}
}
