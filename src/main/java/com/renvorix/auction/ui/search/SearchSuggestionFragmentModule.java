/*
 * Registers the SearchSuggestionFragment injector. It declares a subcomponent for the fragment and
 * places that subcomponent's builder in the class-keyed map of injector factories, where
 * DispatchingAndroidInjector picks it when a fragment of that class is injected.
 */
package com.renvorix.auction.ui.search;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchSuggestionFragmentModule.SearchSuggestionFragmentSubcomponent.class)
public abstract class SearchSuggestionFragmentModule {

    private SearchSuggestionFragmentModule() {
    }

    @Subcomponent
    public interface SearchSuggestionFragmentSubcomponent extends AndroidInjector<SearchSuggestionFragment> {

        @Subcomponent.Builder
        public abstract class SearchSuggestionFragmentSubcomponentBuilder extends AndroidInjector.Builder<SearchSuggestionFragment> {

        }

    }

    /**
     * The builder can be bound here because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @ClassKey(SearchSuggestionFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindSearchSuggestionFragmentInjectorFactory(SearchSuggestionFragmentSubcomponent.SearchSuggestionFragmentSubcomponentBuilder builder);
}
