/*
 * Click handler for the confirm view of PrivacyDialogFragment: ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks, and doClick forwards to target.confirm(),
 * which dismisses the dialog and records that the notice was shown.
 */
package com.renvorix.auction.ui.main.privacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
    final PrivacyDialogFragment_ViewBinding binding;
    final PrivacyDialogFragment target;

    ConfirmClickListener(PrivacyDialogFragment_ViewBinding binding, PrivacyDialogFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.confirm();
    }
}
