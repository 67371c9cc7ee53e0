/*
 * Appends a further page of seckill products to the view model's list, or reports NO_MORE when the
 * page is empty. In every branch it then requests bid goods for the current page.
 */
package com.renvorix.auction.ui.search.result;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

import java.util.ArrayList;
import java.util.List;

class LoadMoreCallback extends ApiObserver<Spikes> {

    final SeckillSearchResultViewModel viewModel;

    LoadMoreCallback(SeckillSearchResultViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Spikes items) {
        super.onSuccess(items);
        List<Spikes.SecKillProductsBean> list = items.getSecKillProducts();
        if (list != null && list.size() > 0) {
            viewModel.setState(LoadState.SUCCESS);

            ArrayList<Object> currentList = viewModel.getProducts();

            // itemCount keeps the size before appending: with 10 items shown and 6 new, itemCount
            // is 10 and the published list holds 16.
            viewModel.itemCount = currentList.size();
            currentList.addAll(list);

            ((androidx.lifecycle.MutableLiveData) viewModel.productList).setValue(currentList);
            viewModel.loadBidGoods(viewModel.page);
            viewModel.page++;
        } else {
            viewModel.setState(LoadState.NO_MORE);
            viewModel.loadBidGoods(viewModel.page);
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        viewModel.setMessage(e.getMessage());
        viewModel.setState(LoadState.LOAD_MORE_ERROR);
        viewModel.loadBidGoods(viewModel.page);
    }
}
