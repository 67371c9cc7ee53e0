/*
 * Debounced click handler from the role select binding. It calls the activity's back() for each
 * accepted click.
 */
package com.renvorix.auction.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoleSelectBackClickListener extends DebouncingOnClickListener {
  final RoleSelectActivity_ViewBinding binding;

  final RoleSelectActivity activity;

  RoleSelectBackClickListener(RoleSelectActivity_ViewBinding binding,
      RoleSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
