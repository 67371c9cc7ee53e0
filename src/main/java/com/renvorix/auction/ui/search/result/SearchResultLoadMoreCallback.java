/*
 * Handles the reply to a next-page request. A non-empty reply is appended to the existing result
 * list, the list is republished and the page counter moves on. An empty or null product list marks
 * NO_MORE without touching the list or the page. Errors record the message and mark
 * LOAD_MORE_ERROR, leaving the list as it was.
 */
package com.renvorix.auction.ui.search.result;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载更多
 */
class SearchResultLoadMoreCallback extends ApiObserver<BidGoods> {
    final SearchResultViewModel viewModel;

    SearchResultLoadMoreCallback(SearchResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(BidGoods result) {
        super.onSuccess(result);
        List<BidGoods.Item> products = result.getProducts();
        if (products != null && products.size() > 0) {
            viewModel.setState(LoadState.SUCCESS);
            ArrayList<Object> results = viewModel.getResults();
            // Size before appending, which is the index where the new products start; with 30
            // items shown and 30 more arriving it is 30.
            viewModel.total = results.size();
            results.addAll(products);
            // The cast succeeds only when getResults returns an Items instance; any other
            // ArrayList throws ClassCastException here.
            viewModel.results.setValue((me.drakeet.multitype.Items) results);

            viewModel.loadPage(viewModel.page);
            viewModel.page++;
        } else {
            // 无更多
            viewModel.setState(LoadState.NO_MORE);
            viewModel.loadPage(viewModel.page);
        }
    }

    @Override
    protected void onApiError(ApiException throwable) {
        super.onApiError(throwable);
        viewModel.setMessage(throwable.getMessage());
        viewModel.setState(LoadState.LOAD_MORE_ERROR);
        viewModel.loadPage(viewModel.page);
    }
}
