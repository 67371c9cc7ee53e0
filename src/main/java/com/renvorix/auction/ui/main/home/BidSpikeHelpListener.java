/*
 * Opens help by calling BidSpikeListActivity.toHelp from a debounced click, so repeated taps that
 * land before the debounce resets reach doClick only once.
 */
package com.renvorix.auction.ui.main.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BidSpikeHelpListener extends DebouncingOnClickListener {
  final BidSpikeListActivity_ViewBinding binding;

  final BidSpikeListActivity activity;

  BidSpikeHelpListener(BidSpikeListActivity_ViewBinding binding, BidSpikeListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.toHelp();
  }
}
