/*
 * ButterKnife binding for BidSpikeListActivity. It fills viewPager and tabLayout, sets click
 * listeners on the customer-service, help and back views, and loads tabTitles from resources.
 * unbind clears the fields and listeners and may run only once.
 */
package com.renvorix.auction.ui.main.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;
import com.google.android.material.tabs.TabLayout;

public class BidSpikeListActivity_ViewBinding implements Unbinder {
    private BidSpikeListActivity target;

    /**
     * These views are held so unbind can remove their click listeners, since the activity has no
     * fields for them.
     */
    private View customerServiceView;
    private View helpView;
    private View navigationView;

    @UiThread
    public BidSpikeListActivity_ViewBinding(BidSpikeListActivity target) {
        // Activity form of the binding: the window's decor view serves as the root, so the content
        // view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BidSpikeListActivity_ViewBinding(final BidSpikeListActivity target, View source) {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);

        View view;
        // The description names the bound method and appears in the error if the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'toCostomerService'");
        customerServiceView = view;
        view.setOnClickListener(new BidSpikeCustomerServiceListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_help, "method 'toHelp'");
        helpView = view;
        view.setOnClickListener(new BidSpikeHelpListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'back'");
        navigationView = view;
        view.setOnClickListener(new BidSpikeBackListener(this, target));

        Context context = source.getContext();
        Resources res = context.getResources();
        // Filling tabTitles here serves the @BindArray field, so the titles are in place before
        // setupTabs builds the adapter.
        target.tabTitles = res.getStringArray(R.array.tab_titles);
    }

    @Override
    @CallSuper
    public void unbind() {
        BidSpikeListActivity target = this.target;
        // Clearing target first makes any repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;

        customerServiceView.setOnClickListener(null);
        customerServiceView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        navigationView.setOnClickListener(null);
        navigationView = null;
    }
}
