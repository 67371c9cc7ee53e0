/*
 * A debounced click listener for the customer phone icon. It forwards to
 * HelpActivity.toCustomerService(), which shows the service hotline dialog.
 */
package com.renvorix.auction.ui.helpcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceClickListener extends DebouncingOnClickListener {

   final  HelpActivity_ViewBinding binding;
   final  HelpActivity activity;

    CustomerServiceClickListener(HelpActivity_ViewBinding binding, HelpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing in the base class keeps a double tap from running this twice in a row.
        this.activity.toCustomerService();

    }
}
