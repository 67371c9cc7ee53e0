/*
 * Debounced click handler from the register activity's view binding. Each accepted click calls the
 * activity's back().
 */
package com.renvorix.auction.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseRegisterBackClickListener extends DebouncingOnClickListener {
  final BaseRegisterActivity_ViewBinding binding;

  final BaseRegisterActivity activity;

  BaseRegisterBackClickListener(BaseRegisterActivity_ViewBinding binding,
      BaseRegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
