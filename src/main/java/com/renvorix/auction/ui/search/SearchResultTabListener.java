/*
 * Adapts TabLayout selection events to SearchResultFragment: only a newly selected tab is passed
 * to the fragment, and reselect and unselect events are ignored.
 */
package com.renvorix.auction.ui.search;

import com.google.android.material.tabs.TabLayout;

class SearchResultTabListener implements TabLayout.OnTabSelectedListener {
  final SearchResultFragment fragment;

  SearchResultTabListener(SearchResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelected(TabLayout.Tab p0) {
    fragment.onTabSelected(p0);
  }

  @Override
  public void onTabReselected(TabLayout.Tab p0) {
  }

  @Override
  public void onTabUnselected(TabLayout.Tab p0) {
  }
}
