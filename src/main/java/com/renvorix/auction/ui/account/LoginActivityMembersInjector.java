/*
 * Fills the injectable fields of a LoginActivity from six Dagger providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs, so each
 * injection takes the values the providers give at that moment. injectMembers hands the fragment
 * injector to BaseActivityMembersInjector first, then sets the navigator, account manager,
 * presenter, navToHome flag and update presenter through the public static inject methods. Each of
 * those methods writes exactly one field and can be called on its own.
 */
package com.renvorix.auction.ui.account;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.main.UpdatePresenterImpl;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;
    /**
     * Provider names differ from the activity fields they feed: sessionManager fills appNavigator,
     * loginNavigator fills accountManager, viewModelFactory fills presenter, debugMode fills
     * navToHome and mainNavigator fills updatePresenter.
     */
    private final Provider<AppNavigator> sessionManager;
    private final Provider<AccountManager> loginNavigator;
    private final Provider<LoginContract.Presenter> viewModelFactory;
    private final Provider<Boolean> debugMode;
    private final Provider<UpdatePresenterImpl> mainNavigator;

    public LoginActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
            Provider<AppNavigator> sessionManager,
            Provider<AccountManager> loginNavigator,
            Provider<LoginContract.Presenter> viewModelFactory,
            Provider<Boolean> debugMode,
            Provider<UpdatePresenterImpl> mainNavigator) {
        this.androidInjector = androidInjector;
        this.sessionManager = sessionManager;
        this.loginNavigator = loginNavigator;
        this.viewModelFactory = viewModelFactory;
        this.debugMode = debugMode;
        this.mainNavigator = mainNavigator;
    }

    /**
     * Static equivalent of the constructor that returns the interface type, so callers need not
     * name this class.
     */
    public static MembersInjector<LoginActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
            Provider<AppNavigator> sessionManager,
            Provider<AccountManager> loginNavigator,
            Provider<LoginContract.Presenter> viewModelFactory,
            Provider<Boolean> debugMode,
            Provider<UpdatePresenterImpl> mainNavigator) {
        return new LoginActivityMembersInjector(
                androidInjector,
                sessionManager,
                loginNavigator,
                viewModelFactory,
                debugMode,
                mainNavigator);
    }

    @Override
    public void injectMembers( LoginActivity instance) {
        // The fragment injector is passed to BaseActivityMembersInjector instead of being written
        // here, so that field is set by the same method the base activity's injection uses.
        BaseActivityMembersInjector.injectFragmentInjector(instance, androidInjector.get());
        injectSessionManager(instance, sessionManager.get());
        injectLoginNavigator(instance, loginNavigator.get());
        injectPresenter(instance, viewModelFactory.get());
        // debugMode.get() returns a Boolean that is unboxed into the primitive parameter, so a
        // null from that provider would throw NullPointerException here.
        injectDebugMode(instance, debugMode.get());
        injectMainNavigator(instance, mainNavigator.get());
    }

    public static void injectSessionManager( LoginActivity instance, AppNavigator sessionManager) {
        instance.appNavigator = sessionManager;
    }

    public static void injectLoginNavigator(
             LoginActivity instance, AccountManager loginNavigator) {
        instance.accountManager = loginNavigator;
    }

    public static void injectPresenter( LoginActivity instance, LoginContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDebugMode( LoginActivity instance, boolean debugMode) {
        // The provided boolean is stored as navToHome.
        instance.navToHome = debugMode;
    }

    public static void injectMainNavigator(
            LoginActivity instance, UpdatePresenterImpl mainNavigator) {
        instance.updatePresenter = mainNavigator;
    }
}
