/*
 * Spike variant of BaseListFragment whose hooks return injected values: the presenter named spike,
 * the seriesIds search key, and a tab index. The tab index is tabType when searchType is 1 and 0
 * otherwise, so searchType 1 with tabType 2 gives 2.
 */
package com.renvorix.auction.ui.main.home;

import com.renvorix.auction.ui.main.home.bids.BidContract;

import javax.inject.Inject;
import javax.inject.Named;

public class SpikeListFragment extends BaseListFragment {
  @Inject
  @Named("spike")
  BidContract.Presenter spikePresenter;

  @Inject
  public SpikeListFragment() {
  }

  @Override
  protected BidContract.Presenter createPresenter() {
    // Null until field injection has run.
    return spikePresenter;
  }

  @Inject
  @Named("seriesIds")
  String seriesIds;

  @Inject
  @Named("tabType")
  int tabType;

  @Inject
  @Named("searchType")
  int searchType;

  @Override
  protected String getSearchKey() {
    return seriesIds;
  }

  @Override
  protected int getTabIndex() {
    if (searchType == 1) {
      return tabType;
    } else {
      return 0;
    }
  }

  @Override
  protected int loadDataIfReady() {
    return 2;
  }

  @Override
  protected int getViewType() {
    return 1;
  }
}
