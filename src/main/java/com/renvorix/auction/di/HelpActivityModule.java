/*
 * Registers an injector for the help activity. Its PageTrack-scoped subcomponent takes bindings
 * from the help center package's module of the same simple name.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.helpcenter.HelpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HelpActivityModule.HelpActivitySubcomponent.class)
public abstract class HelpActivityModule {
    private HelpActivityModule() {
    }

    /**
     * Fully qualified because the simple name HelpActivityModule would resolve to this enclosing
     * class.
     */
    @PageTrack
    @Subcomponent(modules = com.renvorix.auction.ui.helpcenter.HelpActivityModule.class)
    public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HelpActivity> {
        }
    }

    /**
     * Keyed by HelpActivity in the injector map.
     */
    @Binds
    @IntoMap
    @ClassKey(HelpActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(HelpActivitySubcomponent.Builder builder);
}
