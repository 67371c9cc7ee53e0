/*
 * Dagger factory for the search result fragment. It holds one provider per dependency. On get it
 * builds a new fragment and fills its injected fields: the base fragment injector first, then the
 * view model factory, the navigator and the account manager. Every get asks each provider again,
 * so whether instances are shared is up to the providers.
 */
package com.renvorix.auction.ui.search.result;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SeckillSearchResultFragmentFactory implements Factory<SeckillSearchResultFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppNavigator> navigatorProvider;

    private final Provider<AccountManager> accountManagerProvider;

    public SeckillSearchResultFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppNavigator> navigatorProvider, Provider<AccountManager> accountManagerProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static SeckillSearchResultFragmentFactory create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppNavigator> navigatorProvider, Provider<AccountManager> accountManagerProvider) {
        return new SeckillSearchResultFragmentFactory(fragmentInjectorProvider, viewModelFactoryProvider, navigatorProvider, accountManagerProvider);
    }

    /**
     * Plain construction with no injection; the fields stay null until get or the members injector
     * fills them.
     */
    public static SeckillSearchResultFragment newInstance() {
        return new SeckillSearchResultFragment();
    }

    @Override
    public SeckillSearchResultFragment get() {
        // Fields are set after construction because the fragment's constructor takes no arguments.
        // The fragment's lifecycle methods read them, so this must finish before the fragment is
        // attached.
        SeckillSearchResultFragment instance = newInstance();
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        SeckillSearchResultFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SeckillSearchResultFragmentMembersInjector.injectNavigator(instance, navigatorProvider.get());
        SeckillSearchResultFragmentMembersInjector.injectAccountManager(instance, accountManagerProvider.get());
        return instance;
    }
}
