/*
 * Dagger members injector for BaseActivity: each injectMembers call takes one dispatcher from the
 * provider and writes it into the activity's package-private fragmentInjector field, which is why
 * this class shares the activity's package. The static injectFragmentInjector does the same write
 * for callers that already hold a dispatcher.
 */
package com.renvorix.framekit.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Activity注入类
 */
public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public BaseActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new BaseActivityMembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(BaseActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
