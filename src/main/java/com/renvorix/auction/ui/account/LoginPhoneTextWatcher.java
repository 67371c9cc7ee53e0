/*
 * Installed by LoginActivity_ViewBinding on the phone field so the activity can recheck its input
 * after every edit. Only onTextChanged does any work; the other two callbacks are empty.
 */
package com.renvorix.auction.ui.account;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each change of the phone field calls watchInput().
 */
class LoginPhoneTextWatcher implements TextWatcher {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginPhoneTextWatcher(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * By this point the field already holds the new text, so watchInput reads the updated content.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.watchInput();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
