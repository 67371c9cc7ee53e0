/*
 * Handles the result of a first-page load for AuctionPromotionViewModel. On success it sets
 * SUCCESS before publishing the items, so handleRefreshState still sees the old page number. It
 * then builds a fresh Items list from the response. pageNo advances only when the page held
 * products, so an empty first page is requested again next time. On error the current items are
 * published again, which still redraws the list.
 */
package com.renvorix.auction.ui.promotion.auction;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

import me.drakeet.multitype.Items;

import java.util.List;

class FirstPageCallback extends ApiObserver<BidGoods> {
        final AuctionPromotionViewModel viewModel;

        FirstPageCallback(AuctionPromotionViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onSuccess(BidGoods bidGoods) {
            super.onSuccess(bidGoods);
            viewModel.setState(LoadState.SUCCESS);
            // 首次重置缓存
            Items sections = new Items();
            // Starts from an empty Items list, so results from earlier pages are dropped, not
            // merged.
            viewModel.collectProducts(bidGoods, sections);
            viewModel.cachedItems.setValue(sections);
            viewModel.loadPage(viewModel.pageNo);
            List<BidGoods.Item> products = bidGoods.getProducts();
            if (products != null && products.size() > 0) {
                viewModel.pageNo++;
            }
        }

        @Override
        protected void onApiError(ApiException apiException) {
            super.onApiError(apiException);
            viewModel.cachedItems.setValue(viewModel.getItems());
            viewModel.setState(LoadState.ERROR);
            viewModel.loadPage(viewModel.pageNo);
            viewModel.setMessage(apiException.getMessage());
        }
    }
