/*
 * Dagger-style factory that builds a MainFragment and fills its dependencies. get creates a new
 * fragment and injects the child fragment injector through the base-fragment injector. It then
 * sets the navigator, the view-model factory and the account manager through
 * MainFragmentMembersInjector's static setters. Each provider is asked once per get call, so each
 * fragment receives whatever instance its provider returns at that moment.
 */
package com.renvorix.auction.ui.main.home;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainFragmentFactory implements Factory<MainFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;
    private final Provider<AppNavigator> apiServiceProvider;
    private final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AccountManager> userServiceProvider;


    public MainFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider, Provider<AppNavigator> apiServiceProvider, Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AccountManager> userServiceProvider) {
        this.childInjectorProvider = childInjectorProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.userServiceProvider = userServiceProvider;
    }


    @Override
    public MainFragment get() {
        MainFragment fragment = MainFragmentFactory.newInstance();
        // The four injections run in the same order as MainFragmentMembersInjector.injectMembers.
        // Keep the two aligned, so a fragment built here ends up like one injected there.
        BaseFragmentMembersInjector.injectFragmentInjector(fragment, childInjectorProvider.get());
        MainFragmentMembersInjector.injectService(fragment, apiServiceProvider.get());
        MainFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        MainFragmentMembersInjector.injectAccountService(fragment, userServiceProvider.get());
        return fragment;
    }

    public static MainFragmentFactory create(
            Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
            Provider<AppNavigator> apiServiceProvider,
            Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider,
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
     * This is a bare constructor call, so a fragment returned from here has none of the four
     * dependencies that get sets.
     */
    public static MainFragment newInstance() {
        return new MainFragment();
    }
}
