/*
 * Click handler built on ButterKnife's DebouncingOnClickListener, which filters rapid repeat
 * clicks; each accepted click calls the fragment's search.
 */
package com.renvorix.auction.ui.main.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final MainFragment_ViewBinding binding;
    final MainFragment fragment;

    SearchClickListener(MainFragment_ViewBinding binding, MainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.search();
    }
}
