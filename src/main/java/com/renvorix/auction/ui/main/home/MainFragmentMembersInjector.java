/*
 * Fills the dependency fields of an existing MainFragment. injectMembers pulls one value from each
 * of four providers and assigns them in order: first the child fragment injector through
 * BaseFragmentMembersInjector, then the navigator, the view-model factory and the account manager
 * through the static setters here. MainFragmentFactory calls the same setters, so both paths write
 * the same fields. The setters assign fields on the fragment directly, which relies on those
 * fields being visible from this package.
 */
package com.renvorix.auction.ui.main.home;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainFragmentMembersInjector implements MembersInjector<MainFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;
    private final Provider<AppNavigator> apiServiceProvider;
    private final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AccountManager> userServiceProvider;

    public MainFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
                                       Provider<AppNavigator> apiServiceProvider, Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AccountManager> userServiceProvider) {
        this.childInjectorProvider = childInjectorProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.userServiceProvider = userServiceProvider;
    }


    @Override
    public void injectMembers(MainFragment instance) {
        // The base-class injector runs first, and each provider's get is called exactly once per
        // injectMembers call, so injecting twice may hand the fragment new instances.
        BaseFragmentMembersInjector.injectFragmentInjector(instance, childInjectorProvider.get());
        injectService(instance, apiServiceProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAccountService(instance, userServiceProvider.get());

    }

    /**
     * Despite the parameter name, this sets the appNavigator field. All setters assign directly, so a
     * null argument is stored as null.
     */
    public static void injectService(MainFragment instance, AppNavigator apiService) {
        instance.appNavigator = apiService;
    }

    public static void injectViewModelFactory(MainFragment instance, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAccountService(MainFragment instance, AccountManager userService) {
        instance.accountManager = userService;
    }

    /**
     * Same as calling the public constructor, but the return type is the MembersInjector
     * interface, so callers see only injectMembers.
     */
    public static MembersInjector<MainFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
            Provider<AppNavigator> apiServiceProvider,
            Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AccountManager> userServiceProvider) {
        return new MainFragmentMembersInjector(
                childInjectorProvider,
                apiServiceProvider,
                viewModelFactoryProvider,
                userServiceProvider);
    }
}
