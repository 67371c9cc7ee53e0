/*
 * Dagger members injector that fills the injected fields of a PrivacyDialogFragment that already
 * exists. injectMembers() asks each of its three Providers for a value at call time. It writes the
 * base class's fragment injector first, then agreementService and accountManager. The static
 * inject methods each assign one field directly and are also called by
 * PrivacyDialogFragment_Factory, so both paths set the fields the same way.
 */
package com.renvorix.auction.ui.main.privacy;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseDialogFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrivacyDialogFragment_MembersInjector
        implements MembersInjector<PrivacyDialogFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<AppNavigator> agreementServiceProvider;

    private final Provider<AccountManager> accountManagerProvider;

    public PrivacyDialogFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<AppNavigator> agreementServiceProvider,
            Provider<AccountManager> accountManagerProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.agreementServiceProvider = agreementServiceProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    /**
     * Only stores the providers; no value is fetched until injectMembers runs.
     */
    public static MembersInjector<PrivacyDialogFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<AppNavigator> agreementServiceProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new PrivacyDialogFragment_MembersInjector(fragmentInjectorProvider,
            agreementServiceProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(PrivacyDialogFragment instance) {
        // The base class field is set through its own injector before this class's two fields.
        BaseDialogFragmentMembersInjector.injectFragmentInjector(instance,
            fragmentInjectorProvider.get());
        injectAgreementService(instance, agreementServiceProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
    }

    /**
     * Direct assignment works because agreementService is package-private and this class is in the
     * same package.
     */
    public static void injectAgreementService(PrivacyDialogFragment instance,
            AppNavigator agreementService) {
        instance.agreementService = agreementService;
    }

    public static void injectAccountManager(PrivacyDialogFragment instance,
            AccountManager accountManager) {
        instance.accountManager = accountManager;
    }
}
