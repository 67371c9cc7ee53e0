/*
 * Hooks one radio button of the preference dialog to the fragment's shared onRadioCheck handler.
 * VdsAgent tracking is reported on the way through.
 */
package com.renvorix.auction.ui.main;

import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class UserLikeUsageYearsOverThreeCheckListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * Kept but unread; only target is used.
   */
  final UserLikeDialogFragment_ViewBinding binding;
  final UserLikeDialogFragment target;

  UserLikeUsageYearsOverThreeCheckListener(UserLikeDialogFragment_ViewBinding binding, UserLikeDialogFragment userLikeDialogFragment) {
    this.binding = binding;
    this.target = userLikeDialogFragment;
  }

  @Override
  @Instrumented
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // The event is reported to VdsAgent, then forwarded unchanged to the shared onRadioCheck
    // handler.
    VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
    // Both checking and unchecking reach onRadioCheck, which tells them apart by isChecked.
    this.target.onRadioCheck(compoundButton, isChecked);
  }
}
