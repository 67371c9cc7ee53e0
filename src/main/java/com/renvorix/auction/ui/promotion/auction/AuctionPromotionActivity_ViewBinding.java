/*
 * Connects the activity's view fields and its back button to the inflated layout, and releases
 * them again in unbind. The constructor finds each required view by id inside the source view,
 * assigns it to the matching activity field, and attaches a BackClickListener to the navigation
 * icon. unbind clears all of these, and it can run only once per binding.
 */
package com.renvorix.auction.ui.promotion.auction;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuctionPromotionActivity_ViewBinding implements Unbinder {
    private AuctionPromotionActivity target;

    private View backView;

    @UiThread
    public AuctionPromotionActivity_ViewBinding(AuctionPromotionActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuctionPromotionActivity_ViewBinding(final AuctionPromotionActivity target, View source) {
        this.target = target;

        View view;
        // A view that is missing or of the wrong type fails at once, with the quoted field name in
        // the error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
        target.groupNoData = Utils.findRequiredViewAsType(source, R.id.group_no_data, "field 'groupNoData'", androidx.constraintlayout.widget.Group.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'back'");
        // Kept in a field so unbind can detach the listener later.
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AuctionPromotionActivity target = this.target;
        // A second call to unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.groupNoData = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Detaching the listener drops the view's link back to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
