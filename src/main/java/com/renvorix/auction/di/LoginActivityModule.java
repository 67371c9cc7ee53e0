/*
 * Registers an injector for the login activity. It is a PageTrack-scoped subcomponent using
 * LoginModule, whose builder is bound as the injector factory for LoginActivity.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.account.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginActivityModule.LoginActivitySubcomponent.class)
public abstract class LoginActivityModule {
    private LoginActivityModule() {
    }

    /**
     * LoginModule is also used by both register activity subcomponents, so edits there reach all
     * three.
     */
    @PageTrack
    @Subcomponent(modules = LoginModule.class)
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
        }
    }

    /**
     * The map value type is the wildcard factory, so entries for different activities fit one map.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(LoginActivityModule.LoginActivitySubcomponent.Builder builder);
}
