/*
 * Maps the selected cart tab to the fragment's tabState and reloads: the first tab sets 1 and any
 * other tab sets -1, then the data is reloaded and the refresh layout starts an automatic refresh.
 */
package com.renvorix.auction.ui.main.auction;

import com.google.android.material.tabs.TabLayout;

/**
 * 竞拍车Tab切换监听
 *
 * @see AuctionCartFragment
 */

class CartTabListener implements TabLayout.OnTabSelectedListener {
	final AuctionCartFragment fragment;

	CartTabListener(AuctionCartFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Tab切换 回调
	 *
	 * @param tab tab对象
	 */
	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		// Example: selecting position 2 gives -1.
		if (tab.getPosition() == 0) {
			fragment.tabState = 1;
		} else {
			fragment.tabState = -1;
		}

		fragment.reloadData(); // 加载数据

		fragment.refreshLayout.autoRefresh();
	}

	/**
	 * Reselecting the current tab does nothing, so it does not reload.
	 */
	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
	}
}
