/*
 * Fills an already created CouponFragment's injected fields: the base class's fragment injector,
 * the navigator and the presenter. injectMembers pulls one value from each provider per call and
 * passes it to the static setters, which write straight into the fragment's fields.
 * CouponFragment_Factory calls these same setters after constructing a fragment.
 */
package com.renvorix.auction.ui.coupon;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<AppNavigator> routerProvider;
    private final Provider<CouponContract.Presenter> presenterProvider;

    public CouponFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<AppNavigator> routerProvider, Provider<CouponContract.Presenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.routerProvider = routerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CouponFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<AppNavigator> routerProvider, Provider<CouponContract.Presenter> presenterProvider) {

        return new CouponFragment_MembersInjector(fragmentInjectorProvider, routerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CouponFragment instance) {
        // The base fragment's injector is set first, then this class's own fields. Each provider's
        // get() is called once per injected fragment.
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectRouter(instance, routerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectRouter(CouponFragment instance, AppNavigator router) {
        // The router argument is stored in the field named navigator.
        instance.navigator = router;
    }

    public static void injectPresenter(CouponFragment instance, CouponContract.Presenter presenter) {
        // The presenter comes from presenterProvider.get() on each injectMembers call, so whether
        // two fragments share one presenter depends on how that provider is bound.
        instance.presenter = presenter;
    }
}
