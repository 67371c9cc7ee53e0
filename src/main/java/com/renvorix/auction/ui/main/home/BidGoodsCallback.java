package com.renvorix.auction.ui.main.home;

import androidx.lifecycle.MutableLiveData;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

import java.util.ArrayList;
import java.util.List;

class BidGoodsCallback extends ApiObserver<BidGoods> {

    final HomeViewModel presenter;

    BidGoodsCallback(HomeViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BidGoods data) {
        super.onSuccess(data);
        List<BidGoods.Item> list = data.getProducts();
        if (null != list && list.size() > 0) {
            presenter.setState(LoadState.SUCCESS);
            ArrayList<Object> items = presenter.getGoodsList();
            items.addAll(list);
            // raw cast: the merged list is a plain ArrayList
            ((MutableLiveData) presenter.mainItems).setValue(items);
            // reloadPages receives page before it is incremented. The empty and error paths
            // call it too, so it runs on every result.
            presenter.reloadPages(presenter.page);
            presenter.page++;

        } else {
            presenter.setState(LoadState.NO_MORE);
            presenter.reloadPages(presenter.page);
        }
    }

    @Override
    protected void onApiError(ApiException error) {
        super.onApiError(error);
        presenter.setMessage(error.getMessage());
        presenter.setState(LoadState.LOAD_MORE_ERROR);
        presenter.reloadPages(presenter.page);
    }
}
