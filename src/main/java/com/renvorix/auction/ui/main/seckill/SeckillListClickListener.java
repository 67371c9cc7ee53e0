package com.renvorix.auction.ui.main.seckill;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every a(View) call to fragment.seckillList(); the view argument is ignored.
 */
class SeckillListClickListener extends DebouncingOnClickListener {

    final SeckillCartFragment_ViewBinding binding;

    final SeckillCartFragment fragment;

    /**
     * Instantiates a new Seckill list click listener.
     *
     * @param binding
     *         the binding
     * @param fragment
     *         the fragment
     */
    SeckillListClickListener(SeckillCartFragment_ViewBinding binding, SeckillCartFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.seckillList();
    }

}
