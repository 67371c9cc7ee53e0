/*
 * Declares the web activity subcomponent, whose bindings come from WebActivityModule, and
 * registers its builder in the activity injector map under WebActivity.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.web.WebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindWebActivity.WebActivitySubcomponent.class)
public abstract class BindWebActivity {

    private BindWebActivity() {
    }

    @PageTrack
    @Subcomponent(modules = WebActivityModule.class)
    public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebActivity> {
        }

    }

    /**
     * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder can be bound as
     * the map value; the support injection module looks it up by the activity class.
     */
    @Binds
    @IntoMap
    @ClassKey(WebActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(WebActivitySubcomponent.Builder builder);
}
