/*
 * A Dagger members injector that fills the auction cart fragment's injected fields from four
 * providers. injectMembers first hands the child fragment injector to the shared base-fragment
 * injector, then sets the presenter, the navigator and the account manager. Each provider's get is
 * called once per injection. The static setters write package-visible fields directly, so those
 * fields must stay non-private and in this package.
 */
package com.renvorix.auction.ui.main.auction;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.auction.AuctionCartContract.CartPresenter;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuctionCartFragmentMembersInjector implements MembersInjector<AuctionCartFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childInjector;

    private final Provider<CartPresenter> presenterProvider;

    private final Provider<AppNavigator> helperProvider;

    private final Provider<AccountManager> accountManagerProvider;

    public AuctionCartFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childInjector,
            Provider<CartPresenter> presenterProvider,
            Provider<AppNavigator> helperProvider,
            Provider<AccountManager> accountManagerProvider) {
        this.childInjector = childInjector;
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    /**
     * Wraps the four providers without calling them. Nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<AuctionCartFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childInjector,
            Provider<CartPresenter> presenterProvider,
            Provider<AppNavigator> helperProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new AuctionCartFragmentMembersInjector(
                childInjector, presenterProvider, helperProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(AuctionCartFragment instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, childInjector.get());
        injectPresenter(instance, presenterProvider.get());
        injectHelper(instance, helperProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
    }

    public static void injectPresenter(AuctionCartFragment instance, CartPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectHelper(AuctionCartFragment instance, AppNavigator helper) {
        instance.navigator = helper;
    }

    public static void injectAccountManager(AuctionCartFragment instance, AccountManager manager) {
        instance.accountManager = manager;
    }
}
