/*
 * Debounced click handler: the butterknife base class drops rapid repeat taps, and each tap that
 * gets through calls the fragment's aboutMe action.
 */
package com.renvorix.auction.ui.main.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutMeClickListener extends DebouncingOnClickListener {
  final MyFragment_ViewBinding binding;

  final MyFragment fragment;

  AboutMeClickListener(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.aboutMe();
  }
}
