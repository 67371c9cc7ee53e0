/*
 * Fills the injectable members of AuctionListActivity. The fragment injector is set through
 * BaseActivityMembersInjector, and the cart fragment provider is wrapped in a DoubleCheck lazy and
 * stored in the activity's auctionFragmentProvider field. create and the constructor only keep the
 * two providers; nothing is resolved until injectMembers runs.
 */
package com.renvorix.auction.ui.main;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.ui.main.auction.AuctionCartFragment;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AuctionListActivityMembersInjector implements MembersInjector<AuctionListActivity> {
    /**
     * Provides the dispatching injector that dagger-android uses for this activity's fragments.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<AuctionCartFragment> cartFragmentProvider;

    public AuctionListActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<AuctionCartFragment> cartFragmentProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.cartFragmentProvider = cartFragmentProvider;
    }

    public static MembersInjector<AuctionListActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<AuctionCartFragment> cartFragmentProvider) {
        return new AuctionListActivityMembersInjector(fragmentInjectorProvider, cartFragmentProvider);
    }

    @Override
    public void injectMembers(AuctionListActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        // DoubleCheck.lazy defers creating the AuctionCartFragment until the activity first calls
        // get, then returns that same instance on later calls.
        injectFragmentInjector(instance, DoubleCheck.lazy(cartFragmentProvider));
    }

    public static void injectFragmentInjector(
            AuctionListActivity instance, Lazy<AuctionCartFragment> fragmentInjector) {
        instance.auctionFragmentProvider = fragmentInjector;
    }
}
