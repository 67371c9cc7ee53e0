/*
 * Connects a CouponActivity to its layout. The constructor looks up each annotated view by id
 * under the source view, writes it into the activity's fields, loads the tab titles array and
 * installs the back-arrow click listener. unbind reverses this by nulling the view fields and
 * detaching the listener, and it can run only once per instance.
 */
package com.renvorix.auction.ui.coupon;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;
import com.google.android.material.tabs.TabLayout;

public class CouponActivity_ViewBinding implements Unbinder {
    private CouponActivity target;

    private View navigationView;

    @UiThread
    public CouponActivity_ViewBinding(CouponActivity target) {
        // Without an explicit source, the window's decor view is searched, so setContentView must
        // have run first or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponActivity_ViewBinding(final CouponActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The navigation view is found once and reused for the field, the click listener and the
        // later unbind, so the listener is removed from the same instance.
        view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'ivNavigation' and method 'back'");
        target.ivNavigation = Utils.castView(view, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
        navigationView = view;
        view.setOnClickListener(new CouponBackClickListener(this, target));

        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.ivSubicon = Utils.findRequiredViewAsType(source, R.id.iv_subicon, "field 'ivSubicon'", ImageView.class);
        target.dividerFirst = Utils.findRequiredView(source, R.id.divider_first, "field 'dividerFirst'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The titles array is read from resources through the source view's context rather than
        // found as a view.
        target.mTabTitles = res.getStringArray(R.array.coupon_tab_titles);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponActivity target = this.target;
        // Clearing target first makes a repeat call fail fast here instead of touching fields that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.ivNavigation = null;
        target.tvSubtitle = null;
        target.ivSubicon = null;
        target.dividerFirst = null;
        target.tabLayout = null;
        target.viewPager = null;

        navigationView.setOnClickListener(null);
        navigationView = null;
    }
}
