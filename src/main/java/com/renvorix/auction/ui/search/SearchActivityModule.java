/*
 * Dagger module for the search activity's scope. Each ContributesAndroidInjector method generates
 * an injector for one search fragment type, so those fragments can be injected inside the
 * activity. provideSearchFilter supplies the filter integer.
 */
package com.renvorix.auction.ui.search;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.search.result.AuctionSearchResultFragment;
import com.renvorix.auction.ui.search.result.SeckillSearchResultFragment;

import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SearchActivityModule {

    /**
     * The SearchActivity injector, with this module installed; its builder goes into the
     * activity-injector map.
     */
    @PageTrack
    @Subcomponent(modules = SearchActivityModule.class)
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
        }
    }

    /**
     * The generated injectors are children of SearchActivitySubcomponent, so these fragments can
     * use its bindings, such as the filter int.
     */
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
        // Reads the int extra "extra_filter" from the launching intent; if the extra is missing,
        // the filter is 1.
        return activity.getIntent().getIntExtra("extra_filter", 1);
    }
}
