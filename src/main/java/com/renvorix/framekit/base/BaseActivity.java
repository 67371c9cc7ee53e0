/*
 * Base activity that lets Dagger fill its fields, unless a subclass's shouldInject returns false,
 * and publishes the injected fragment dispatcher so child fragments calling
 * AndroidSupportInjection find it here. Each instance is pushed onto the shared ActivityStack when
 * created and popped when destroyed.
 */
package com.renvorix.framekit.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renvorix.framekit.util.ActivityStack;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * 是否依赖注入
     *
     * @return true
     */
    protected boolean shouldInject() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate because fragments restored there may already ask
        // this activity for their injector.
        if (shouldInject()) {
            AndroidInjection.inject(this);
        }
        super.onCreate(savedInstanceState);

        ActivityStack.getInstance().push(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().pop(this);
        super.onDestroy();
    }
}
