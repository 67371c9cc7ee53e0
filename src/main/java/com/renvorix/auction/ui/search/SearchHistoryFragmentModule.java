/*
 * Registers the SearchHistoryFragment injector. It declares a subcomponent for the fragment and
 * puts that subcomponent's builder into the class-keyed map of injector factories, where
 * DispatchingAndroidInjector looks it up by the fragment's class.
 */
package com.renvorix.auction.ui.search;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchHistoryFragmentModule.SearchHistoryFragmentSubcomponent.class)
public abstract class SearchHistoryFragmentModule {

    private SearchHistoryFragmentModule() {
    }

    @Subcomponent
    public interface SearchHistoryFragmentSubcomponent extends AndroidInjector<SearchHistoryFragment> {

        @Subcomponent.Builder
        public abstract class SearchHistoryFragmentSubcomponentBuilder extends AndroidInjector.Builder<SearchHistoryFragment> {

        }

    }

    /**
     * The builder can be bound as the factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @ClassKey(SearchHistoryFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindSearchHistoryFragmentInjectorFactory(
            SearchHistoryFragmentSubcomponent.SearchHistoryFragmentSubcomponentBuilder builder);
}
