package com.renvorix.auction.ui.main.home;

import androidx.fragment.app.Fragment;

import c.a.e_2;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.m_2;

import javax.inject.Provider;

/**
 * Every call to get creates a new MainFragment and fills its injected fields from the four
 * providers, each queried once per call.
 */
public final class MainFragmentFactory implements e_2<MainFragment> {
    private final Provider<m_2<Fragment>> childInjectorProvider;
    private final Provider<AppNavigator> apiServiceProvider;
    private final Provider<androidx.lifecycle.M.b_2> viewModelFactoryProvider;
    private final Provider<AccountManager> userServiceProvider;


    public MainFragmentFactory(Provider<m_2<Fragment>> childInjectorProvider, Provider<AppNavigator> apiServiceProvider, Provider<androidx.lifecycle.M.b_2> viewModelFactoryProvider, Provider<AccountManager> userServiceProvider) {
        this.childInjectorProvider = childInjectorProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.userServiceProvider = userServiceProvider;
    }


    @Override
    public MainFragment get() {
        // Base-class injection runs before the fragment's own fields, in the same order as
        // MainFragmentMembersInjector.a.
        MainFragment fragment = MainFragmentFactory.newInstance();
        BaseFragmentMembersInjector.injectFragmentInjector(fragment, childInjectorProvider.get());
        MainFragmentMembersInjector.injectService(fragment, apiServiceProvider.get());
        MainFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        MainFragmentMembersInjector.injectAccountService(fragment, userServiceProvider.get());
        return fragment;
    }

    public static MainFragmentFactory create(
            Provider<m_2<Fragment>> childInjectorProvider,
            Provider<AppNavigator> apiServiceProvider,
            Provider<androidx.lifecycle.M.b_2> viewModelFactoryProvider,
            Provider<AccountManager> userServiceProvider
    ) {
        return new MainFragmentFactory(
                childInjectorProvider,
                apiServiceProvider,
                viewModelFactoryProvider,
                userServiceProvider
        );
    }


    /**
     * A plain constructor call with no injection. Callers must inject the fields themselves, as
     * get does.
     */
    public static MainFragment newInstance() {
        return new MainFragment();
    }
}
