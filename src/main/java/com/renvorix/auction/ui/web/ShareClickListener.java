/*
 * Butter Knife debounced click listener that passes each accepted tap on its bound view to
 * WebActivity.shareClick on the activity it was built with.
 */
package com.renvorix.auction.ui.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
  final WebActivity_ViewBinding binding;
  final WebActivity activity;

  ShareClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.shareClick();
  }
}
