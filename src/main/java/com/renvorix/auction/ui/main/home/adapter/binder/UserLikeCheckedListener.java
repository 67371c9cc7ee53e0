/*
 * Forwards a checkbox change to the owning binder's listener, together with the keyword given at
 * construction, after first passing the event to VdsAgent.onCheckedChanged.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class UserLikeCheckedListener implements CompoundButton.OnCheckedChangeListener {

  /**
   * The keyword is fixed for each listener, so each checkbox reports its own keyword.
   */
  final UserLikeViewBinder binder;
  final String keyword;

  UserLikeCheckedListener(UserLikeViewBinder binder, String keyword) {
    this.binder = binder;
    this.keyword = keyword;
  }

  @Override
  @Instrumented
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    VdsAgent.onCheckedChanged(this, buttonView, isChecked);
    binder.listener.onResult(isChecked, keyword);
  }
}
