/*
 * Click handler on ButterKnife's debouncing listener that forwards each accepted click on its view
 * to the fragment's positive() method.
 */
package com.renvorix.auction.ui.main.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PositiveClickListener extends DebouncingOnClickListener {
    final BidDialogFragment_ViewBinding binding;
    final BidDialogFragment fragment;

    PositiveClickListener(BidDialogFragment_ViewBinding binding, BidDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.positive();
    }
}
