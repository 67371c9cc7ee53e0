/*
 * Hosts the coupon screen as a toolbar title above a TabLayout and ViewPager, with one
 * CouponFragment per page. onCreate binds the views through ButterKnife. setupViewPager then takes
 * three fragments from the injected providers, gives each a coupon type with setType, and wraps
 * them in TabPagerAdapter in the order all, unused, used. The tab titles come from a string array
 * and are read by page position, so their order must follow the fragment list. The back arrow
 * leaves the screen through back, and onDestroy releases the bindings.
 */
package com.renvorix.auction.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * 优惠券，带标题+TabLayout+CouponFragment
 */
public class CouponActivity extends BaseActivity {

    /**
     * Type codes handed to CouponFragment.setType, which stores them and sends them unchanged to
     * the presenter's loadCoupons on each refresh.
     */
    private static final int TYPE_ALL = 1;

    private static final int TYPE_USED = 2;

    private static final int TYPE_UNUSED = 4;

    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;

    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;

    @BindView(R.id.iv_subicon)
    ImageView ivSubicon;

    @BindView(R.id.divider_first)
    View dividerFirst;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Titles read by TabPagerAdapter.getPageTitle by position, so the array needs at least as many
     * entries as there are fragments or getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    @BindArray(R.array.coupon_tab_titles)
    String[] mTabTitles;

    /**
     * Each page's fragment comes from its own provider, and setupViewPager sets its type before
     * the adapter ever sees it.
     */
    @Inject
    Provider<CouponFragment> allFragmentProvider;

    @Inject
    Provider<CouponFragment> usedFragmentProvider;

    @Inject
    Provider<CouponFragment> unusedFragmentProvider;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // Binding must come before setupViewPager, which reads tvTitle, tabLayout, viewPager and
        // mTabTitles.
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.initStatusBar(this, false);
        setupViewPager();
    }

    private void setupViewPager() {
        tvTitle.setText(getString(R.string.coupon_title));
        initTabs();
        // List order sets page order: index 0 is all, 1 is unused and 2 is used, and it must match
        // the title array index for index.
        List<Fragment> fragmentList = new ArrayList<>();
        CouponFragment allCouponFragment = allFragmentProvider.get();
        allCouponFragment.setType(TYPE_ALL);
        fragmentList.add(allCouponFragment);
        CouponFragment unusedFragment = unusedFragmentProvider.get();
        unusedFragment.setType(TYPE_UNUSED);
        fragmentList.add(unusedFragment);
        CouponFragment usedFragment = usedFragmentProvider.get();
        usedFragment.setType(TYPE_USED);
        fragmentList.add(usedFragment);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, mTabTitles);
        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // The screen opens on position 0, the all-coupons page.
        selectTab(0);

    }

    @OnClick(R.id.iv_navigation)
    public void back() {
        onBackPressed();
    }

    private void initTabs() {
        for (String title : mTabTitles) {
            TabLayout.Tab newTab = tabLayout.newTab();
            newTab.setText(title);
            tabLayout.addTab(newTab);
        }

        tabLayout.addOnTabSelectedListener(new CouponTabListener(this));

    }

    /**
     * Keeps both widgets on one position: setScrollPosition with offset 0 and true moves the
     * indicator onto the tab and updates its selected text, then setCurrentItem switches the page.
     */
    public void selectTab(int position) {
        tabLayout.setScrollPosition(position, 0.0f, true);
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound view fields and removes the back listener; it throws
        // IllegalStateException if run twice for the same binding.
        unbinder.unbind();
        StatusBarUtils.destroy2(this);
    }

    /**
     * Entry point for other screens: it builds an explicit intent for this activity and lets
     * ActivityUtils start it from the given context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CouponActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Fixed-list pager adapter that serves whatever fragment list and title array it is given,
     * holding both by reference.
     */
    private static final class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        private final String[] titles;

        TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, so the pager asks for no items.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments == null ? null : fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
