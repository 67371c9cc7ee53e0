/*
 * Debounced click handler from the personal register binding. It passes the tapped view on to
 * chooseCardPictrue, so the activity receives the view that fired.
 */
package com.renvorix.auction.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCardPictureClickAction extends DebouncingOnClickListener {
  final PersonalRegisterActivity_ViewBinding binding;

  final PersonalRegisterActivity activity;

  PersonalCardPictureClickAction(PersonalRegisterActivity_ViewBinding binding,
      PersonalRegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.chooseCardPictrue(view);
  }
}
