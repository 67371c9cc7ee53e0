/*
 * Registers an injector for the seckill list activity. It is a PageTrack-scoped subcomponent using
 * ActivityFragmentModule, the same module the main and coupon activity subcomponents use.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.main.SeckillListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SeckillListActivityModule.SeckillListActivitySubcomponent.class)
public abstract class SeckillListActivityModule {
    private SeckillListActivityModule() {
    }

    /**
     * It creates the fragment and dialog subcomponents whose builders the seckill list providers
     * return.
     */
    @PageTrack
    @Subcomponent(modules = ActivityFragmentModule.class)
    public interface SeckillListActivitySubcomponent extends AndroidInjector<SeckillListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SeckillListActivity> {

        }
    }


    /**
     * Keyed by SeckillListActivity in the injector map.
     */
    @Binds
    @IntoMap
    @ClassKey(SeckillListActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SeckillListActivitySubcomponent.Builder builder);

}
