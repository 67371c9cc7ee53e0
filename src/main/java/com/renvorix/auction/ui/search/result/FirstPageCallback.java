/*
 * Handles the first-page seckill search response for SeckillSearchResultViewModel. On both success
 * and failure it goes on to request bid goods for the same page.
 */
package com.renvorix.auction.ui.search.result;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

import me.drakeet.multitype.Items;

import java.util.List;

class FirstPageCallback extends ApiObserver<Spikes> {

    final SeckillSearchResultViewModel viewModel;

    FirstPageCallback(SeckillSearchResultViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Spikes items) {
        super.onSuccess(items);
        viewModel.setState(LoadState.SUCCESS);

        Items itemList = new Items();
        viewModel.collectProducts(items, itemList);
        viewModel.productList.setValue(itemList);

        // Bid goods use the page number before it is advanced below. For example, page 1 with five
        // products loads bid goods for page 1 and then moves to page 2, while an empty list leaves
        // the page where it is.
        viewModel.loadBidGoods(viewModel.page);

        List<Spikes.SecKillProductsBean> list = items.getSecKillProducts();
        if (list != null && list.size() > 0) {
            viewModel.page++;
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        viewModel.productList.setValue(viewModel.getProducts());
        viewModel.setState(LoadState.ERROR);
        viewModel.loadBidGoods(viewModel.page);
        viewModel.setMessage(e.getMessage());
    }
}
