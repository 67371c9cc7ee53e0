/*
 * Forwards taps on the bound view to the bid dialog's showBidRules method.
 * DebouncingOnClickListener drops repeat taps that arrive in quick succession before they reach
 * the fragment.
 */
package com.renvorix.auction.ui.main.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BidRulesClickListener extends DebouncingOnClickListener {
  final BidDialogFragment_ViewBinding binding;
  final BidDialogFragment fragment;

  BidRulesClickListener(BidDialogFragment_ViewBinding binding, BidDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showBidRules();
  }
}
