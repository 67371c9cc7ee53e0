/*
 * Defines the MVP contract for the bids home screen. The presenter loads home data and pages of
 * bid or spike goods, and submits a bid for an item. It reports results back through the View
 * callbacks, which cover content, paging, loading indicators, login prompts and errors.
 */
package com.renvorix.auction.ui.main.home.bids;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.HomeEntityWrapper;
import com.renvorix.framekit.base.MvpContract;

import java.util.List;

/**
 * Contract between HomePresenter and its view.
 */
public interface BidsContract {

    interface View extends MvpContract.View {

        void showHome(HomeEntityWrapper homeEntityWrapper);

        void showBidGoods(List<BidGoods.Item> items);

        void addItems(List<BidGoods.Item> items);

        void showBidSuccess(BidGoods.Item item);

        void showError(String msg);

        void showErrorPage();

        void showEmpty();

        void showLoading();

        void hideLoading();

        void hideProgress();

        void showLoginRequired();

        void stopRefresh();

        void stopLoadMore();
    }

    /**
     * Tied to this View type through MvpContract.Presenter's type parameter.
     */
    interface Presenter extends MvpContract.Presenter<View> {

        void loadHome(int type);

        void loadBidGoods(int type);

        void loadSpikeGoods(int type);

        void cancelBidGoods();

        /**
         * 提交竞价
         */
        void bid(BidGoods.Item item);
    }
}
