/*
 * Runnable that copies the fragment's current items into its adapter and redraws the whole list.
 */
package com.renvorix.auction.ui.main.home;

class AdapterRefresher implements Runnable {
  final BaseListFragment fragment;

  AdapterRefresher(BaseListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.adapter.setItems(fragment.items);
    fragment.adapter.notifyDataSetChanged();
  }
}
