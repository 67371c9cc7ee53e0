/*
 * Passes every checked-state change of one radio button in the preference dialog to the fragment's
 * onRadioCheck, after VdsAgent has logged it for analytics.
 */
package com.renvorix.auction.ui.main;

import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class UserLikeBusinessScaleOverTwentyCheckListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * Only stored; the callback below reads target alone.
   */
  final UserLikeDialogFragment_ViewBinding binding;
  final UserLikeDialogFragment target;

  UserLikeBusinessScaleOverTwentyCheckListener(UserLikeDialogFragment_ViewBinding binding, UserLikeDialogFragment userLikeDialogFragment) {
    this.binding = binding;
    this.target = userLikeDialogFragment;
  }

  @Override
  @Instrumented
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // The event is tracked first, then handed to onRadioCheck along with the button and its new
    // state.
    VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
    // A button losing its check arrives here too, with isChecked false.
    this.target.onRadioCheck(compoundButton, isChecked);
  }
}
