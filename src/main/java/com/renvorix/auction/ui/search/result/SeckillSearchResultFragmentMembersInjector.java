/*
 * Fills the injected fields of an existing SeckillSearchResultFragment. injectMembers takes one
 * value from each provider and writes it into the fragment, starting with the fragment injector
 * owned by BaseFragmentMembersInjector. The three static inject methods are also called by
 * SeckillSearchResultFragmentFactory, so both paths write the same fields. The writes reach
 * package-private fields, so this class must stay in the fragment's package.
 */
package com.renvorix.auction.ui.search.result;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SeckillSearchResultFragmentMembersInjector implements MembersInjector<SeckillSearchResultFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppNavigator> navigatorProvider;

    private final Provider<AccountManager> accountManagerProvider;

    public SeckillSearchResultFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppNavigator> navigatorProvider, Provider<AccountManager> accountManagerProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<SeckillSearchResultFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppNavigator> navigatorProvider, Provider<AccountManager> accountManagerProvider) {
        return new SeckillSearchResultFragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, navigatorProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(SeckillSearchResultFragment instance) {
        // Each call asks every provider again, so calling injectMembers twice replaces the fields
        // with whatever the providers return then.
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
    }

    /**
     * No null check: a null factory is stored as is and fails only when onCreate builds the view
     * model with it.
     */
    public static void injectViewModelFactory(SeckillSearchResultFragment instance,
                                              androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Stores the navigator the fragment uses for the login, detail and seckill-list screens.
     */
    public static void injectNavigator(SeckillSearchResultFragment instance, AppNavigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * Stores the account manager that the fragment logs out on INVALIDATE and passes to the item
     * binder.
     */
    public static void injectAccountManager(SeckillSearchResultFragment instance,
                                            AccountManager accountManager) {
        instance.accountManager = accountManager;
    }
}
