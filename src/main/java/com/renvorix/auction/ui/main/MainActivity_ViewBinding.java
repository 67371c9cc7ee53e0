/*
 * Binds MainActivity's bottom navigation view and clears it on unbind. The one-argument
 * constructor searches from the window's decor view, so the activity's layout must already be set.
 */
package com.renvorix.auction.ui.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a BottomNavigationView.
        target.bnvNavigation = Utils.findRequiredViewAsType(source, R.id.bnv_navigation, "field 'bnvNavigation'", BottomNavigationView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, since target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bnvNavigation = null;
    }
}
