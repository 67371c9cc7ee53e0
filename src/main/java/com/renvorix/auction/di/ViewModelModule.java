/*
 * Binds ViewModelFactory as the app's single ViewModelProvider.Factory and collects view models
 * into a map keyed by their class. Each view model joins the map through its own IntoMap entry.
 */
package com.renvorix.auction.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvorix.auction.ui.main.home.HomeViewModel;
import com.renvorix.auction.ui.promotion.auction.AuctionPromotionViewModel;
import com.renvorix.auction.ui.promotion.seckill.SeckillPromotionViewModel;
import com.renvorix.auction.ui.search.SearchViewModel;
import com.renvorix.auction.ui.search.result.SearchResultViewModel;
import com.renvorix.auction.ui.search.result.SeckillSearchResultViewModel;
import com.renvorix.auction.base.ViewModelFactory;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {

    /**
     * Scoped to Singleton, so the whole app graph reuses one factory instance.
     */
    @Binds
    @Singleton
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);

    /**
     * Each entry maps its key class to a provider of that view model; Dagger rejects a second
     * entry with the same key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel.class)
    abstract ViewModel bindHomeViewModel(HomeViewModel homeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AuctionPromotionViewModel.class)
    abstract ViewModel bindPromotionAuctionViewModel(AuctionPromotionViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SeckillPromotionViewModel.class)
    abstract ViewModel bindSeckillPromotionViewModel(SeckillPromotionViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel.class)
    abstract ViewModel bindSearchViewModel(SearchViewModel searchViewModel);

    /**
     * The key, not the method name, decides which view model this entry serves: here
     * SeckillSearchResultViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SeckillSearchResultViewModel.class)
    abstract ViewModel bindSearchResultViewModel(SeckillSearchResultViewModel viewModel);

    /**
     * Keyed by SearchResultViewModel, separate from the seckill result entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchResultViewModel.class)
    abstract ViewModel bindSearchResultFilterViewModel(SearchResultViewModel searchResultViewModel);

}
