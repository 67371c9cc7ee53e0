/*
 * Reacts to tab selection on CouponListActivity by setting its couponType and starting an
 * automatic refresh. Unselect and reselect do nothing.
 */
package com.renvorix.auction.ui.coupon;

import com.google.android.material.tabs.TabLayout;

class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    final CouponListActivity activity;

    TabSelectedListener(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions map to coupon types as 0→1, 1→4 and 2→2. These are the same numbers
        // CouponsViewBinder uses for available, expired and used. Any other position leaves the
        // previous type in place.
        if (tab.getPosition() == 0) {
            activity.couponType = 1;
        } else if (tab.getPosition() == 1) {
            activity.couponType = 4;
        } else if (tab.getPosition() == 2) {
            activity.couponType = 2;
        }
        // The refresh runs on every selection, including an unmapped position, so the list reloads
        // with whatever couponType holds at that point.
        activity.refreshLayout.autoRefresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
