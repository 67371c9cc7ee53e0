/*
 * Registers CouponFragment's subcomponent builder under CouponFragment.class so a fragment
 * injector map can dispatch to it; the subcomponent installs no modules and has no scope, so
 * everything it injects comes from the enclosing graph.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.coupon.CouponFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CouponFragmentModule.CouponFragmentSubcomponent.class)
public abstract class CouponFragmentModule {

    private CouponFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(CouponFragment.class)
    abstract AndroidInjector.Factory<?> bindCouponFragmentInjectorFactory(CouponFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CouponFragmentSubcomponent extends AndroidInjector<CouponFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CouponFragment> {
        }
    }
}
