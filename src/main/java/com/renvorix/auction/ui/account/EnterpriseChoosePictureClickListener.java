/*
 * Debounced click handler from the enterprise register binding. It calls choosePicture() on the
 * activity and does not use the clicked view.
 */
package com.renvorix.auction.ui.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterpriseChoosePictureClickListener extends DebouncingOnClickListener {
  final EnterpriseRegisterActivity_ViewBinding binding;

  final EnterpriseRegisterActivity activity;

  EnterpriseChoosePictureClickListener(EnterpriseRegisterActivity_ViewBinding binding,
      EnterpriseRegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.choosePicture();
  }
}
