/*
 * Registers an injector for the enterprise register activity. It is a PageTrack-scoped
 * subcomponent using LoginModule, the same module the login and personal register subcomponents
 * use.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.account.EnterpriseRegisterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EnterpriseRegisterActivityModule.EnterpriseRegisterActivitySubcomponent.class)
public abstract class EnterpriseRegisterActivityModule {
    private EnterpriseRegisterActivityModule() {
    }

    /**
     * Any PageTrack-scoped binding from LoginModule is held per subcomponent instance, not shared
     * with the other activities using that module.
     */
    @PageTrack
    @Subcomponent(modules = LoginModule.class)
    public interface EnterpriseRegisterActivitySubcomponent extends AndroidInjector<EnterpriseRegisterActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnterpriseRegisterActivity> {
        }
    }

    /**
     * Bound as the factory for EnterpriseRegisterActivity in the injector map.
     */
    @Binds
    @IntoMap
    @ClassKey(EnterpriseRegisterActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(EnterpriseRegisterActivitySubcomponent.Builder builder);
}
