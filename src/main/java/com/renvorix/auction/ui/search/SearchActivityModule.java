package com.renvorix.auction.ui.search;

import com.renvorix.auction.ui.search.result.AuctionSearchResultFragment;
import com.renvorix.auction.ui.search.result.SeckillSearchResultFragment;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

/**
 * Gives each search fragment its own injector subcomponent and exposes the activity's filter as an
 * unqualified int.
 */
@Module
public abstract class SearchActivityModule {

    @ContributesAndroidInjector
    abstract SearchHistoryFragment contributeSearchHistoryFragment();

    @ContributesAndroidInjector
    abstract SearchSuggestionFragment contributeSearchSuggestionFragment();

    @ContributesAndroidInjector
    abstract SearchResultFragment contributeSearchResultFragment();

    @ContributesAndroidInjector
    abstract AuctionSearchResultFragment contributeAuctionSearchResultFragment();

    @ContributesAndroidInjector
    abstract SeckillSearchResultFragment contributeSeckillSearchResultFragment();

    @Provides
    static int provideSearchFilter(SearchActivity activity) {
        return activity.getIntent().getIntExtra("extra_filter", 1);
    }
}
