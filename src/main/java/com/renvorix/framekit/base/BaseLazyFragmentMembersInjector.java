/*
 * Dagger members injector for BaseLazyFragment; its only field to fill is the fragmentInjector
 * inherited from BaseFragment, so injectMembers takes one dispatcher from the provider and
 * delegates the assignment to BaseFragmentMembersInjector.injectFragmentInjector instead of
 * writing the field itself.
 */
package com.renvorix.framekit.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseLazyFragmentMembersInjector implements MembersInjector<BaseLazyFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public BaseLazyFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<BaseLazyFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new BaseLazyFragmentMembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseLazyFragment instance) {
        BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

}
