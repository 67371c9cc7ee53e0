/*
 * Forwards a click on a spike-list row to the holder's goDetail. DebouncingOnClickListener ignores
 * further clicks until it re-enables itself, so a quick double tap triggers the detail once.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailClickListener
  extends DebouncingOnClickListener
{
  final SpikeListViewBinder$ViewHolder_ViewBinding binding;
  
  final SpikeListViewBinder.ViewHolder holder;
  
  DetailClickListener(SpikeListViewBinder$ViewHolder_ViewBinding binding, SpikeListViewBinder.ViewHolder holder)
  {
    this.binding = binding;
    this.holder = holder;
  }
  
  @Override
  public void doClick(View view)
  {
    this.holder.goDetail();
  }
}
