/*
 * Declares a subcomponent for SpikeListFragment and binds its builder, which doubles as an
 * AndroidInjector factory, into the class-keyed factory map consulted when a SpikeListFragment is
 * injected.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.main.home.SpikeListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SpikeListFragmentModule.SpikeListFragmentSubcomponent.class)
public abstract class SpikeListFragmentModule {

    /**
     * Private constructor, as only abstract bindings and a nested type live here.
     */
    private SpikeListFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SpikeListFragment.class)
    abstract AndroidInjector.Factory<?> bindSpikeListFragmentInjectorFactory(SpikeListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SpikeListFragmentSubcomponent extends AndroidInjector<SpikeListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SpikeListFragment> {
        }
    }
}
