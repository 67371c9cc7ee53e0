/*
 * Passes each checked-state change of a brand list checkbox to the holder's check, after first
 * reporting it to VdsAgent. Unlike the click listeners here, it has no debouncing.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class BrandListCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final BrandListViewBinder$ViewHolder_ViewBinding binding;
  final BrandListViewBinder.ViewHolder holder;

  BrandListCheckedListener(BrandListViewBinder$ViewHolder_ViewBinding binding, BrandListViewBinder.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Instrumented
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The report comes before the holder acts, so the change is reported even if check throws.
    VdsAgent.onCheckedChanged(this, button, isChecked);
    this.holder.check(isChecked);
  }
}
