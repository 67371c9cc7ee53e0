/*
 * Turns a tab selection into the fragment's sale type, then reloads: the first tab sets 3 and any
 * other tab sets 2. After that the fragment reloads its data and starts a refresh.
 */
package com.renvorix.auction.ui.main.seckill;

import com.google.android.material.tabs.TabLayout;

class CartTabListener implements TabLayout.OnTabSelectedListener {

    final SeckillCartFragment fragment;

    /**
     * Instantiates a new Cart tab listener.
     *
     * @param fragment
     *         the fragment
     */
    CartTabListener(SeckillCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            fragment.saleType = 3;
        } else {
            fragment.saleType = 2;
        }
        fragment.reloadData();
        fragment.refreshLayout.autoRefresh();
    }

    /**
     * Reselecting the current tab does nothing, so it does not reload the list.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

}
