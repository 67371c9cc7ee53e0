/*
 * Debounced click handler from the role select binding. It calls checkPersonal() on the activity
 * for each accepted click.
 */
package com.renvorix.auction.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoleSelectPersonalClickListener extends DebouncingOnClickListener {
  final RoleSelectActivity_ViewBinding binding;

  final RoleSelectActivity activity;

  RoleSelectPersonalClickListener(RoleSelectActivity_ViewBinding binding,
      RoleSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.checkPersonal();
  }
}
