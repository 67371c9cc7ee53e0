/*
 * Registers MainFragment with dagger.android by putting its subcomponent builder into the
 * multibound injector-factory map under MainFragment.class. A new subcomponent is built for each
 * fragment injected.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.main.home.MainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentModule.MainFragmentSubcomponent.class)
public abstract class MainFragmentModule {

    private MainFragmentModule() {
    }

    /**
     * This works because AndroidInjector.Builder implements AndroidInjector.Factory, which the
     * map's value type requires.
     */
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
