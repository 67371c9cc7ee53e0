/*
 * Declares a subcomponent for BidListFragment and binds its builder into the class-keyed injector
 * factory map, so each injection of a BidListFragment goes through a subcomponent built from it.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.main.home.BidListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BidListFragmentModule.BidListFragmentSubcomponent.class)
public abstract class BidListFragmentModule {

    /**
     * Private constructor, as only abstract bindings and a nested type live here.
     */
    private BidListFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(BidListFragment.class)
    abstract AndroidInjector.Factory<?> bindBidListFragmentInjectorFactory(BidListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface BidListFragmentSubcomponent extends AndroidInjector<BidListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BidListFragment> {
        }
    }
}
