/*
 * Click adapter that LoginActivity_ViewBinding installs on the code button. The debounced base
 * ignores a tap that follows another too closely, so one request is started per tap.
 */
package com.renvorix.auction.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the code button; it calls getVerificationCode().
 */
class LoginGetCodeClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginGetCodeClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.getVerificationCode();
  }
}
