/*
 * Receives refreshed seckill lists from refreshSpikes and replaces all rows with each non-empty
 * result.
 */
package com.renvorix.auction.ui.main.home.bids;

import android.os.SystemClock;

import com.renvorix.auction.network.callback.ApiSubscriber;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

class SpikesCallback extends ApiSubscriber<Spikes> {

    final BaseBidPresenter presenter;

    SpikesCallback(BaseBidPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onNext(Spikes spikes) {
        // Both times are stored before addSpikes, so each row is stamped with them.
        presenter.serverTimestamp = presenter.spikesUseCase.getServerTime();
        presenter.responseElapsedRealtime = SystemClock.elapsedRealtime();
        // A null or empty result keeps the old rows. pageNum is never changed here, since the
        // refresh already covers every loaded page.
        if (spikes != null && spikes.getSecKillProducts() != null
                && spikes.getSecKillProducts().size() > 0) {
            presenter.items.clear();
            presenter.addSpikes(spikes.getSecKillProducts(), true);
        }
    }

    /**
     * The polling stream does not complete on its own; nothing to do when it does.
     */
    @Override
    public void onComplete() {
    }
}
