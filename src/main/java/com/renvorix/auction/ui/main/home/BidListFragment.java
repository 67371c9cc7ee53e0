/*
 * Bids page of the bid and spike pager in BidSpikeListActivity; its presenter and settings come in
 * through @Named injection.
 */
package com.renvorix.auction.ui.main.home;

import com.renvorix.auction.ui.main.home.bids.BidContract;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 出价列表
 */
public class BidListFragment extends BaseListFragment {

    @Inject
    @Named("bids")
    BidContract.Presenter presenter2;

    @Inject
    @Named("tabType")
    int tabType;

    @Inject
    @Named("lableId")
    String labelId;
    @Inject
    @Named("searchType")
    int searchType;

    @Inject
    public BidListFragment() {
    }

    @Override
    protected BidContract.Presenter createPresenter() {
        // labelId is handed to the presenter before it is returned, so the presenter is already
        // configured when the caller receives it.
        presenter2.setSortOrder(labelId);
        return presenter2;
    }

    @Override
    protected String getSearchKey() {
        return "";
    }

    @Override
    protected int loadDataIfReady() {
        return 2;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    protected int getTabIndex() {
        // Only searchType 0 uses the injected tabType. For example, searchType 1 with tabType 3
        // yields 0.
        return searchType == 0 ? tabType : 0;
    }

}
