/*
 * Relays check-state changes of a compound button to BaseListFragment.onRadioCheck, first
 * reporting the event to VdsAgent so the analytics hook sees it.
 */
package com.renvorix.auction.ui.main.home;

import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class BaseListAllRadioListener implements CompoundButton.OnCheckedChangeListener {
  final BaseListFragment_ViewBinding binding;

  final BaseListFragment fragment;

  BaseListAllRadioListener(BaseListFragment_ViewBinding binding, BaseListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Instrumented
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The tracking call comes first, and unchecks (isChecked false) are forwarded as well as
    // checks, so any filtering is left to onRadioCheck.
    VdsAgent.onCheckedChanged(this, buttonView, isChecked);
    fragment.onRadioCheck(buttonView, isChecked);
  }
}
