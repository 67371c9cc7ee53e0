/*
 * Relays check changes from one radio button of the preference dialog to
 * UserLikeDialogFragment.onRadioCheck, after reporting each change to the GrowingIO VdsAgent
 * tracker.
 */
package com.renvorix.auction.ui.main;

import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class UserLikeBusinessScaleOneToFiveCheckListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * Stored alongside target but never read in this class.
   */
  final UserLikeDialogFragment_ViewBinding binding;
  final UserLikeDialogFragment target;

  UserLikeBusinessScaleOneToFiveCheckListener(UserLikeDialogFragment_ViewBinding binding, UserLikeDialogFragment userLikeDialogFragment) {
    this.binding = binding;
    this.target = userLikeDialogFragment;
  }

  @Override
  @Instrumented
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // The tracking call precedes the dialog's handler, so tracking records the change whatever
    // onRadioCheck does afterwards.
    VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
    // This runs for unchecks as well as checks, and onRadioCheck receives isChecked to tell the
    // two apart.
    this.target.onRadioCheck(compoundButton, isChecked);
  }
}
