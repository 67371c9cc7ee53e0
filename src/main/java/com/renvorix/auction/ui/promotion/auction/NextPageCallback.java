/*
 * Handles the result of a load-more request for AuctionPromotionViewModel. An empty or null
 * product list sets NO_MORE and leaves pageNo unchanged. An error sets LOAD_MORE_ERROR, and pageNo
 * again stays the same, so a retry requests the same page. On success pageNo advances only after
 * the list is published.
 */
package com.renvorix.auction.ui.promotion.auction;

import androidx.lifecycle.MutableLiveData;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

import java.util.ArrayList;
import java.util.List;

class NextPageCallback extends ApiObserver<BidGoods> {
        final AuctionPromotionViewModel viewModel;

        NextPageCallback(AuctionPromotionViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onSuccess(BidGoods bidGoods) {
            super.onSuccess(bidGoods);
            List<BidGoods.Item> products = bidGoods.getProducts();
            if (products == null || products.size() <= 0) {
                viewModel.setState(LoadState.NO_MORE);
                viewModel.loadPage(viewModel.pageNo);
                return;
            }

            viewModel.setState(LoadState.SUCCESS);
            ArrayList items = viewModel.getItems();
            // total records the size before appending, so renderList can compute the insert range.
            // For example, 20 old items plus 10 new ones gives total 20 and inserts 10 at position
            // 20.
            viewModel.total = items.size();
            // Appends to the list returned by getItems() and then publishes that same list.
            items.addAll(products);
            ((MutableLiveData) viewModel.cachedItems).setValue(items);
            viewModel.loadPage(viewModel.pageNo);
            viewModel.pageNo++;
        }

        @Override
        protected void onApiError(ApiException apiException) {
            super.onApiError(apiException);
            viewModel.setMessage(apiException.getMessage());
            viewModel.setState(LoadState.LOAD_MORE_ERROR);
            viewModel.loadPage(viewModel.pageNo);
        }
    }
