/*
 * Declares the interfaces for an item list screen and its presenter: View2 receives rows, refresh
 * and load-more states and bid results, and Presenter takes load, tab, page, refresh and bid
 * commands.
 */
package com.renvorix.auction.ui.main.home.bids;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.HomeEntityWrapper;
import com.renvorix.framekit.base.MvpContract;

import java.util.List;

public interface ItemContract {

    interface View2 extends MvpContract.View{

        void showError(String msg);

        void showHomeEntity(HomeEntityWrapper homeEntityWrapper);

        void showItems(List<BidGoods.Item> items);

        /**
         * BidGoodsRefreshCallback passes each non-empty response here after stamping server and
         * arrival times.
         */
        void addItems(List<BidGoods.Item> items);

        void stopRefresh();

        /**
         * Called together with stopRefresh when that refresh request fails.
         */
        void stopLoadMore();

        void showEmpty();

        void hideLoading();

        void showLoading();

        void onLoginExpired();

        void onBidSuccess(BidGoods.Item item);
    }

    interface Presenter extends MvpContract.Presenter<View2> {

        void loadItems(int type);

        void setTabType(int tabType);

        void refresh();

        void setPageIndex(int pageIndex);

        /**
         * 提交竞价
         */
        void bid(BidGoods.Item item);
    }
}
