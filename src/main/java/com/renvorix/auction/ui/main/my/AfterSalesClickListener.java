/*
 * Debounced click handler: the butterknife base class drops rapid repeat taps, and each tap that
 * gets through calls the fragment's checkAfterSales action.
 */
package com.renvorix.auction.ui.main.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AfterSalesClickListener extends DebouncingOnClickListener {
  final MyFragment_ViewBinding binding;

  final MyFragment fragment;

  AfterSalesClickListener(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.checkAfterSales();
  }
}
