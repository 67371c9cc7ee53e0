/*
 * Reloads the matching list when a tab is picked: position 0 drives SpikeListFragment's
 * spikePresenter and any other position drives BidListFragment's presenter2, each through
 * loadHome. Reselect and unselect do nothing, so tapping the current tab does not reload it.
 */
package com.renvorix.auction.ui.main.home;

import com.renvorix.auction.ui.main.home.bids.BidContract;
import com.google.android.material.tabs.TabLayout;

class BidSpikeTabListener implements TabLayout.OnTabSelectedListener {
  final BidSpikeListActivity activity;

  BidSpikeTabListener(BidSpikeListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    if (tab.getPosition() == 0) {
      BidContract.Presenter presenter = activity.spikeListFragment.spikePresenter;
      // Skips the reload when injection has not yet set this presenter.
      if (presenter != null) presenter.loadHome();
    } else {
      BidContract.Presenter presenter2 = activity.bidListFragment.presenter2;
      if (presenter2 != null) presenter2.loadHome();
    }
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }
}
