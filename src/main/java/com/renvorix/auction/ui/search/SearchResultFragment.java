/*
 * Shows results for the query passed as its navigation argument, split into an auction page and a
 * seckill page in a ViewPager2 with matching tabs. onCreate stores the query as the shared
 * SearchViewModel's keyword. onViewCreated builds the pager, selects the tab that matches the view
 * model's filter and then listens for tab changes, which write the filter back. Filter 1 maps to
 * tab 0 and any other value to tab 1.
 */
package com.renvorix.auction.ui.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.ui.search.result.AuctionSearchResultFragment;
import com.renvorix.auction.ui.search.result.SeckillSearchResultFragment;
import com.renvorix.framekit.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索结果界面
 */
public class SearchResultFragment extends BaseFragment {
    @Inject
    androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
    @Inject
    AuctionSearchResultFragment auctionFragment;
    @Inject
    SeckillSearchResultFragment seckillFragment;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    /**
     * Titles are indexed by tab position, so the array needs at least as many entries as there are
     * pages.
     */
    @BindArray(R.array.search_result_tab_titles)
    String[] tabTitles;
    private SearchViewModel viewModel;
    private Unbinder unbinder;

    @SuppressLint("CheckResult")
    private void initViewPager() {
        final List<Fragment> fragments = new ArrayList<>();
        // Page order is auction first, then seckill; selectTab and onTabSelected depend on this
        // order.
        fragments.add(auctionFragment);
        fragments.add(seckillFragment);
        SearchResultFragment.SearchResultPagerAdapter adapter = new SearchResultPagerAdapter(this, fragments);
        viewPager.setAdapter(adapter);
        // The mediator creates one tab per adapter item and keeps the selected tab and the page in
        // sync.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(tabTitles[position])).attach();
        selectTab(viewModel.getFilter());
        // The listener is added after selectTab, so the initial selection made in code is not
        // reported to it.
        tabLayout.addOnTabSelectedListener(new SearchResultTabListener(this));
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity(), viewModelFactory).get(SearchViewModel.class);

        final String query = SearchResultFragmentArgs.fromBundle(requireArguments()).getQuery();
        // The keyword is stored before the view and the child pages are created.
        viewModel.setKeyword(query);
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_search_result, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewPager();
    }

    void onTabSelected(TabLayout.Tab tab) {
        // Position 0 means filter 1 and any other position means filter 2, the inverse of
        // selectTab.
        if (tab.getPosition() == 0) {
            viewModel.setFilter(1);
        } else {
            viewModel.setFilter(2);
        }
    }

    public void selectTab(int filter) {
        // Example: filter 1 gives position 0, while 2, or the 0 a view model holds before
        // setFilter, gives 1. The page switches without a smooth scroll.
        final int position = filter == 1 ? 0 : 1;
        tabLayout.selectTab(tabLayout.getTabAt(position));
        viewPager.setCurrentItem(position, false);
    }

    /**
     * Serves the fixed list it was given; FragmentStateAdapter ties the pages to this fragment's
     * child fragment manager and lifecycle.
     */
    static final class SearchResultPagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragments;

        public SearchResultPagerAdapter(Fragment fragment, List<Fragment> fragments) {
            super(fragment);
            this.fragments = fragments;
        }

        @androidx.annotation.NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
