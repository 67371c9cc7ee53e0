/*
 * Handles clicks on CouponListActivity's back view. DebouncingOnClickListener drops clicks that
 * come too close together, and each accepted click calls the activity's back().
 */
package com.renvorix.auction.ui.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponListBackClickListener extends DebouncingOnClickListener {
    final CouponListActivity_ViewBinding binding;
    final CouponListActivity activity;

    CouponListBackClickListener(CouponListActivity_ViewBinding binding, CouponListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
