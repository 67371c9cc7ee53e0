/*
 * Click adapter that LoginActivity_ViewBinding installs on the phone field. The debounced base
 * filters rapid taps before the tap is passed on to the activity.
 */
package com.renvorix.auction.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the phone field; it calls clickPhone().
 */
class LoginPhoneClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginPhoneClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickPhone();
  }
}
