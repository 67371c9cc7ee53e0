/*
 * Debounced click handler created by the register activity's binding. Each accepted click calls
 * submit() on that activity.
 */
package com.renvorix.auction.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseRegisterSubmitClickListener extends DebouncingOnClickListener {
  final BaseRegisterActivity_ViewBinding binding;

  final BaseRegisterActivity activity;

  BaseRegisterSubmitClickListener(BaseRegisterActivity_ViewBinding binding,
      BaseRegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit();
  }
}
