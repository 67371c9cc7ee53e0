/*
 * Reacts to main tab selection by restyling the tab, then setting the brand filter on the view
 * model and reloading products. Tab 0 clears the brand, and tab n uses the id of category n-1 from
 * the loaded filters.
 */
package com.renvorix.auction.ui.main.home;

import com.renvorix.auction.ui.main.home.adapter.type.Filters;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

class MainTabListener implements TabLayout.OnTabSelectedListener {
  final MainFragment fragment;

  MainTabListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    fragment.setTabSelectedStyle(tab, true);

    int position = tab.getPosition();
    if (position == 0) {
      fragment.viewModel.setBrand(null);

      // Tab 0 reloads only when the view model is not loading, while the category branch below
      // reloads without this check.
      if (!fragment.viewModel.isLoading()) {
        fragment.resetBrandFilter();
        fragment.resetLevelFilter();
        fragment.reloadProducts();
        fragment.finishRefreshing();
      }
    } else {
      Filters data = fragment.viewModel.filters.getValue();
      if (data == null) return;
      List<Filters.Category> categorys = data.getCategoryList();
      // For example, with two categories position 3 asks for index 2, and since size 2 <= 2 the
      // tab is ignored. Missing filter data also returns without reloading.
      if (categorys == null || categorys.size() <= 0 || categorys.size() <= position - 1) return;
      int catId = categorys.get(position - 1).getId();
      fragment.viewModel.setBrand(String.valueOf(catId));

      fragment.resetBrandFilter();
      fragment.resetLevelFilter();
      fragment.reloadProducts();
      fragment.finishRefreshing();
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    fragment.setTabSelectedStyle(tab, false);
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
