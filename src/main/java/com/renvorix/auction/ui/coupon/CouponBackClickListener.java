/*
 * Handles clicks on the back view of CouponActivity by calling the activity's back().
 * DebouncingOnClickListener first drops clicks that arrive too close together.
 */
package com.renvorix.auction.ui.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponBackClickListener extends DebouncingOnClickListener {
    final CouponActivity_ViewBinding binding;
    final CouponActivity activity;

    CouponBackClickListener(CouponActivity_ViewBinding binding, CouponActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
