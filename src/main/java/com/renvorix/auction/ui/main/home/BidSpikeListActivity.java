/*
 * Hosts two injected list fragments, bids first and spikes second, in a ViewPager tied to a
 * TabLayout, and offers back, help and customer-service actions. Callers open it through start or
 * startWithLabel, which pack search type, tab type, series ids and an optional label id into the
 * intent's data Uri as query parameters. onCreate must set the layout and bind views before
 * setupTabs, and onDestroy releases the bindings.
 */
package com.renvorix.auction.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class BidSpikeListActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindArray(R.array.tab_titles)
    String[] tabTitles;

    /**
     * Chooses the first page shown in setupTabs: 0 opens the bids page, and any other value opens
     * the spikes page.
     */
    @Inject
    @Named(SEARCH_TYPE_KEY)
    int searchType;

    @Inject
    AppNavigator helpNavigator;

    @Inject
    BidListFragment bidListFragment;
    @Inject
    SpikeListFragment spikeListFragment;

    Unbinder unbinder;

    public static final String TAB_TYPE_KEY = "tabType";
    public static final String SEARCH_TYPE_KEY = "searchType";
    public static final String SERIES_IDS_KEY = "seriesIds";
    public static final String LABLE_ID_KEY = "lableId";

    @Override
    protected void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_bidlist);
        StatusBarUtils.initStatusBar(this, false);
        // bind must come after setContentView so the ids exist, and before setupTabs, which uses
        // viewPager and tabLayout.
        unbinder = ButterKnife.bind(this);
        setupTabs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        StatusBarUtils.destroy2(this);
    }

    private void setupTabs() {
        List<Fragment> list = new ArrayList<>();
        // The insertion order fixes the page indexes, 0 for bids and 1 for spikes, which the
        // searchType check below relies on; tabTitles must list its titles in the same order.
        list.add(bidListFragment);
        list.add(spikeListFragment);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), list, tabTitles);
        viewPager.setAdapter(adapter);
        //绑定TabLayout和ViewPager
        tabLayout.setupWithViewPager(viewPager);
        //设置当前选中页
        if(searchType == 0){
            // Both the indicator and the pager are moved, because setScrollPosition only
            // repositions the tab indicator.
            tabLayout.setScrollPosition(0, 0, true);
            viewPager.setCurrentItem(0);
        }else{
            tabLayout.setScrollPosition(1, 0, true);
            viewPager.setCurrentItem(1);
        }
        // The listener is added after the initial selection, so BidSpikeTabListener does not see
        // the page chosen here in code.
        tabLayout.addOnTabSelectedListener(new BidSpikeTabListener(this));
    }

    @OnClick(R.id.iv_navigation)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.tv_help)
    public void toHelp() {
        helpNavigator.openHelpPage(this);
    }

    public static void start(Context context, int searchType, int tabType, String seriesIds) {
        Intent intent = new Intent(context, BidSpikeListActivity.class);
        // The Uri holds only query parameters, with no scheme or path. Each int goes through
        // String.valueOf, while seriesIds is passed as given.
        intent.setData(new Uri.Builder()
                .appendQueryParameter(SEARCH_TYPE_KEY, String.valueOf(searchType))
                .appendQueryParameter(TAB_TYPE_KEY, String.valueOf(tabType))
                .appendQueryParameter(SERIES_IDS_KEY, seriesIds)
                .build());
        ActivityUtils.startActivity(context, intent);
    }

    //客服菜单触发
    @OnClick(R.id.tv_customer_service)
    public void toCostomerService() {
        showCustomerServiceDialog();
    }

    private static final String SERVICE_HOTLINE_TAG = "service_hotline";

    private void showCustomerServiceDialog() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // A dialog left from an earlier tap is removed in the same transaction, so a repeated tap
        // replaces it instead of stacking a second copy.
        ServiceHotlineDialogFragment prev = (ServiceHotlineDialogFragment) manager.findFragmentByTag(SERVICE_HOTLINE_TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        // Putting the transaction on the back stack lets the back key dismiss the dialog.
        ft.addToBackStack(null);

        // Create and show the dialog.
        DialogFragment fragment = new ServiceHotlineDialogFragment();
        // show commits ft and returns its id before VdsAgent is called, because arguments are
        // evaluated first.
        VdsAgent.showDialogFragment(fragment, ft, SERVICE_HOTLINE_TAG, fragment.show(ft, SERVICE_HOTLINE_TAG));
    }

    /**
     * Same as start, but also passes lableId as a decimal string.
     */
    public static void startWithLabel(Context context, int searchType, int tabType, String seriesIds, int lableId) {
        Intent intent = new Intent(context, BidSpikeListActivity.class);
        intent.setData(new Uri.Builder()
                .appendQueryParameter(SEARCH_TYPE_KEY, String.valueOf(searchType))
                .appendQueryParameter(TAB_TYPE_KEY, String.valueOf(tabType))
                .appendQueryParameter(SERIES_IDS_KEY, seriesIds)
                .appendQueryParameter(LABLE_ID_KEY, String.valueOf(lableId))
                .build());
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Fixed-list adapter over the fragments built in setupTabs. titles needs at least as many
     * entries as there are fragments, because getPageTitle indexes it directly.
     */
    private static final class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;
        private final String[] titles;

        TabPagerAdapter(FragmentManager fm, List<Fragment> list, String[] titleArray) {
            super(fm);
            fragments = list;
            titles = titleArray;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, so the pager asks for no items.
            return fragments == null ? 0 : fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments == null ? null : fragments.get(position);
        }

        @Override
        public @Nullable
        CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
