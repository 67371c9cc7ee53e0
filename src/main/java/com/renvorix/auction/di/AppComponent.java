/*
 * Root singleton injection graph for App. It merges app config, data providers, view models,
 * activity bindings, account and the support injection module, then injects an App instance
 * through AndroidInjector.
 */
package com.renvorix.auction.di;

import android.app.Application;

import app.config.base.inject.AppConfigModule;

import com.renvorix.auction.App;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@Singleton
@Component(modules = {
        AppConfigModule.class,
        DataProviders.class,
        ViewModelModule.class,
        ActivityBindingModule.class,
        AccountModule.class,
        AndroidSupportInjectionModule.class
})
public interface AppComponent extends AndroidInjector<App> {

    @Component.Builder
    interface Builder {

        /**
         * Binds the Application passed at startup into the graph, so modules can depend on it;
         * call this before build.
         */
        @BindsInstance
        Builder bindApplication(Application application);

        AppComponent build();
    }
}
