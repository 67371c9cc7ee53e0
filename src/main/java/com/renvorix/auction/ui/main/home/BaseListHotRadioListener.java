/*
 * Hands check-state changes from a compound button to BaseListFragment.onRadioCheck, after
 * reporting each one to VdsAgent.
 */
package com.renvorix.auction.ui.main.home;

import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Same forwarding as BaseListAllRadioListener: onRadioCheck gets every check change. binding is
 * unused.
 */
class BaseListHotRadioListener implements CompoundButton.OnCheckedChangeListener {
  final BaseListFragment_ViewBinding binding;

  final BaseListFragment fragment;

  BaseListHotRadioListener(BaseListFragment_ViewBinding binding, BaseListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Instrumented
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The @Instrumented annotation and this VdsAgent call tie the listener to the analytics SDK,
    // and the fragment is reached only after this call returns.
    VdsAgent.onCheckedChanged(this, buttonView, isChecked);
    fragment.onRadioCheck(buttonView, isChecked);
  }
}
