/*
 * Tab selection listener that CouponActivity.initTabs registers on its TabLayout; it keeps the
 * registering activity in a final field and implements the selected, unselected and reselected
 * callbacks.
 */
package com.renvorix.auction.ui.coupon;

import com.google.android.material.tabs.TabLayout;

class CouponTabListener implements TabLayout.OnTabSelectedListener {
    final CouponActivity activity;

    CouponTabListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
