/*
 * Registers an injector for the personal register activity. It is a PageTrack-scoped subcomponent
 * using LoginModule, whose builder becomes the injector factory keyed by PersonalRegisterActivity.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.account.PersonalRegisterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PersonalRegisterActivityModule.PersonalRegisterActivitySubcomponent.class)
public abstract class PersonalRegisterActivityModule {
    private PersonalRegisterActivityModule() {
    }

    /**
     * Shares LoginModule with the login and enterprise register subcomponents, but each injection
     * builds its own instance of this subcomponent.
     */
    @PageTrack
    @Subcomponent(modules = LoginModule.class)
    public interface PersonalRegisterActivitySubcomponent extends AndroidInjector<PersonalRegisterActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalRegisterActivity>{
        }
    }

    /**
     * The map value type is the wildcard factory, so entries for different activities fit one map.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalRegisterActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(PersonalRegisterActivitySubcomponent.Builder builder);
}
