/*
 * Registers an injector for the main activity. It is a PageTrack-scoped subcomponent using
 * ActivityFragmentModule, with its builder entered in the activity injector map by class.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule.MainActivitySubcomponent.class)
public abstract class MainActivityModule {
    private MainActivityModule() {
    }


    /**
     * This subcomponent creates the main fragment subcomponents, so those fragments see its
     * bindings.
     */
    @PageTrack
    @Subcomponent(modules = {ActivityFragmentModule.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }

    }

    /**
     * Keyed by MainActivity; the builder acts as its injector factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MainActivitySubcomponent.Builder builder);
}
