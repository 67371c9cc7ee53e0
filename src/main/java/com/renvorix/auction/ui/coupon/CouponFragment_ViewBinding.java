/*
 * Binds a CouponFragment to its inflated layout by looking up the placeholder image and text, the
 * RecyclerView and the SmartRefreshLayout by id and writing them into its fields; unbind nulls
 * those fields and refuses a second call. CouponFragment creates it in onCreateView and unbinds in
 * onDestroyView, so the fields are set only between those two calls.
 */
package com.renvorix.auction.ui.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvorix.auction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponFragment_ViewBinding implements Unbinder {
    private CouponFragment target;

    @UiThread
    public CouponFragment_ViewBinding(CouponFragment target, View source) {
        this.target = target;

        target.ivErrorPlaceholder = Utils.findRequiredViewAsType(source, R.id.iv_error_placeholder, "field 'ivErrorPlaceholder'", ImageView.class);
        target.tvErrorPlaceholder = Utils.findRequiredViewAsType(source, R.id.tv_error_placeholder, "field 'tvErrorPlaceholder'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponFragment target = this.target;
        // target is cleared before the fields, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivErrorPlaceholder = null;
        target.tvErrorPlaceholder = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
