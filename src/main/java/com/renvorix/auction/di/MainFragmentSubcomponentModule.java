package com.renvorix.auction.di;

import com.renvorix.auction.ui.main.home.MainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts MainFragment's injector factory in the class-keyed injector map; a wrong ClassKey leaves
 * that fragment with no injector to find.
 */
@Module(subcomponents = MainFragmentSubcomponentModule.MainFragmentSubcomponent.class)
public abstract class MainFragmentSubcomponentModule {

    /**
     * Never instantiated; every binding here is abstract.
     */
    private MainFragmentSubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(MainFragment.class)
    abstract AndroidInjector.Factory<?> bindMainFragmentInjectorFactory(MainFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainFragment> {
        }
    }
}
