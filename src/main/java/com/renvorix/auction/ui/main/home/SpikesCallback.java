/*
 * Handles a load-more page of seckill products. A non-empty list is appended to the view model's
 * current goods list, which is republished on mainItems, and the page counter advances. An empty
 * or null list sets NO_MORE, and an API error posts the message and sets LOAD_MORE_ERROR.
 */
package com.renvorix.auction.ui.main.home;

import androidx.lifecycle.MutableLiveData;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

import java.util.ArrayList;
import java.util.List;

class SpikesCallback extends ApiObserver<Spikes> {

    final HomeViewModel presenter;

    SpikesCallback(HomeViewModel presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Spikes data) {
        super.onSuccess(data);
        List<Spikes.SecKillProductsBean> list = data.getSecKillProducts();
        if (null != list && list.size() > 0) {
            ArrayList<Object> items = presenter.getGoodsList();
            items.addAll(list);
            // raw cast: the merged list is a plain ArrayList
            ((MutableLiveData) presenter.mainItems).setValue(items);
            // No state is set and reloadPages is not called on this path, so whatever state was
            // set before the request remains.
            presenter.page++;

        } else {
            presenter.setState(LoadState.NO_MORE);
        }
    }

    @Override
    protected void onApiError(ApiException error) {
        super.onApiError(error);
        presenter.setMessage(error.getMessage());
        presenter.setState(LoadState.LOAD_MORE_ERROR);
    }
}
