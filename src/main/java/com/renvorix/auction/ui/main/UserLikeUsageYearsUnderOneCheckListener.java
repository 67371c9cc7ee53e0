/*
 * Passes a check change on the bound button to UserLikeDialogFragment.onRadioCheck, along with the
 * button and its new state, after first reporting the change to the GrowingIO VdsAgent.
 */
package com.renvorix.auction.ui.main;

import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class UserLikeUsageYearsUnderOneCheckListener implements CompoundButton.OnCheckedChangeListener {
  final UserLikeDialogFragment_ViewBinding binding;
  final UserLikeDialogFragment target;

  UserLikeUsageYearsUnderOneCheckListener(UserLikeDialogFragment_ViewBinding binding, UserLikeDialogFragment userLikeDialogFragment) {
    this.binding = binding;
    this.target = userLikeDialogFragment;
  }

  @Override
  @Instrumented
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Runs before the fragment callback, so the analytics hook records the change even if
    // onRadioCheck throws.
    VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
    this.target.onRadioCheck(compoundButton, isChecked);
  }
}
