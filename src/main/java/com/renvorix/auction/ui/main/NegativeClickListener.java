/*
 * Forwards a debounced click on the bound view to PromptDialogFragment.negative(). The ButterKnife
 * base class filters rapid repeat clicks before doClick runs.
 */
package com.renvorix.auction.ui.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NegativeClickListener extends DebouncingOnClickListener {
  final PromptDialogFragment_ViewBinding binding;
  final PromptDialogFragment target;

  NegativeClickListener(PromptDialogFragment_ViewBinding binding, PromptDialogFragment promptDialogFragment) {
    this.binding = binding;
    this.target = promptDialogFragment;
  }

  @Override
  public void doClick(View view) {
    this.target.negative();
  }
}
