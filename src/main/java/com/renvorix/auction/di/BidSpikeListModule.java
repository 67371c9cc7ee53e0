/*
 * Dagger module for BidSpikeListActivity that reads lableId, seriesIds, searchType and tabType
 * from the query string of the activity's intent data URI and provides each under a Named
 * qualifier, next to the bid and spike presenter bindings and two fragment injectors. String
 * values default to empty and int values to 0 when the intent, its URI or the parameter is missing
 * or unreadable.
 */
package com.renvorix.auction.di;

import android.content.Intent;
import android.text.TextUtils;

import app.config.base.inject.scope.PageTrack;
import com.renvorix.auction.ui.main.home.BidListFragment;
import com.renvorix.auction.ui.main.home.BidSpikeListActivity;
import com.renvorix.auction.ui.main.home.SpikeListFragment;
import com.renvorix.auction.ui.main.home.bids.BidContract;
import com.renvorix.auction.ui.main.home.bids.BidPresenter;
import com.renvorix.auction.ui.main.home.bids.SpikeHomePresenter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

@Module
public abstract class BidSpikeListModule {

    @Binds
    @Named("spike")
    abstract BidContract.Presenter bindSpikePresenter(SpikeHomePresenter spikePresenter);

    @Binds
    @Named("bids")
    abstract BidContract.Presenter bindBidsPresenter(BidPresenter bidsPresenter);

    /**
     * Qualifier and query key are both spelled lableId, and injection sites must use that exact
     * name.
     */
    @Provides
    @PageTrack
    @Named("lableId")
    static String provideLabelId(BidSpikeListActivity activity) {
        String labelId = "";
        Intent intent = activity.getIntent();
        if (intent != null && intent.getData() != null) {
            try {
                labelId = intent.getData().getQueryParameter("lableId");
                // getQueryParameter gives null for an absent key; mapping null and empty alike to
                // the empty string keeps the result non-null, which the generated factory's null
                // check requires.
                if (TextUtils.isEmpty(labelId)) {
                    labelId = "";
                }
            } catch (Exception ignored) {
            }

        }
        return labelId;
    }

    @Provides
    @PageTrack
    @Named("seriesIds")
    static String provideSeriesIds(BidSpikeListActivity activity) {
        String seriesIds = "";
        Intent intent = activity.getIntent();
        if (intent != null && intent.getData() != null) {
            try {
                seriesIds = intent.getData().getQueryParameter("seriesIds");
                if (TextUtils.isEmpty(seriesIds)) {
                    seriesIds = "";
                }
            } catch (Exception ignored) {
            }
        }
        return seriesIds;
    }

    @Provides
    @PageTrack
    @Named("searchType")
    static int provideSearchType(BidSpikeListActivity activity) {
        int searchType = 0;
        Intent intent = activity.getIntent();
        if (intent != null && intent.getData() != null) {
            try {
                // An absent parameter means parseInt(null), and text such as 7a or a value past
                // int range such as 3000000000 throws NumberFormatException; either leaves 0.
                searchType = Integer.parseInt(intent.getData().getQueryParameter("searchType"));
            } catch (Exception ignored) {
            }
        }
        return searchType;
    }

    @Provides
    @PageTrack
    @Named("tabType")
    static int provideTabType(BidSpikeListActivity activity) {
        int tabType = 0;
        Intent intent = activity.getIntent();
        if (intent != null && intent.getData() != null) {
            try {
                // Same rule as searchType: tabType=2 gives 2, while tabType= or tabType=x gives 0.
                tabType = Integer.parseInt(intent.getData().getQueryParameter("tabType"));
            } catch (Exception ignored) {
            }
        }
        return tabType;
    }


    @ContributesAndroidInjector
    abstract BidListFragment contributeBidListFragment();

    @ContributesAndroidInjector
    abstract SpikeListFragment contributeSpikeListFragment();
}
