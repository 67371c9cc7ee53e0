/*
 * Registers an injector for the role select activity through a PageTrack-scoped subcomponent with
 * no modules. It relies on parent bindings plus the activity instance.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.account.RoleSelectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RoleSelectActivityModule.RoleSelectActivitySubcomponent.class)
public abstract class RoleSelectActivityModule {
    private RoleSelectActivityModule() {
    }

    @PageTrack
    @Subcomponent
    public interface RoleSelectActivitySubcomponent extends AndroidInjector<RoleSelectActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RoleSelectActivity> {
        }
    }

    /**
     * Binds the builder as RoleSelectActivity's injector factory; the support injection module
     * finds it by class key.
     */
    @Binds
    @IntoMap
    @ClassKey(RoleSelectActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(RoleSelectActivitySubcomponent.Builder builder);
}
