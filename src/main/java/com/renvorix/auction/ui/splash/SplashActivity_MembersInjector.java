/*
 * Dagger member injector for the splash screen. It holds one Provider per dependency, and when
 * injectMembers runs it pulls a value from each and writes it straight into the activity's
 * package-visible fields. The fragment injector is set first through the base activity's injector
 * helper; then the navigator, scheduler, session and presenter are set in that order. The static
 * inject methods let other generated code set a single field without building this object.
 */
package com.renvorix.auction.ui.splash;

import androidx.fragment.app.Fragment;

import app.executor.SchedulerProvider;

import dagger.MembersInjector;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.UpdatePresenterImpl;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    /**
     * Supplies the fragment injector for the base activity's field, not for a field declared in
     * SplashActivity.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;
    private final Provider<AppNavigator> navigator;
    private final Provider<SchedulerProvider> scheduler;
    private final Provider<AccountManager> userSession;
    private final Provider<UpdatePresenterImpl> presenter;

    public SplashActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
                                          Provider<AppNavigator> navigator,
                                          Provider<SchedulerProvider> scheduler,
                                          Provider<AccountManager> userSession,
                                          Provider<UpdatePresenterImpl> presenter) {
        this.androidInjector = androidInjector;
        this.navigator = navigator;
        this.scheduler = scheduler;
        this.userSession = userSession;
        this.presenter = presenter;
    }

    /**
     * Factory used by the component; it only stores the providers, and nothing is resolved until
     * injectMembers runs.
     */
    public static MembersInjector<SplashActivity> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
                                             Provider<AppNavigator> navigator,
                                             Provider<SchedulerProvider> scheduler,
                                             Provider<AccountManager> userSession,
                                             Provider<UpdatePresenterImpl> presenter) {
        return new SplashActivity_MembersInjector(androidInjector, navigator, scheduler, userSession, presenter);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // Each get() call happens at injection time, so the scoping of each provider decides
        // whether the activity receives a shared or a new instance.
        BaseActivityMembersInjector.injectFragmentInjector(instance, androidInjector.get());
        injectNavigator(instance, navigator.get());
        injectScheduler(instance, scheduler.get());
        injectUserSession(instance, userSession.get());
        injectPresenter(instance, presenter.get());
    }

    /**
     * Writes the field directly, which is why SplashActivity's injected fields cannot be private.
     */
    public static void injectNavigator(SplashActivity instance, AppNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectScheduler(SplashActivity instance, SchedulerProvider scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectUserSession(SplashActivity instance, AccountManager userSession) {
        instance.userSession = userSession;
    }

    public static void injectPresenter(SplashActivity instance, UpdatePresenterImpl presenter) {
        instance.presenter = presenter;
    }
}
