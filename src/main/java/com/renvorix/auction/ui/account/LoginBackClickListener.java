/*
 * Click adapter that LoginActivity_ViewBinding installs on the navigation icon. It keeps the
 * binding and the activity, and routes the tap to the activity.
 */
package com.renvorix.auction.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click from the navigation icon; it calls back().
 */
class LoginBackClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginBackClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener drops a click that follows the previous one too closely, so a double
   * tap does not run back() twice.
   */
  @Override
  public void doClick(View view) {
    activity.back();
  }
}
