/*
 * Adds MyFragment's subcomponent builder to the dagger.android injector-factory map, keyed by
 * MyFragment.class. When a MyFragment asks to be injected, that builder is looked up and a
 * MyFragmentSubcomponent is built for it.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.main.my.MyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyFragmentModule.MyFragmentSubcomponent.class)
public abstract class MyFragmentModule {

    private MyFragmentModule() {
    }

    /**
     * The class key must match the fragment's runtime class exactly, or the lookup finds no
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MyFragment.class)
    abstract AndroidInjector.Factory<?> bindMyFragmentInjectorFactory(MyFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MyFragmentSubcomponent extends AndroidInjector<MyFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyFragment> {
        }
    }
}
