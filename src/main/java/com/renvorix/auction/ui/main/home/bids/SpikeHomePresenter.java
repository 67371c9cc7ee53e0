/*
 * Binds five use cases into BaseBidPresenter through an injectable constructor: FilterUseCase,
 * CancelTimestampUseCase, SpikesListUseCase, SpikesUseCase and HomeLoader.
 */
package com.renvorix.auction.ui.main.home.bids;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import com.renvorix.auction.ui.main.home.loader.CancelTimestampUseCase;
import com.renvorix.auction.ui.main.home.loader.FilterUseCase;
import com.renvorix.auction.ui.main.home.loader.HomeLoader;
import com.renvorix.auction.ui.main.home.loader.SpikesListUseCase;
import com.renvorix.auction.ui.main.home.loader.SpikesUseCase;

import javax.inject.Inject;

/**
 * Spike variant of the home presenter. All behaviour comes from BaseBidPresenter; this class
 * only fixes which use cases are injected.
 */
@PageTrack
public class SpikeHomePresenter extends BaseBidPresenter {
    /**
     * A public string key for this variant; nothing in this class reads it.
     */
    public static final String TYPE = "spike";

    /**
     * The injector supplies all five dependencies, and SpikeHomePresenterFactory calls this same
     * constructor by hand.
     */
    @Inject
    public SpikeHomePresenter(@NonNull FilterUseCase spikeData,
                              @NonNull CancelTimestampUseCase spikeState,
                              @NonNull SpikesListUseCase spikeList,
                              @NonNull SpikesUseCase spikeCount,
                              @NonNull HomeLoader homeUseCase) {
        // Arguments go to the superclass in the order the parameters are declared, so that order
        // has to match BaseBidPresenter's constructor.
        super(spikeData, spikeState, spikeList, spikeCount, homeUseCase);
    }
}
