/*
 * Fills a CouponActivity's injected fields: the fragment injector held by the base activity, taken
 * once from its provider, and three Provider<CouponFragment> fields. injectMembers passes the
 * single couponFragmentProvider to all three fields, so each field holds the same provider rather
 * than a fragment, and a fragment is only obtained when get() is called on one of them. The static
 * setters write the fields directly, so they can be called without an injector instance.
 */
package com.renvorix.auction.ui.coupon;

import androidx.fragment.app.Fragment;

import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<CouponFragment> couponFragmentProvider;

    public CouponActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CouponFragment> couponFragmentProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.couponFragmentProvider = couponFragmentProvider;
    }

    /**
     * Stores the given provider in the activity's unusedFragmentProvider field.
     */
    public static void injectFirstFragment(CouponActivity couponActivity, Provider<CouponFragment> couponFragment) {
        couponActivity.unusedFragmentProvider = couponFragment;
    }

    /**
     * Stores the given provider in the activity's usedFragmentProvider field.
     */
    public static void injectSecondFragment(CouponActivity couponActivity, Provider<CouponFragment> usedFragmentProvider) {
        couponActivity.usedFragmentProvider = usedFragmentProvider;
    }

    public static MembersInjector<CouponActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CouponFragment> couponFragmentProvider) {

        return new CouponActivity_MembersInjector(fragmentInjectorProvider, couponFragmentProvider);
    }

    @Override
    public void injectMembers(CouponActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        // These three calls write allFragmentProvider, unusedFragmentProvider and
        // usedFragmentProvider. Each call receives the same provider object, and because each
        // writes a different field their order does not change the result.
        injectThirdFragment(instance, couponFragmentProvider);
        injectFirstFragment(instance, couponFragmentProvider);
        injectSecondFragment(instance, couponFragmentProvider);
    }

    public static void injectThirdFragment(CouponActivity instance, Provider<CouponFragment> allFragmentProvider) {
        instance.allFragmentProvider = allFragmentProvider;
    }
}
