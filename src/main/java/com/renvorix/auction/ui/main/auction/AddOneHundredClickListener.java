/*
 * Each tap on a button in the bid dialog calls the dialog fragment's addOnehundred method, after
 * ButterKnife's debouncing listener drops rapid repeat taps.
 */
package com.renvorix.auction.ui.main.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddOneHundredClickListener extends DebouncingOnClickListener {
  final BidDialogFragment_ViewBinding viewBinding;
  final BidDialogFragment fragment;

  AddOneHundredClickListener(BidDialogFragment_ViewBinding viewBinding, BidDialogFragment target) {
    this.viewBinding = viewBinding;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.addOnehundred();
  }
}
