/*
 * Debounced click handler created by the role select binding. Each accepted click calls
 * checkEnterprise() on the activity.
 */
package com.renvorix.auction.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoleSelectEnterpriseClickListener extends DebouncingOnClickListener {
  final RoleSelectActivity_ViewBinding binding;

  final RoleSelectActivity activity;

  RoleSelectEnterpriseClickListener(RoleSelectActivity_ViewBinding binding,
      RoleSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.checkEnterprise();
  }
}
