/*
 * Fills a CouponListActivity's injected fields in a fixed sequence: first the fragment injector
 * held by the base activity, then the presenter, then the navigator. Each value is taken from its
 * provider at the moment injectMembers runs. The static setters assign the fields directly and
 * need no injector instance.
 */
package com.renvorix.auction.ui.coupon;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CouponListActivity_MembersInjector implements MembersInjector<CouponListActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<CouponContract.Presenter> presenterProvider;

    private final Provider<AppNavigator> routerProvider;

    public CouponListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CouponContract.Presenter> presenterProvider, Provider<AppNavigator> routerProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<CouponListActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CouponContract.Presenter> presenterProvider, Provider<AppNavigator> routerProvider) {

        return new CouponListActivity_MembersInjector(fragmentInjectorProvider, presenterProvider, routerProvider);
    }

    @Override
    public void injectMembers(CouponListActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    public static void injectPresenter(CouponListActivity instance, CouponContract.Presenter presenter) {
        // The presenter is stored as the CouponContract.Presenter interface, so any binding of
        // that interface is accepted.
        instance.presenter = presenter;
    }

    public static void injectRouter(CouponListActivity instance, AppNavigator router) {
        // The router argument lands in the activity's navigator field.
        instance.navigator = router;
    }
}
