/*
 * Injects HelpActivity's fields. The fragment injector goes through BaseActivityMembersInjector,
 * then navigator and presenter are written straight into the activity's package-private fields.
 * Those fields have to stay visible in this package for the assignments to compile.
 */
package com.renvorix.auction.ui.helpcenter;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<AppNavigator> navigatorProvider;
    private final Provider<PaymentInfoContract.Presenter> presenterProvider;

    public HelpActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<AppNavigator> navigatorProvider, Provider<PaymentInfoContract.Presenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HelpActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<AppNavigator> navigatorProvider, Provider<PaymentInfoContract.Presenter> presenterProvider) {
        return new HelpActivity_MembersInjector(fragmentInjectorProvider, navigatorProvider, presenterProvider);
    }


    @Override
    public void injectMembers(HelpActivity instance) {
        // Each Provider is queried once per call. This must finish before onCreate, which uses
        // presenter to attach the view and fetch payment info.
        BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Stores the navigator without a null check. HelpActivity uses it for every link and for the
     * login screen.
     */
    public static void injectNavigator(HelpActivity instance, AppNavigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * The parameter is Object and is cast here, so a value of any other type fails with
     * ClassCastException at injection time.
     */
    public static void injectPresenter(HelpActivity instance, Object presenter) {
        instance.presenter = (PaymentInfoContract.Presenter) presenter;
    }
}
