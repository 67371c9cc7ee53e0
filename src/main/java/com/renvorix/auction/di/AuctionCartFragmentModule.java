/*
 * Declares a subcomponent for AuctionCartFragment and binds its builder, which doubles as an
 * AndroidInjector factory, into the class-keyed factory map used to look up the injector for that
 * fragment class.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.main.auction.AuctionCartFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuctionCartFragmentModule.AuctionCartFragmentSubcomponent.class)
public abstract class AuctionCartFragmentModule {

    /**
     * Private constructor, since only abstract bindings and a nested type live here and nothing
     * needs an instance.
     */
    private AuctionCartFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(AuctionCartFragment.class)
    abstract AndroidInjector.Factory<?> bindAuctionCartFragmentInjectorFactory(AuctionCartFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AuctionCartFragmentSubcomponent extends AndroidInjector<AuctionCartFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AuctionCartFragment> {
        }
    }
}
