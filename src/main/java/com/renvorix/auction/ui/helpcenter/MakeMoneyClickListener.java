/*
 * A debounced click listener for the help_make_money_iv view. It forwards to
 * HelpActivity.makeMoney(), which shows the cached payment info or fetches it first.
 */
package com.renvorix.auction.ui.helpcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MakeMoneyClickListener extends DebouncingOnClickListener {

  final   HelpActivity_ViewBinding binding;
  final   HelpActivity activity;

    MakeMoneyClickListener(HelpActivity_ViewBinding binding, HelpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing means a quick double tap causes at most one fetch or one dialog show.
        this.activity.makeMoney();
    }
}
