/*
 * A debounced click listener that forwards each tap to the SpikeListViewBinder holder's goBid. It
 * stores the binding it was built with but calls nothing on it.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoBidClickListener extends DebouncingOnClickListener {
  final SpikeListViewBinder.ViewHolder holder;
  final SpikeListViewBinder$ViewHolder_ViewBinding binding;

  GoBidClickListener(SpikeListViewBinder$ViewHolder_ViewBinding binding,
      SpikeListViewBinder.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View v) {
    holder.goBid();
  }
}
