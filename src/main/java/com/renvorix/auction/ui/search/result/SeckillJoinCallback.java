/*
 * Maps each stage of a join request onto the view model's status LiveData: LOADING on start,
 * INVALIDATE plus a login prompt when the login has expired, and ERROR plus the exception message
 * on an API error.
 */
package com.renvorix.auction.ui.search.result;

import androidx.annotation.Nullable;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

class SeckillJoinCallback extends ApiObserver<Void> {
    final SearchResultViewModel viewModel;
    final BidGoods.Item product;

    SeckillJoinCallback(SearchResultViewModel viewModel, BidGoods.Item product) {
        this.viewModel = viewModel;
        this.product = product;
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.status.setValue(LoadState.LOADING);
    }

    @Override
    protected void onLoginExpired() {
        super.onLoginExpired();
        viewModel.status.setValue(LoadState.INVALIDATE);
        viewModel.setMessage("请登录");
    }

    @Override
    protected void onErrorMessage(@Nullable String errorMessage) {
        super.onErrorMessage(errorMessage);
        viewModel.status.setValue(LoadState.SUCCESS);
        // An error-message callback is reported as SUCCESS and hands the product to selectedItem
        // instead of setting a message.
        viewModel.selectedItem.setValue(product);
    }

    @Override
    protected void onApiError(ApiException throwable) {
        super.onApiError(throwable);
        viewModel.status.setValue(LoadState.ERROR);
        viewModel.setMessage(throwable.getMessage());
    }
}
