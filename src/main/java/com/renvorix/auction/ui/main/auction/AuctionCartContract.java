/*
 * Defines the MVP contract for the auction cart screen. CartPresenter is tied to CartView through
 * the framework's Presenter interface and takes user intents: reloading or paging the list,
 * refreshing, bidding by cart id, removing, editing or paying for a CartGoods item, and
 * batch-submitting selected cart ids. CartView receives the outcomes: empty state, end of refresh,
 * a loading indicator, the bid dialog, batch and order results as MultiType Items, removed goods,
 * plain messages and goods details. Each side sees the other only through these interfaces.
 */
package com.renvorix.auction.ui.main.auction;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.auction.adapter.type.CartGoods;

import java.util.List;

/**
 * 竞拍车Contract(Presenter/View)
 */
public interface AuctionCartContract {
    /**
     * 竞拍Presenter
     */
    interface CartPresenter extends com.renvorix.framekit.base.MvpContract.Presenter<CartView> {
        /**
         * 重新加载
         */
        void reloadList();

        /**
         * 加载更多
         */
        void loadMore();

        /**
         * 请求刷新数据
         */
        void requestRefresh();

        void placeBid(long cartIds, int subtrahends);

        void placeBidWithStep(long cartIds, short statu, int step);

        /**
         * 移除宝贝
         *
         * @param goods 竞拍宝贝
         */
        void removeGoods(CartGoods goods);

        /**
         * 批量提交
         *
         * @param selectedCartIds 选中货物ID
         */
        void batchSubmit(List<Long> selectedCartIds, me.drakeet.multitype.Items itemlist);

        void editGoods(CartGoods goods);

        void payGoods(CartGoods goods);
    }

    /**
     * 竞拍View
     */
    interface CartView extends com.renvorix.framekit.base.MvpContract.View {
        /**
         * 展示空界面
         */
        void showEmpty();

        /**
         * 停止刷新
         */
        void stopRefresh();

        void showBidDialog(CartGoods goods);

        void showLoading();

        void hideLoading();

        void showRefreshed();

		void showBatchError(@NonNull me.drakeet.multitype.Items message, int showtype, List<Long> selectedCartIds);

		void showBatchResult(@NonNull me.drakeet.multitype.Items str, int amount, List<Long> selectedCartIds);

		void showOrderResult(@NonNull me.drakeet.multitype.Items str);

        void showGoodsRemoved(CartGoods goods);

		void showMessage(@NonNull String message);

        void showGoodsDetail(CartGoods goods);
    }
}
