/*
 * Registers the SeckillSearchResultFragment injector. It declares a subcomponent for the fragment
 * and binds the subcomponent's builder into the injector-factory map under the fragment's class
 * key, where DispatchingAndroidInjector finds it when the fragment asks to be injected. The
 * private constructor prevents any instance of the abstract module.
 */
package com.renvorix.auction.ui.search;

import com.renvorix.auction.ui.search.result.SeckillSearchResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SeckillSearchResultFragmentModule.SeckillSearchResultFragmentSubcomponent.class)
public abstract class SeckillSearchResultFragmentModule {

    private SeckillSearchResultFragmentModule() {
    }

    @Subcomponent
    public interface SeckillSearchResultFragmentSubcomponent extends AndroidInjector<SeckillSearchResultFragment> {

        @Subcomponent.Builder
        public abstract class SeckillSearchResultFragmentSubcomponentBuilder extends AndroidInjector.Builder<SeckillSearchResultFragment> {

        }

    }

    @Binds
    @ClassKey(SeckillSearchResultFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindSeckillSearchResultFragmentInjectorFactory(SeckillSearchResultFragmentSubcomponent.SeckillSearchResultFragmentSubcomponentBuilder builder);
}
