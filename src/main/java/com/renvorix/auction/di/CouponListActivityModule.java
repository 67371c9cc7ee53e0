/*
 * Registers an injector for the coupon list activity. It is a PageTrack-scoped subcomponent built
 * with ActivityFragmentModule, with its builder placed in the activity injector map.
 */
package com.renvorix.auction.di;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.coupon.CouponListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CouponListActivityModule.CouponListActivitySubcomponent.class)
public abstract class CouponListActivityModule {
    private CouponListActivityModule() {
    }

    /**
     * PageTrack-scoped bindings in this subcomponent live once per subcomponent instance, which is
     * made per injected activity, not app-wide.
     */
    @PageTrack
    @Subcomponent(modules = ActivityFragmentModule.class)
    public interface CouponListActivitySubcomponent extends AndroidInjector<CouponListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CouponListActivity> {

        }
    }

    /**
     * Key and parameter type must name the same activity for the map entry to serve
     * CouponListActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(CouponListActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(CouponListActivitySubcomponent.Builder builder);

}
