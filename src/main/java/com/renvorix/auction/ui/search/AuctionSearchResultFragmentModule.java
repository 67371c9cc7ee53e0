/*
 * Registers the injector for AuctionSearchResultFragment. It declares a subcomponent for that
 * fragment and binds the subcomponent's builder into the map of injector factories keyed by
 * fragment class. A DispatchingAndroidInjector looks in that map when the fragment asks to be
 * injected. The private constructor prevents any instance of the module.
 */
package com.renvorix.auction.ui.search;

import com.renvorix.auction.ui.search.result.AuctionSearchResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuctionSearchResultFragmentModule.AuctionSearchResultFragmentSubcomponent.class)
public abstract class AuctionSearchResultFragmentModule {

    private AuctionSearchResultFragmentModule() {
    }

    @Subcomponent
    public interface AuctionSearchResultFragmentSubcomponent extends AndroidInjector<AuctionSearchResultFragment> {

        @Subcomponent.Builder
        public abstract class AuctionSearchResultFragmentSubcomponentBuilder extends AndroidInjector.Builder<AuctionSearchResultFragment> {

        }

    }

    @Binds
    @ClassKey(AuctionSearchResultFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAuctionSearchResultFragmentInjectorFactory(AuctionSearchResultFragmentSubcomponent.AuctionSearchResultFragmentSubcomponentBuilder builder);
}
