/*
 * Handles the filters request result for HomeViewModel: on success it publishes the data to
 * filters, and on an API error it sets the error text as the message. Both paths set canLoadMore
 * to false.
 */
package com.renvorix.auction.ui.main.home;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.Filters;

/**
 * api请求回调
 */
class FiltersCallback extends ApiObserver<Filters> {

    final HomeViewModel owner;

    FiltersCallback(HomeViewModel viewModel) {
        owner = viewModel;
    }

    @Override
    public void onSuccess(Filters data) {
        super.onSuccess(data);
        owner.filters.setValue(data);
        owner.canLoadMore = false;
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        owner.setMessage(e.getMessage());
        owner.canLoadMore = false;
    }
}
