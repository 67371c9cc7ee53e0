/*
 * Forwards a debounced click in the user-like dialog to the fragment's jump method, so quick
 * repeated taps result in a single call.
 */
package com.renvorix.auction.ui.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserLikeJumpClickListener extends DebouncingOnClickListener {
  final UserLikeDialogFragment_ViewBinding binding;

  final UserLikeDialogFragment fragment;

  UserLikeJumpClickListener(UserLikeDialogFragment_ViewBinding binding,
      UserLikeDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.jump();
  }
}
