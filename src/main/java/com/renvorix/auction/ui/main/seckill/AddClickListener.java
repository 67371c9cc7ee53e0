package com.renvorix.auction.ui.main.seckill;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every a(View) call to fragment.add(); the view argument is ignored.
 */
class AddClickListener extends DebouncingOnClickListener {

    final SeckillDialogFragment_ViewBinding binding;

    final SeckillDialogFragment fragment;

    /**
     * Instantiates a new Add click listener.
     *
     * @param binding
     *         the binding
     * @param fragment
     *         the fragment
     */
    AddClickListener(SeckillDialogFragment_ViewBinding binding, SeckillDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.add();
    }

}
