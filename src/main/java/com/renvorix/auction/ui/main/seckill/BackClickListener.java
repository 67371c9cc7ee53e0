package com.renvorix.auction.ui.main.seckill;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every a(View) call to fragment.back(); the view argument is ignored.
 */
class BackClickListener extends DebouncingOnClickListener {

    final SeckillCartFragment_ViewBinding binding;

    final SeckillCartFragment fragment;

    /**
     * Instantiates a new Back click listener.
     *
     * @param binding
     *         the binding
     * @param fragment
     *         the fragment
     */
    BackClickListener(SeckillCartFragment_ViewBinding binding, SeckillCartFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.back();
    }

}
