/*
 * Registers the SearchResultFragment injector by declaring its subcomponent and binding the
 * subcomponent's builder into the map of injector factories, keyed by the fragment class. When the
 * fragment is injected, DispatchingAndroidInjector looks up that key, builds the subcomponent and
 * injects the fragment's members.
 */
package com.renvorix.auction.ui.search;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchResultFragmentModule.SearchResultFragmentSubcomponent.class)
public abstract class SearchResultFragmentModule {

    private SearchResultFragmentModule() {
    }

    @Subcomponent
    public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {

        @Subcomponent.Builder
        public abstract class SearchResultFragmentSubcomponentBuilder extends AndroidInjector.Builder<SearchResultFragment> {

        }

    }

    @Binds
    @ClassKey(SearchResultFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindSearchResultFragmentInjectorFactory(SearchResultFragmentSubcomponent.SearchResultFragmentSubcomponentBuilder builder);
}
