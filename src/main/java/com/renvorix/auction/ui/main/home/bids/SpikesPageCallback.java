/*
 * Handles one page of seckill products from requestSpikesList with the same page rules as
 * BidGoodsPageCallback, but it keeps no id list.
 */
package com.renvorix.auction.ui.main.home.bids;

import android.os.SystemClock;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

class SpikesPageCallback extends ApiObserver<Spikes> {

    final BaseBidPresenter presenter;

    SpikesPageCallback(BaseBidPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Spikes spikes) {
        super.onSuccess(spikes);
        presenter.serverTimestamp = presenter.spikesListUseCase.getServerTime();
        presenter.responseElapsedRealtime = SystemClock.elapsedRealtime();
        // Example: with pageNum 1 and some products, rows are cleared, pageNum becomes 2, and the
        // rows are then added. An empty page 1 shows the empty state and pageNum stays 1.
        if (presenter.pageNum == 1) {
            presenter.items.clear();
            if (spikes == null || spikes.getSecKillProducts() == null
                    || spikes.getSecKillProducts().size() <= 0) {
                presenter.view.stopRefresh();
                presenter.view.showEmpty();
            } else {
                presenter.pageNum++;
                presenter.addSpikes(spikes.getSecKillProducts(), false);
                presenter.view.stopRefresh();
            }
        } else {
            if (spikes == null || spikes.getSecKillProducts() == null
                    || spikes.getSecKillProducts().size() <= 0) {
                presenter.view.onLoadMoreEnd();
            } else {
                // Rows are added before pageNum rises, so showItems gets the page just loaded; an
                // empty later page only ends load-more.
                presenter.addSpikes(spikes.getSecKillProducts(), false);
                presenter.view.onLoadMoreEnd();
                presenter.pageNum++;
            }
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        // An error on any page shows the message and the error placeholder.
        presenter.view.showError(e.getMessage());
        presenter.view.stopRefresh();
        presenter.view.showErrorPlaceholder();
    }
}
