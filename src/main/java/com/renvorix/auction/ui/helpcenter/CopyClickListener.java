/*
 * Forwards a debounced click in the payment-info dialog to the fragment's copy method, so quick
 * repeated taps result in a single copy request.
 */
package com.renvorix.auction.ui.helpcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyClickListener extends DebouncingOnClickListener {
  final PaymentInfoDialogFragment_ViewBinding binding;

  final PaymentInfoDialogFragment fragment;

  CopyClickListener(PaymentInfoDialogFragment_ViewBinding binding,
      PaymentInfoDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.copy();
  }
}
