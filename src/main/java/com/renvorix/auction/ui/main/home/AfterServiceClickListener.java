/*
 * Click listener that forwards a tap in the service hotline dialog to the fragment's afterService
 * action. Its debouncing base class drops quick repeated taps.
 */
package com.renvorix.auction.ui.main.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AfterServiceClickListener extends DebouncingOnClickListener {
  final ServiceHotlineDialogFragment_ViewBinding binding;

  final ServiceHotlineDialogFragment fragment;

  AfterServiceClickListener(ServiceHotlineDialogFragment_ViewBinding binding,
      ServiceHotlineDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p) {
    fragment.afterService();
  }
}
