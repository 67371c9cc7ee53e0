package com.renvorix.auction.ui.search;

import com.google.android.material.tabs.TabLayout;

/**
 * Only b forwards the tab to SearchResultFragment.onTabSelected; a and c do nothing.
 */
class SearchResultTabListener implements TabLayout.e_2 {
  final SearchResultFragment fragment;

  SearchResultTabListener(SearchResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void b(TabLayout.g_2 p0) {
    fragment.onTabSelected(p0);
  }

  @Override
  public void a(TabLayout.g_2 p0) {
  }

  @Override
  public void c(TabLayout.g_2 p0) {
  }
}
