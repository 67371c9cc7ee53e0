/*
 * Click listener on the action view that forwards each accepted click to the holder's goBid. As a
 * DebouncingOnClickListener it drops rapid repeat clicks; the binding reference is only stored.
 */
package com.renvorix.auction.ui.promotion.auction.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoBidClickListener extends DebouncingOnClickListener {
    final AuctionPromotionItemViewBinder$ViewHolder_ViewBinding binding;
    final AuctionPromotionItemViewBinder.ViewHolder holder;

    GoBidClickListener(AuctionPromotionItemViewBinder$ViewHolder_ViewBinding binding, AuctionPromotionItemViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.goBid();
    }
}
