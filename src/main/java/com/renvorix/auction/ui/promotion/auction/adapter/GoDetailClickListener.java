/*
 * Click listener on the card's root view that forwards each accepted click to the holder's
 * goDetail. As a DebouncingOnClickListener it drops rapid repeat clicks; the binding reference is
 * only stored.
 */
package com.renvorix.auction.ui.promotion.auction.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoDetailClickListener extends DebouncingOnClickListener {
    final AuctionPromotionItemViewBinder$ViewHolder_ViewBinding binding;
    final AuctionPromotionItemViewBinder.ViewHolder holder;

    GoDetailClickListener(AuctionPromotionItemViewBinder$ViewHolder_ViewBinding binding, AuctionPromotionItemViewBinder.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.goDetail();
    }
}
