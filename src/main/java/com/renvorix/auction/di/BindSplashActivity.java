/*
 * Declares SplashActivity's subcomponent, which installs SplashActivityModule and is scoped to
 * PageTrack, and exposes its builder as the injector factory for that class.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.splash.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class BindSplashActivity {
    private BindSplashActivity() {
    }

    /**
     * PageTrack on the subcomponent makes PageTrack-scoped bindings from its module live once per
     * subcomponent instance.
     */
    @PageTrack
    @Subcomponent(modules = SplashActivityModule.class)
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        /**
         * Extending AndroidInjector.Builder supplies create(), which calls seedInstance and then
         * build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
        }
    }

    /**
     * Keying by SplashActivity.class makes this builder its injector factory; a duplicate key
     * fails to compile.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SplashActivitySubcomponent.Builder builder);
}
