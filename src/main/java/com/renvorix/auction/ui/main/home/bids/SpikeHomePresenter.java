package com.renvorix.auction.ui.main.home.bids;

import androidx.annotation.H;

import app.di.scope.PageTrack;
import com.renvorix.auction.ui.main.home.loader.CancelTimestampUseCase;
import com.renvorix.auction.ui.main.home.loader.FilterUseCase;
import com.renvorix.auction.ui.main.home.loader.HomeLoader;
import com.renvorix.auction.ui.main.home.loader.SpikesListUseCase;
import com.renvorix.auction.ui.main.home.loader.SpikesUseCase;

import javax.inject.Inject;

/**
 * Spike variant of the home presenter. All behaviour comes from BaseSpikePresenter; this class
 * only fixes which use cases are injected.
 */
@PageTrack
public class SpikeHomePresenter extends BaseSpikePresenter {
    public static final String TYPE = "spike";

    @Inject
    public SpikeHomePresenter(@H FilterUseCase spikeData,
                              @H CancelTimestampUseCase spikeState,
                              @H SpikesListUseCase spikeList,
                              @H SpikesUseCase spikeCount,
                              @H HomeLoader homeUseCase) {
        // Order follows the base constructor: data, state, list, count, home.
        super(spikeData, spikeState, spikeList, spikeCount, homeUseCase);
    }
}
