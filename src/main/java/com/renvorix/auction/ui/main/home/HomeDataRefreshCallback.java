/*
 * Handles the first-page load of seckill groups for the home view model. It sets LOADING on start.
 * On success it sets SUCCESS and builds a fresh item list from the primary spikes, then the
 * secondary ones through appendSpikesOrEmpty. It publishes that list on mainItems and reloads
 * pages. On an API error it sets ERROR, shows the empty view if needed, reloads pages and posts
 * the message.
 */
package com.renvorix.auction.ui.main.home;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.data.SpikesGroup;

import me.drakeet.multitype.Items;

class HomeDataRefreshCallback extends ApiObserver<SpikesGroup> {
    final HomeViewModel presenter;

    HomeDataRefreshCallback(HomeViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // MainTabListener reloads tab 0 only while no first page is loading
        presenter.setState(LoadState.LOADING);
    }

    @Override
    public void onSuccess(SpikesGroup data) {
        super.onSuccess(data);
        presenter.setState(LoadState.SUCCESS);
        Items items = new Items();
        presenter.appendSpikes(data.getPrimary(), items);
        presenter.appendSpikesOrEmpty(data.getSecondary(), items);
        presenter.mainItems.setValue(items);
        presenter.reloadPages(presenter.page);
        // Whether page advances is decided inside the view model from the whole group, after
        // reloadPages has already received the old value.
        presenter.incrementPageIfHasSpikes(data);

    }

    @Override
    protected void onApiError(ApiException error) {
        super.onApiError(error);
        presenter.setState(LoadState.ERROR);
        presenter.showEmptyIfNeeded();
        presenter.reloadPages(presenter.page);
        presenter.setMessage(error.getMessage());

    }
}
