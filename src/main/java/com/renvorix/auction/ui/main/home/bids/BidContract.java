/*
 * Declares the interfaces between the home auction list screen and its presenter: View2 receives
 * filters, rows, loading states and bid or cancel results, and Presenter takes the list, filter,
 * paging and bid commands.
 */
package com.renvorix.auction.ui.main.home.bids;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Filters;
import com.renvorix.auction.ui.main.home.adapter.type.HomeEntityWrapper;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.framekit.base.MvpContract;

import me.drakeet.multitype.Items;

import java.util.List;

public interface BidContract {

    interface View2 extends MvpContract.View{

        void showFilters(Filters filters);

        void showError(String msg);

        void showHomeEntity(HomeEntityWrapper homeEntityWrapper);

        /**
         * Receives every product id collected by page loads so far, not just the newest page.
         */
        void showItemIds(List<Long> itemIds);

        /**
         * pageNum is the presenter's counter at the time of the call. loadBids is true for polled
         * refreshes and false for page loads.
         */
        void showItems(Items items, int pageNum, boolean loadBids);

        void stopRefresh();

        void showErrorPlaceholder();

        void showEmpty();

        void hideLoading();

        void showLoading();

        void stopLoading();

        void showBidSuccess(BidGoods.Item item);

        void showCancelSuccess(Spikes.SecKillProductsBean item);

        void onLoginExpired();

        void onLoadMoreEnd();
    }

    interface Presenter extends MvpContract.Presenter<View2> {

        /**
         * In BaseBidPresenter's seckill mode, category becomes the request's goods id and endTime
         * its end time.
         */
        void loadBids(int type, String category, String region, String keyword, String endTime);

        void loadFilters(String keyword);

        void stopRefresh();

        void resetPage();

        void clearData();

        void loadHome();

        void setPageNum(int pageNum);

        /**
         * Reloads pages 1 through the current pageNum as one request.
         */
        void refreshSpikes(int type, String category, String region, String keyword, String endTime);

        void setType(int i);

        void setItems(Items list);

        void setSortOrder(String s);

        /**
         * 提交竞价
         */
        void sendTimestamp(BidGoods.Item clickBean);

        void cancelTimestamp(Spikes.SecKillProductsBean spikesBeans);

        /**
         * Takes product ids; a null or empty list sends nothing.
         */
        void refreshBids(List<Long> timestamp);
    }
}
