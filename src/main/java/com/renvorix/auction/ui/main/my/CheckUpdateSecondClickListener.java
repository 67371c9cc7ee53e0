/*
 * Second debounced click handler for the fragment's checkUpdate, which lets another view start the
 * same check as CheckUpdateClickListener; the base class drops rapid repeat taps.
 */
package com.renvorix.auction.ui.main.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckUpdateSecondClickListener extends DebouncingOnClickListener {
  final MyFragment_ViewBinding binding;

  final MyFragment fragment;

  CheckUpdateSecondClickListener(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.checkUpdate();
  }
}
