/*
 * Forwards a debounced click on the help screen to the activity's toGoodsLevel method, holding
 * both the activity and its view binding.
 */
package com.renvorix.auction.ui.helpcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToGoodsLevelClickListener extends DebouncingOnClickListener {
  final HelpActivity_ViewBinding binding;

  final HelpActivity activity;

  ToGoodsLevelClickListener(HelpActivity_ViewBinding binding, HelpActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.toGoodsLevel();
  }
}
