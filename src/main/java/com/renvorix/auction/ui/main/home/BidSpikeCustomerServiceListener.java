/*
 * Calls BidSpikeListActivity.toCostomerService on click through ButterKnife's
 * DebouncingOnClickListener. That listener ignores further clicks until the main thread has run
 * the re-enable posted by the previous click.
 */
package com.renvorix.auction.ui.main.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BidSpikeCustomerServiceListener extends DebouncingOnClickListener {
  final BidSpikeListActivity_ViewBinding binding;

  final BidSpikeListActivity activity;

  BidSpikeCustomerServiceListener(BidSpikeListActivity_ViewBinding binding,
      BidSpikeListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.toCostomerService();
  }
}
