/*
 * Click handler for the positive view of BidRulesDialogFragment: DebouncingOnClickListener drops
 * rapid repeat clicks, and doClick forwards to target.positive(), which dismisses the dialog and
 * then notifies its listener.
 */
package com.renvorix.auction.ui.main.prompt;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PositiveClickListener extends DebouncingOnClickListener {
    final BidRulesDialogFragment_ViewBinding binding;
    final BidRulesDialogFragment target;

    PositiveClickListener(BidRulesDialogFragment_ViewBinding binding, BidRulesDialogFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.positive();
    }
}
