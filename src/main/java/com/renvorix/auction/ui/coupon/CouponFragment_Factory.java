/*
 * Builds a ready CouponFragment. get() creates the fragment with its no-argument constructor, then
 * fills the base fragment injector, the navigator and the presenter, drawing a value from each
 * provider on every call. create() builds the factory from providers, and newInstance() returns a
 * bare fragment with none of those fields set. The field writes reuse
 * CouponFragment_MembersInjector's static setters, so both ways of injecting a fragment assign
 * fields the same way.
 */
package com.renvorix.auction.ui.coupon;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponFragment_Factory implements Factory<CouponFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<AppNavigator> routerProvider;

    private final Provider<CouponContract.Presenter> presenterProvider;

    public CouponFragment_Factory(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<AppNavigator> routerProvider, Provider<CouponContract.Presenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.routerProvider = routerProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public CouponFragment get() {
        CouponFragment instance = newInstance();
        // All three fields are set before the instance is returned. A fragment taken straight from
        // newInstance() has none of them.
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        CouponFragment_MembersInjector.injectRouter(instance, routerProvider.get());
        CouponFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static CouponFragment_Factory create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<AppNavigator> routerProvider, Provider<CouponContract.Presenter> presenterProvider) {
        return new CouponFragment_Factory(fragmentInjectorProvider, routerProvider, presenterProvider);
    }

    public static CouponFragment newInstance() {
        return new CouponFragment();
    }
}
