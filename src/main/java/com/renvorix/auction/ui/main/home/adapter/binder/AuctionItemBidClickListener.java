/*
 * Turns a tap on an auction item's bid control into a call to the holder's goBid. The ButterKnife
 * base class filters out rapid repeat taps before doClick runs.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuctionItemBidClickListener extends DebouncingOnClickListener {
    final AuctionItemViewBinder$ViewHolder_ViewBinding binding;
    /**
     * Holder that receives the goBid call. It is set once in the constructor and never replaced.
     */
    final AuctionItemViewBinder.ViewHolder holder;

    AuctionItemBidClickListener(AuctionItemViewBinder$ViewHolder_ViewBinding binding, AuctionItemViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.goBid();
    }
}
