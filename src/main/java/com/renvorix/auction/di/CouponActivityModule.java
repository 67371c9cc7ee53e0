/*
 * Registers an injector for the coupon activity. It is a PageTrack-scoped subcomponent using
 * ActivityFragmentModule, and its builder enters the activity injector map keyed by
 * CouponActivity.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.coupon.CouponActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CouponActivityModule.CouponActivitySubcomponent.class)
public abstract class CouponActivityModule {
    /**
     * Never instantiated; only its abstract declarations are read.
     */
    private CouponActivityModule() {
    }

    @PageTrack
    @Subcomponent(modules = ActivityFragmentModule.class)
    public interface CouponActivitySubcomponent extends AndroidInjector<CouponActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CouponActivity> {

        }
    }

    /**
     * The ClassKey must match the activity type, or the lookup for CouponActivity finds no
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CouponActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(CouponActivitySubcomponent.Builder builder);

}
