/*
 * Routes taps on the confirm view to the fragment's confirm method. DebouncingOnClickListener
 * drops repeat taps that arrive in quick succession, which limits double submissions from rapid
 * tapping.
 */
package com.renvorix.auction.ui.main.announcement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final AnnouncementDialogFragment_ViewBinding binding;
  final AnnouncementDialogFragment fragment;

  ConfirmClickListener(AnnouncementDialogFragment_ViewBinding binding,
      AnnouncementDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.confirm();
  }
}
