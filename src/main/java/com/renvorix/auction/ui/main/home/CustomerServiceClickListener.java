/*
 * Click handler built on ButterKnife's DebouncingOnClickListener, which filters rapid repeat
 * clicks; each accepted click opens customer service through the fragment's toCustomerService.
 */
package com.renvorix.auction.ui.main.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceClickListener extends DebouncingOnClickListener {
    final MainFragment_ViewBinding binding;
    final MainFragment fragment;

    CustomerServiceClickListener(MainFragment_ViewBinding binding, MainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.toCustomerService();
    }
}
