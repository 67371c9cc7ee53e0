/*
 * Injects GuideActivity's fields. The fragment injector goes through BaseActivityMembersInjector,
 * and navigator and accountManager are assigned straight into the activity's fields. Those two
 * fields must therefore stay non-private and in this package for the static inject methods to
 * compile.
 */
package com.renvorix.auction.ui.guide;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<AppNavigator> navigatorProvider;
    private final Provider<AccountManager> accountManagerProvider;

    public GuideActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                         Provider<AppNavigator> navigatorProvider,
                                         Provider<AccountManager> accountManagerProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<GuideActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<AppNavigator> navigatorProvider, Provider<AccountManager> accountManagerProvider) {
        return new GuideActivity_MembersInjector(fragmentInjectorProvider, navigatorProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(GuideActivity instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
    }

    /**
     * Assigns the field directly with no null check. Whatever the Provider gave is stored as is.
     */
    public static void injectNavigator(GuideActivity instance, AppNavigator navigator) {
        instance.navigator = navigator;
    }


    /**
     * onCreate calls setFirstPost on this instance, so it must be set before that runs.
     */
    public static void injectAccountManager(GuideActivity instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }
}
