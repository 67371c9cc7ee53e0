/*
 * Debounced click handler built by the personal register binding. It hands the clicked view to the
 * activity's chooseCardPictrue, the same target as PersonalCardPictureClickAction.
 */
package com.renvorix.auction.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCardPictureClickListener extends DebouncingOnClickListener {
  final PersonalRegisterActivity_ViewBinding binding;

  final PersonalRegisterActivity activity;

  PersonalCardPictureClickListener(PersonalRegisterActivity_ViewBinding binding,
      PersonalRegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.chooseCardPictrue(view);
  }
}
