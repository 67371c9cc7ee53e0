package com.renvorix.auction.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.coupon.binder.CouponsViewBinder;
import com.renvorix.auction.ui.coupon.usecase.CouponEnty;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.util.ActivityUtils;
import com.renvorix.framekit.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 优惠券Activity
 */
public class CouponListActivity extends BaseActivity implements CouponContract.View2 {

    /**
     * Pages are 1-based. The type codes match CouponActivity's.
     */
    static final int FIRST_PAGE = 1;
    private static final int TYPE_ALL = 1;

    private static final int TYPE_USED = 2;

    private static final int TYPE_UNUSED = 4;
    /**
     * The list opens on all coupons. Only this field decides which type refresh and load-more ask
     * for.
     */
    int couponType = TYPE_ALL;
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

    @BindView(R.id.iv_error_placeholder)
    ImageView ivErrorPlaceholder;

    @BindView(R.id.tv_error_placeholder)
    TextView tvErrorPlaceholder;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindArray(R.array.coupon_tab_titles)
    String[] mTabTitles;

    @Inject
    CouponContract.Presenter presenter;

    @Inject
    AppNavigator navigator;

    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * The next page load-more will request. showCoupons sets it to page + 1, and refresh resets it
     * to FIRST_PAGE.
     */
    private int currentPage;

    /**
     * The pending request is cancelled before asking for page 1 again, so a late response for an
     * older page cannot land after the reset.
     */
    private void refresh() {
        currentPage = FIRST_PAGE;
        refreshLayout.resetNoMoreData();
        presenter.cancelRequest();
        presenter.loadCoupons(couponType, currentPage);
    }

    private void initAdapter() {
        items = new Items();
        adapter = new MultiTypeAdapter();
        adapter.setItems(items);
        adapter.register(CouponEnty.class, new CouponsViewBinder());
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.coupon_list_divider, null));
        recyclerView.addItemDecoration(mDividerItemDecoration);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            SimpleItemAnimator SimpleItemAnimator = (SimpleItemAnimator) animator;
            SimpleItemAnimator.setSupportsChangeAnimations(false);
            SimpleItemAnimator.setChangeDuration(0L);
        }
        recyclerView.setAdapter(adapter);
    }


    private void initRefreshListeners() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(layout -> refresh());
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Requests currentPage, which already points past the last page shown.
            presenter.loadCoupons(couponType,currentPage);
        });
    }

    private void initTabs() {
        for (String title : mTabTitles) {
            TabLayout.Tab newTab = tabLayout.newTab();
            newTab.setText(title);
            tabLayout.addTab(newTab);
        }

        // TabSelectedListener receives this activity, so tab changes are handled through it.
        tabLayout.a(new TabSelectedListener(this));

    }

    @OnClick(R.id.iv_navigation)
    public void back() {
        onBackPressed();
    }

    /**
     * initAdapter must come before initRecyclerView, which attaches the adapter. Refresh listeners
     * are in place before the final call on refreshLayout.
     */
    private void initViews() {
        // 设置标题
        tvTitle.setText(getString(R.string.coupon_title));

        initAdapter();
        initRecyclerView();
        initRefreshListeners();
        initTabs();
        refreshLayout.autoRefresh();
    }

    @Override
    public void showErrorState() {

        recyclerView.setVisibility(View.GONE);
        ivErrorPlaceholder.setVisibility(View.VISIBLE);
        tvErrorPlaceholder.setVisibility(View.VISIBLE);
        tvErrorPlaceholder.setText("加载失败");

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishRefresh();
    }

    @Override
    public void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        ivErrorPlaceholder.setVisibility(View.VISIBLE);
        tvErrorPlaceholder.setVisibility(View.VISIBLE);
        tvErrorPlaceholder.setText("暂无数据");

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishRefresh();
    }

    @Override
    public void showNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.initStatusBar(this, false);
        // The presenter gets its view before initViews, which may start the first load.
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        StatusBarUtils.destroy2(this);
        presenter.detach();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CouponListActivity.class);
        ActivityUtils.startActivity(context, intent);
    }


    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // TextUtils.isEmpty also covers null, so null and empty messages are dropped.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void showCoupons(@NonNull List<CouponEnty> enties, int page) {
        // Page 1 replaces the list and later pages append to it. For example, showing page 1 sets
        // currentPage to 2.
        if (page == FIRST_PAGE) {
            items.clear();
        }
        items.addAll(enties);
        adapter.notifyDataSetChanged();

        // Any successful page hides the placeholders and shows the list.
        ivErrorPlaceholder.setVisibility(View.GONE);
        tvErrorPlaceholder.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();

        this.currentPage = page + 1;
    }

    @Override
    public void navigateToLogin() {
        // Opens login directly. Unlike CouponFragment, this neither cancels the pending request
        // nor touches refreshLayout.
        navigator.openLogin(this);
    }
}
