/*
 * Fragment base that Dagger injects during onAttach, before the framework attach runs, unless
 * shouldInject returns false. The injected dispatcher is handed to nested fragments that ask this
 * fragment for their injector.
 */
package com.renvorix.framekit.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * 是否注入
     *
     * @return true
     */
    protected boolean shouldInject() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        if (shouldInject()) {
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
    }
}
