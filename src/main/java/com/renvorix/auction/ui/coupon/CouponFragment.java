/*
 * Shows one coupon type as a paged list with pull-to-refresh and load-more, acting as the view
 * side for CouponContract.Presenter. onCreateView binds views and builds the adapter, RecyclerView
 * and refresh listeners; onViewCreated attaches the presenter; onStart triggers a refresh, which
 * resets to page 1 and asks for coupons of couponType. The presenter answers through showCoupons,
 * showEmptyState, showErrorState, showNoMoreData, hideLoading, showMessage or navigateToLogin.
 * showCoupons advances currentPage so the next load-more asks for the following page, and
 * onDestroyView detaches the presenter before unbinding views.
 */
package com.renvorix.auction.ui.coupon;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.coupon.binder.CouponsViewBinder;
import com.renvorix.auction.ui.coupon.usecase.CouponEnty;
import com.renvorix.framekit.base.BaseFragment;
import com.renvorix.framekit.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

import javax.inject.Inject;

public class CouponFragment extends BaseFragment implements CouponContract.View2 {
    public static final String FRAGMENT_TAG = "coupon_fragment";
    @BindView(R.id.iv_error_placeholder)
    ImageView ivErrorPlaceholder;

    @BindView(R.id.tv_error_placeholder)
    TextView tvErrorPlaceholder;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private Unbinder unbinder;

    /**
     * Number of the first page: a response for this page replaces the list, and any other page
     * appends to it.
     */
    static final int FIRST_PAGE = 1;

    @Inject
    CouponContract.Presenter presenter;

    @Inject
    AppNavigator navigator;

    private MultiTypeAdapter adapter;
    private Items items;
    private int currentPage;
    /**
     * Set through setType before the fragment starts; if left unset it stays 0, and refresh sends
     * that value.
     */
    private int couponType;


    @Inject
    public CouponFragment() {
    }

    /**
     * Setup is skipped when the fragment has no context, which leaves the list without an adapter
     * or refresh listeners.
     */
    private void initView() {
        Context context = getContext();
        if (context != null) {
            initAdapter();
            initRecyclerView(context);
            initRefreshListeners();
        }
    }
    public void setType(int couponType) {
        this.couponType = couponType;
    }

    @Override
    public void showErrorState() {
        recyclerView.setVisibility(View.GONE);
        ivErrorPlaceholder.setVisibility(View.VISIBLE);
        tvErrorPlaceholder.setVisibility(View.VISIBLE);
        tvErrorPlaceholder.setText("加载失败");

        // Load-more stays off until a later showCoupons turns it back on, so the error and empty
        // screens cannot start paging.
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
        // Puts the footer into its no-more-data state; refresh and showCoupons clear that state
        // with resetNoMoreData.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching first keeps presenter callbacks from reaching views that unbind is about to
        // null.
        presenter.detach();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the fragment reloads from page 1 through the
        // refresh listener.
        refreshLayout.autoRefresh();
    }

    private void initAdapter() {
        items = new Items();
        adapter = new MultiTypeAdapter();
        adapter.setItems(items);
        // Only CouponEnty is registered, so any other item type placed in items would have no
        // binder.
        adapter.register(CouponEnty.class, new CouponsViewBinder());
    }
    private void initRecyclerView(@NonNull Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.coupon_list_divider, null));
        recyclerView.addItemDecoration(mDividerItemDecoration);
        // Turning off change animations and their duration keeps notifyDataSetChanged from
        // cross-fading rows as pages arrive.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            SimpleItemAnimator SimpleItemAnimator = (SimpleItemAnimator) animator;
            SimpleItemAnimator.setSupportsChangeAnimations(false);
            SimpleItemAnimator.setChangeDuration(0L);
        }
        recyclerView.setAdapter(adapter);
    }

    private void refresh() {
        // Resetting the page and the no-more-data flag lets load-more work again after an earlier
        // showNoMoreData; any pending request is cancelled before page 1 is requested.
        currentPage = FIRST_PAGE;
        refreshLayout.resetNoMoreData();
        presenter.cancelRequest();
        presenter.loadCoupons(couponType, currentPage);
    }

    private void initRefreshListeners() {
        refreshLayout.setEnableRefresh(true);
        // Load-more starts disabled because no page exists yet, and showCoupons turns it on.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(layout -> refresh());
        refreshLayout.setOnLoadMoreListener(layout -> {
            // currentPage already holds the next page number, set by the last showCoupons.
            presenter.loadCoupons(couponType,currentPage);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void showCoupons(@NonNull List<CouponEnty> enties, int page) {
        // Example: showCoupons(list, 1) clears items, ends the refresh and sets currentPage to 2;
        // a load-more then requests page 2, and showCoupons(list, 2) appends, ends the load-more
        // and sets currentPage to 3.
        if (page == FIRST_PAGE) {
            items.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        items.addAll(enties);
        adapter.notifyDataSetChanged();

        ivErrorPlaceholder.setVisibility(View.GONE);
        tvErrorPlaceholder.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        refreshLayout.setEnableLoadMore(true);
        // Each success re-enables load-more and clears the no-more-data flag, so paging continues
        // until the presenter calls showNoMoreData.
        refreshLayout.resetNoMoreData();

        this.currentPage = page + 1;
    }

    @Override
    public void navigateToLogin() {
        // Nothing happens while the fragment is detached, because opening login needs a context.
        Context context = getContext();
        if (context != null) {
            // currentPage is FIRST_PAGE when a refresh started the request and no page has arrived
            // since, so the indicator that matches the pending request is closed before leaving
            // for login.
            if (currentPage == FIRST_PAGE) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }

            presenter.cancelRequest();
            navigator.openLogin(context);
        }
    }
}
