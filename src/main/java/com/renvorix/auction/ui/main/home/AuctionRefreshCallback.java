/*
 * Handles the first-page auction load for the home view model. It sets the loading state on start.
 * On success it builds a fresh item list from the promotion part and then the auction part,
 * publishes it on mainItems, reloads pages and advances the page counter. On an API error it sets
 * ERROR, shows the empty view if needed, reloads pages and posts the error message.
 */
package com.renvorix.auction.ui.main.home;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.data.AuctionWrapper;

import me.drakeet.multitype.Items;

import java.util.List;

class AuctionRefreshCallback extends ApiObserver<AuctionWrapper> {
    final HomeViewModel presenter;

    AuctionRefreshCallback(HomeViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // MainTabListener reloads tab 0 only while no first page is loading
        presenter.setState(LoadState.LOADING);
    }

    @Override
    public void onSuccess(AuctionWrapper data) {
        super.onSuccess(data);
        presenter.setState(LoadState.SUCCESS);
        Items items = new Items();
        presenter.appendBidItems(data.getPromotion(), items);
        BidGoods bidGoods = data.getAuction();
        presenter.appendBidGoods(bidGoods, items);
        presenter.mainItems.setValue(items);
        presenter.reloadPages(presenter.page);
        List<BidGoods.Item> list = bidGoods.getProducts();
        // A null or empty product list leaves page unchanged, so the next request uses the same
        // page number again.
        if (null != list && list.size() > 0) {
            presenter.page++;
        }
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
