/*
 * Forwards every checked-state change of its button, true or false, to
 * BaseListFragment.onRadioCheck after handing the same event to VdsAgent.
 */
package com.renvorix.auction.ui.main.home;

import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class BaseListEndRadioListener implements CompoundButton.OnCheckedChangeListener {
  final BaseListFragment_ViewBinding binding;

  final BaseListFragment fragment;

  BaseListEndRadioListener(BaseListFragment_ViewBinding binding, BaseListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Instrumented
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Tracking comes before forwarding, and the listener itself keeps no state between calls.
    VdsAgent.onCheckedChanged(this, buttonView, isChecked);
    fragment.onRadioCheck(buttonView, isChecked);
  }
}
