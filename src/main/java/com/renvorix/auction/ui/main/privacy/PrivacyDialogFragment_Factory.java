/*
 * Dagger factory that builds a PrivacyDialogFragment and fills its injected fields from three
 * Providers. get() makes a fresh instance through newInstance(), sets the base class's fragment
 * injector through BaseDialogFragmentMembersInjector, then sets the AppNavigator and
 * AccountManager fields through PrivacyDialogFragment_MembersInjector. Each call therefore returns
 * a new, fully injected fragment. create() only wraps the providers, and none of them is queried
 * until get() runs.
 */
package com.renvorix.auction.ui.main.privacy;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseDialogFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrivacyDialogFragment_Factory implements Factory<PrivacyDialogFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<AppNavigator> agreementServiceProvider;

    private final Provider<AccountManager> accountManagerProvider;

    public PrivacyDialogFragment_Factory(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<AppNavigator> agreementServiceProvider,
            Provider<AccountManager> accountManagerProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.agreementServiceProvider = agreementServiceProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public PrivacyDialogFragment get() {
        // Fields are injected after construction because the fragment's @Inject constructor takes
        // no arguments; each provider is queried once per get() call.
        PrivacyDialogFragment instance = newInstance();
        BaseDialogFragmentMembersInjector.injectFragmentInjector(instance,
            fragmentInjectorProvider.get());
        PrivacyDialogFragment_MembersInjector.injectAgreementService(instance,
            agreementServiceProvider.get());
        PrivacyDialogFragment_MembersInjector.injectAccountManager(instance,
            accountManagerProvider.get());
        return instance;
    }

    public static PrivacyDialogFragment_Factory create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<AppNavigator> agreementServiceProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new PrivacyDialogFragment_Factory(fragmentInjectorProvider, agreementServiceProvider,
            accountManagerProvider);
    }

    /**
     * Skips injection entirely, so the returned fragment's agreementService and accountManager
     * stay null until someone injects them.
     */
    public static PrivacyDialogFragment newInstance() {
        return new PrivacyDialogFragment();
    }
}
