/*
 * Dagger members injector for BaseFragment that copies a dispatcher from its provider into the
 * package-private fragmentInjector field on each injectMembers call. Its static
 * injectFragmentInjector accepts any BaseFragment, so BaseLazyFragmentMembersInjector reuses it to
 * fill the field its subclass inherits.
 */
package com.renvorix.framekit.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fragment注入类
 *
 * @description: Fragment注入类
 */
public final class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public BaseFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<BaseFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new BaseFragmentMembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(BaseFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
