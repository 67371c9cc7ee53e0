/*
 * Registers an injector for the guide activity through a PageTrack-scoped subcomponent that lists
 * no modules. It therefore only adds the activity instance itself to what the parent graph
 * provides.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.guide.GuideActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GuideActivityModule.GuideActivitySubcomponent.class)
public abstract class GuideActivityModule {
    private GuideActivityModule() {
    }

    @PageTrack
    @Subcomponent
    public interface GuideActivitySubcomponent extends AndroidInjector<GuideActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GuideActivity> {
        }
    }

    /**
     * Map entry keyed by GuideActivity; the builder serves as its injector factory.
     */
    @Binds
    @IntoMap
    @ClassKey(GuideActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(GuideActivitySubcomponent.Builder builder);
}
