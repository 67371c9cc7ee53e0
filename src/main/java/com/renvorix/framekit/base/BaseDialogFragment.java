/*
 * Dialog fragment base that Dagger injects on attach unless shouldInject is overridden to false,
 * and that offers its own injected dispatcher to nested fragments.
 */
package com.renvorix.framekit.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Dialog
 */
public abstract class BaseDialogFragment extends DialogFragment implements HasSupportFragmentInjector {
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
    public void onAttach(@NonNull Context context) {
        // Injection precedes super.onAttach so the fields are set before any child fragment is
        // restored and looks up this fragment's injector.
        if (shouldInject()) {
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
    }
}
