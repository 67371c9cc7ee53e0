/*
 * Handles the reply to a first-page request for the search list. On success it builds a fresh item
 * list from the reply, publishes it and calls loadPage with the current page. It then moves the
 * page counter on only if the reply held products. On an API error it republishes the existing
 * results, marks the state ERROR and records the error message.
 */
package com.renvorix.auction.ui.search.result;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

import me.drakeet.multitype.Items;

import java.util.List;

/**
 * 首次加载
 */
class RefreshCallback extends ApiObserver<BidGoods> {
    final SearchResultViewModel viewModel;

    RefreshCallback(SearchResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(BidGoods result) {
        super.onSuccess(result);

        viewModel.setState(LoadState.SUCCESS);

        Items items = new Items();
        viewModel.appendProducts(result, items);

        viewModel.results.setValue(items);
        int page = viewModel.page;

        viewModel.loadPage(page);

        List<BidGoods.Item> products = result.getProducts();
        if (products != null && products.size() > 0) {
            // Advancing after loadPage means loadPage sees the page just shown; an empty reply
            // leaves page unchanged, so the next request asks for the same page.
            viewModel.page++;
        }
    }

    @Override
    protected void onApiError(ApiException throwable) {
        super.onApiError(throwable);
        viewModel.results.setValue(viewModel.getResults());
        viewModel.setState(LoadState.ERROR);
        viewModel.loadPage(viewModel.page);
        // 设置错误信息
        viewModel.setMessage(throwable.getMessage());
    }
}
