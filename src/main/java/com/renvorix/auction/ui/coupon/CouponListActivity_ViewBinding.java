/*
 * Connects a CouponListActivity to its layout. The constructor finds the title bar views, tabs,
 * placeholder views, RecyclerView and refresh layout by id, writes them into the activity's
 * fields, loads the tab titles array and installs a click listener on the navigation view. unbind
 * nulls those view fields, removes that listener and may run once per instance. The activity's
 * onCreate relies on every field being set before initViews, and its onDestroy triggers unbind.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponListActivity_ViewBinding implements Unbinder {
    private CouponListActivity target;

    private View navigationView;

    @UiThread
    public CouponListActivity_ViewBinding(CouponListActivity target) {
        // The one-argument form searches the window's decor view, so it only works after
        // setContentView has attached the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type throws IllegalStateException naming the field, so the
        // layout must contain every view listed here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The navigation view is kept in navigationView so that unbind can remove the same
        // listener it receives here.
        view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'ivNavigation' and method 'back'");
        target.ivNavigation = Utils.castView(view, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
        navigationView = view;
        view.setOnClickListener(new CouponListBackClickListener(this, target));

        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.ivSubicon = Utils.findRequiredViewAsType(source, R.id.iv_subicon, "field 'ivSubicon'", ImageView.class);
        target.dividerFirst = Utils.findRequiredView(source, R.id.divider_first, "field 'dividerFirst'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.ivErrorPlaceholder = Utils.findRequiredViewAsType(source, R.id.iv_error_placeholder, "field 'ivErrorPlaceholder'", ImageView.class);
        target.tvErrorPlaceholder = Utils.findRequiredViewAsType(source, R.id.tv_error_placeholder, "field 'tvErrorPlaceholder'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Tab titles are loaded from resources through the source view's context rather than found
        // as a view.
        target.mTabTitles = res.getStringArray(R.array.coupon_tab_titles);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponListActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw here instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.ivNavigation = null;
        target.tvSubtitle = null;
        target.ivSubicon = null;
        target.dividerFirst = null;
        target.tabLayout = null;
        target.ivErrorPlaceholder = null;
        target.tvErrorPlaceholder = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        navigationView.setOnClickListener(null);
        navigationView = null;
    }
}
