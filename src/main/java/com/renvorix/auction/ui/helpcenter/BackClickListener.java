/*
 * A debounced click listener for the Help screen's navigation icon. It forwards the tap to
 * HelpActivity.back(), which triggers the normal back handling.
 */
package com.renvorix.auction.ui.helpcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

   final  HelpActivity_ViewBinding binding;
   final  HelpActivity activity;

    BackClickListener(HelpActivity_ViewBinding binding, HelpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for the first of rapid repeated taps.
        this.activity.back();
    }
}
