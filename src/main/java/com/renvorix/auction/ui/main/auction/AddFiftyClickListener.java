package com.renvorix.auction.ui.main.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards to BidDialogFragment.addFifty(). The clicked view is
 * ignored.
 */
class AddFiftyClickListener extends DebouncingOnClickListener {
  final BidDialogFragment_ViewBinding viewBinding;
  final BidDialogFragment fragment;

  AddFiftyClickListener(BidDialogFragment_ViewBinding viewBinding, BidDialogFragment target) {
    this.viewBinding = viewBinding;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.addFifty();
  }
}
