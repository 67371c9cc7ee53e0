/*
 * Feeds each Spikes value from the subscribed stream to
 * SeckillSearchResultViewModel.loadSeckillProducts. Completion needs no action, and errors are
 * left to ApiSubscriber.
 */
package com.renvorix.auction.ui.search.result;

import com.renvorix.auction.network.callback.ApiSubscriber;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

class SpikesCallback extends ApiSubscriber<Spikes> {

    final SeckillSearchResultViewModel viewModel;

    SpikesCallback(SeckillSearchResultViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Spikes items) {
        viewModel.loadSeckillProducts(items);
    }

    @Override
    public void onComplete() {}
}
