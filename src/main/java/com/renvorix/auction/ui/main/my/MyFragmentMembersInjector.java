/*
 * Dagger members injector that fills a MyFragment's injected fields from four providers. The
 * constructor or create stores the providers, and injectMembers asks each one for an instance only
 * at injection time, so each call gets whatever the binding supplies at that moment. The base
 * fragment's Android injector is set first through BaseFragmentMembersInjector, and the fragment's
 * own fields follow. Each static inject method writes one field and can be called without an
 * injector instance.
 */
package com.renvorix.auction.ui.main.my;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyFragmentMembersInjector implements MembersInjector<MyFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;
    private final Provider<AccountManager> userAccount;
    private final Provider<AppNavigator> settings;
    private final Provider<MyContract.Presenter> presenter;

    public MyFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjector, Provider<AccountManager> userAccount, Provider<AppNavigator> settings, Provider<MyContract.Presenter> presenter) {
        this.androidInjector = androidInjector;
        this.userAccount = userAccount;
        this.settings = settings;
        this.presenter = presenter;
    }

    public static MembersInjector<MyFragment> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjector, Provider<AccountManager> userAccount, Provider<AppNavigator> settings, Provider<MyContract.Presenter> presenter) {
        return new MyFragmentMembersInjector(androidInjector, userAccount, settings, presenter);
    }

    @Override
    public void injectMembers(MyFragment instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, androidInjector.get());
        injectUserAccount(instance, userAccount.get());
        injectSettings(instance, settings.get());
        injectPresenter(instance, presenter.get());
    }

    /**
     * The provider named settings supplies an AppNavigator, which is stored in the fragment's
     * navigator field.
     */
    public static void injectSettings(MyFragment instance, AppNavigator settings) {
        instance.navigator = settings;
    }

    public static void injectPresenter(MyFragment instance, MyContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The AccountManager from the userAccount provider is stored in the fragment's userManager
     * field.
     */
    public static void injectUserAccount(MyFragment instance, AccountManager userAccount) {
        instance.userManager = userAccount;
    }
}
