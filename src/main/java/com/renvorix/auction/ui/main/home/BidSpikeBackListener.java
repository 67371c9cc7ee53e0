/*
 * Debounced click handler that calls BidSpikeListActivity.back. DebouncingOnClickListener ignores
 * clicks that arrive before its posted re-enable has run on the main thread, so a burst of taps
 * runs back() once.
 */
package com.renvorix.auction.ui.main.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BidSpikeBackListener extends DebouncingOnClickListener {
  final BidSpikeListActivity_ViewBinding binding;

  final BidSpikeListActivity activity;

  BidSpikeBackListener(BidSpikeListActivity_ViewBinding binding, BidSpikeListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
