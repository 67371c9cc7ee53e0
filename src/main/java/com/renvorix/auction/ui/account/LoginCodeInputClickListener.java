/*
 * Click adapter that LoginActivity_ViewBinding installs on the code field. The debounced base
 * filters rapid taps before the tap is passed on to the activity.
 */
package com.renvorix.auction.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the code field; it calls clickVerification().
 */
class LoginCodeInputClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginCodeInputClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickVerification();
  }
}
