/*
 * Dagger members injector for BaseDialogFragment: the constructor keeps a provider of fragment
 * dispatchers, and each injectMembers call fetches one and assigns it to the dialog's
 * package-private fragmentInjector field through the static injectFragmentInjector, which other
 * code in the package can also call directly with a ready dispatcher.
 */
package com.renvorix.framekit.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * @Description: 加入dagger 依赖注入类
 */
public final class BaseDialogFragmentMembersInjector implements MembersInjector<BaseDialogFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public BaseDialogFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<BaseDialogFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new BaseDialogFragmentMembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseDialogFragment instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(BaseDialogFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
