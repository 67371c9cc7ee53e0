/*
 * Each tap on a view in the auction cart screen calls the fragment's back method, after
 * ButterKnife's debouncing listener drops rapid repeat taps.
 */
package com.renvorix.auction.ui.main.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final AuctionCartFragment_ViewBinding viewBinding;
  final AuctionCartFragment fragment;

  BackClickListener(AuctionCartFragment_ViewBinding viewBinding, AuctionCartFragment target) {
    this.viewBinding = viewBinding;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.back();
  }
}
