/*
 * Routes each tap on a category list entry to the holder's isCheck. The ButterKnife base class
 * drops rapid repeat taps first.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryListCheckClickListener extends DebouncingOnClickListener {
  final CategoryListViewBinder$ViewHolder_ViewBinding binding;
  /**
   * Holder of the tapped entry, fixed at construction. Each accepted tap calls into it.
   */
  final CategoryListViewBinder.ViewHolder holder;

  CategoryListCheckClickListener(CategoryListViewBinder$ViewHolder_ViewBinding binding, CategoryListViewBinder.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.isCheck();
  }
}
