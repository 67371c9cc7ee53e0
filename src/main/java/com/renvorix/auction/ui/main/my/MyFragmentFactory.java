/*
 * Builds MyFragment for Dagger. get creates a fresh instance through the no-arg constructor, then
 * fills its members from four providers. First comes the Android fragment injector through
 * BaseFragmentMembersInjector, then the account manager, navigator and presenter through
 * MyFragmentMembersInjector. Each get call pulls new values from every provider, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.renvorix.auction.ui.main.my;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFragmentFactory
        implements Factory<MyFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
    private final Provider<AccountManager> userAccountProvider;
    private final Provider<AppNavigator> navigatorProvider;
    private final Provider<MyContract.Presenter> presenterProvider;

    public MyFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> provider, Provider<AccountManager> provider2, Provider<AppNavigator> provider3, Provider<MyContract.Presenter> provider4) {
        androidInjectorProvider = provider;
        userAccountProvider = provider2;
        navigatorProvider = provider3;
        presenterProvider = provider4;
    }

    public static MyFragmentFactory create(Provider<DispatchingAndroidInjector<Fragment>> provider, Provider<AccountManager> provider2, Provider<AppNavigator> provider3, Provider<MyContract.Presenter> provider4) {
        return new MyFragmentFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Returns a fragment whose injected fields are all still null; get is the path that fills
     * them.
     */
    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public MyFragment get() {
        MyFragment myFragment = newInstance();
        BaseFragmentMembersInjector.injectFragmentInjector(myFragment, androidInjectorProvider.get());
        MyFragmentMembersInjector.injectUserAccount(myFragment, userAccountProvider.get());
        MyFragmentMembersInjector.injectSettings(myFragment, navigatorProvider.get());
        MyFragmentMembersInjector.injectPresenter(myFragment, presenterProvider.get());
        return myFragment;
    }
}
