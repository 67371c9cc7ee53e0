/*
 * Shows fixed-price seckill products in a two-column staggered grid, with pull-to-refresh and
 * load-more driven by SeckillPromotionViewModel. The activity observes several LiveData streams:
 * listLiveData for paged results, previewLiveData for a re-fetch of every loaded page in one
 * request, getState for ending the refresh and load-more animations, and loadStateLiveData with
 * joinedLiveData for the join flow. onCreate obtains the view model before initViews, because the
 * refresh listeners and the item binder callbacks call into it. Tapping buy either asks the view
 * model to join or, when the product is already joined, opens the seckill list and posts a
 * GlobalState event.
 */
package com.renvorix.auction.ui.promotion.seckill;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvorix.auction.R;
import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.common.GlobalState;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.callback.SpikeCallback;
import com.renvorix.auction.ui.promotion.seckill.adapter.SeckillPromotionItemViewBinder;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.component.loadingdialog.LoadingDialog;
import com.renvorix.framekit.util.ActivityUtils;
import com.renvorix.framekit.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 活动-秒杀
 */
public class SeckillPromotionActivity extends BaseActivity {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate, so nothing may touch them
     * earlier.
     */
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.group_no_data) Group groupNoData;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;

    /**
     * Created in onCreate. handleLoadState shows it and dismisses it around join requests.
     */
    private LoadingDialog loadingDialog;

    /**
     * The scroll listener's positions array has one slot per span, so its length follows this
     * value.
     */
    private static final int SPAN_COUNT = 2;

    /**
     * SeckillPromotionActivityMembersInjector fills these fields. viewModelFactory must be set
     * before onCreate builds the ViewModelProvider.
     */
    @Inject AppNavigator navigator;
    @Inject AccountManager accountManager;
    @Inject ViewModelProvider.Factory viewModelFactory;

    /**
     * ViewModelProvider supplies this instance, so it outlives configuration changes while the
     * activity instance is replaced.
     */
    SeckillPromotionViewModel viewModel;

    private MultiTypeAdapter adapter;
    /**
     * Kept as a field so onDestroy can cancel the timers the binder runs for its items.
     */
    private SeckillPromotionItemViewBinder itemBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seckill_promotion);
        ButterKnife.bind(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SeckillPromotionViewModel.class);
        // The first-page request starts before any view exists. Its result still reaches
        // showProducts, because LiveData hands its latest value to observers added later in this
        // method.
        viewModel.refresh();
        loadingDialog = LoadingDialog.create(this);
        initViews();
        observeViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatusBarUtils.destroy2(this);
        // itemBinder is created inside initViews during onCreate, so it is non-null here.
        itemBinder.cancelAllTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the preview request is disposed; onResume reissues it for the current page when the
        // screen returns.
        viewModel.cancelRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests pages 1 through the current page in a single preview call. Its result
        // replaces the adapter items through showRefreshedList.
        viewModel.loadPage(viewModel.getPage());
    }

    private void initViews() {
        StatusBarUtils.setTitleBar(this, toolbar);
        tvTitle.setText("一口价");
        // The refresh layout is set up first. Its autoRefresh only plays the header animation,
        // because the real request was already issued in onCreate.
        initRefreshLayout();
        initRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        final StaggeredGridLayoutManager manager;
        adapter = new MultiTypeAdapter();
        itemBinder = createItemBinder();
        adapter.register(Spikes.SecKillProductsBean.class, itemBinder);
        manager = new StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from rebalancing columns by itself, so the scroll
        // listener below triggers that by hand.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Without an item animator, notifyItemChanged and range inserts redraw the cells without
        // change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // findFirstCompletelyVisibleItemPositions fills one entry per span, so the array
                // needs SPAN_COUNT slots.
                int[] positions = new int[2];
                manager.findFirstCompletelyVisibleItemPositions(positions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: the grid settles at the top with item 0 in one column and item 1 in
                    // the other, giving positions {0,1}, so spans are reassigned.
                    if (positions[0] == 1 || positions[1] == 1) {
                        manager.invalidateSpanAssignments();
                    }
                }
            }
        });
    }

    /**
     * 初始化SmartRefreshLayout，刷新控件
     */
    private void initRefreshLayout() {
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setAccentColorId(R.color.refresh_layout_footer_indicator);
        classicsFooter.setBackgroundColor(ContextCompat.getColor(this, R.color.base_color_gray_f3));
        refreshLayout.setRefreshFooter((RefreshFooter) classicsFooter);
        // The footer sticks to the content once no more data remains. Refresh resets paging to the
        // first page, and load-more requests the view model's current page.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshListener(sl -> viewModel.refresh());
        refreshLayout.setOnLoadMoreListener(sl -> viewModel.loadMore());
        autoRefresh();
    }

    private SeckillPromotionItemViewBinder createItemBinder() {
        return new SeckillPromotionItemViewBinder(accountManager, new SpikeCallback() {
            @Override
            public void onSpikeClick(@NonNull Spikes.SecKillProductsBean bean) {
                openProductDetail(bean);
            }

            @Override
            public void onSpikeBuy(@NonNull Spikes.SecKillProductsBean bean) {
                // A joinSeckill of 0 means not yet joined, which sends a request. Any other value
                // skips the request and goes straight to postJoinEvent.
                if (bean.getJoinSeckill() == 0) {
                    viewModel.joinSeckill(bean);
                } else {
                    postJoinEvent();
                }
            }
        });
    }

    /**
     * Also called from handleJoinResult after a successful toggle to 1. It opens the seckill list
     * and then posts to the default EventBus.
     */
    final void postJoinEvent() {
        // 发送加入秒杀状态
        navigator.openSeckillList(this);
        EventBus.getDefault().post(new GlobalState());
    }

    /**
     * 自动刷新
     */
    private void autoRefresh() {
        refreshLayout.autoRefreshAnimationOnly();
    }

    /**
     * 订阅{@link SeckillPromotionViewModel}的数据变化
     */
    private void observeViewModel() {
        // The message is cleared before observing, so a value left from earlier is not shown as a
        // toast when the observer subscribes.
        viewModel.setMessage((String) null);
        viewModel.getMessage().observe(this, ToastUtils::showShort);
        viewModel.listLiveData.observe(this, this::showProducts);
        viewModel.getState().observe(this, this::handleListLoadState);
        viewModel.loadStateLiveData.observe(this, this::handleLoadState);
        viewModel.joinedLiveData.observe(this, this::handleJoinResult);
        viewModel.previewLiveData.observe(this, this::showRefreshedList);
    }

    /**
     * Reached only when a join request reports INVALIDATE. It logs the account out and then opens
     * the login screen.
     */
    private void checkLoginThenNavigate() {
        accountManager.logout();
        navigator.openLogin(this);
    }

    @OnClick(R.id.iv_navigation)
    public void back() {
        onBackPressed();
    }

    public static void start(@NonNull Context context) {
        ActivityUtils.startActivity(context, SeckillPromotionActivity.class);
    }

    /**
     * 打开商品详情
     */
    private void openProductDetail(Spikes.SecKillProductsBean bean) {
        navigator.openSpikeDetail(this, bean.getId());
    }

    /**
     * 显示商品
     */
    private void showProducts(Items list) {
        // Both refresh and loadMore post the list before incrementing page, so getPage still names
        // the page just loaded. For example, an empty first page hides the grid and shows the
        // no-data group.
        if (viewModel.getPage() == SeckillPromotionViewModel.FIRST_PAGE && (list == null || list.size() == 0)) { // 第一页，无数据
            recyclerView.setVisibility(View.GONE);
            groupNoData.setVisibility(View.VISIBLE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        groupNoData.setVisibility(View.GONE);
        // A null or empty list on a later page only restores visibility. The adapter keeps its
        // items.
        if (list != null && list.size() > 0) {
            if (viewModel.getPage() == SeckillPromotionViewModel.FIRST_PAGE) {
                adapter.setItems(list);
                // Notifying on the next frame resets the whole grid and scrolls back to the top.
                recyclerView.post(() -> {
                    adapter.notifyDataSetChanged();
                    recyclerView.scrollToPosition(0);
                });
                return;
            }
            adapter.setItems(list);
            refreshLayout.finishLoadMore();
            // loadMore records lastListSize before appending. For example, 30 items plus 30 new
            // ones gives a range insert of 30 starting at position 30.
            recyclerView.post(() -> adapter.notifyItemRangeInserted(viewModel.getLastListSize(),
                    list.size() - viewModel.getLastListSize()));
        }
    }

    /**
     * 刷新预览加载项
     * @param list 要刷新的数据
     */
    private void showRefreshedList(Items list) {
        // The preview result replaces every adapter item. This also ends any refresh animation
        // still running.
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    private void handleLoadState(LoadState state) {
        if (state != null) {
            switch (state) {
                case LOADING:
                    loadingDialog.show();
                    break;
                case INVALIDATE:
                    loadingDialog.dismiss();
                    checkLoginThenNavigate();
                    break;
                default:
                    loadingDialog.dismiss();
                    break;
            }
            // Once handled, the value is reset to null so a later observer does not replay it. The
            // null check then skips that reset value.
            viewModel.loadStateLiveData.setValue(null);
        }
    }

    /**
     * 设置秒杀加入的结果
     */
    private void handleJoinResult(Spikes.SecKillProductsBean bean) {
        if (bean != null) {
            // The join flag toggles locally between 0 and 1. For example, 0 becomes 1, the cell is
            // redrawn, and postJoinEvent runs.
            bean.setJoinSeckill(bean.getJoinSeckill() == 0 ? 1 : 0);
            // The index comes from the view model's listLiveData items. A result of -1 means the
            // bean is absent, so no cell is notified.
            int position = viewModel.indexOfProduct(bean);
            if (position != -1) {
                adapter.notifyItemChanged(position);
            }
            if (bean.getJoinSeckill() == 1) {
                postJoinEvent();
            }
            viewModel.joinedLiveData.setValue(null);
        }
    }

    /**
     * 处理列表加载状态的改变
     * @param state {@link LoadState}
     */
    private void handleListLoadState(LoadState state) {
        // Both view-model callbacks set SUCCESS before incrementing page, so FIRST_PAGE here marks
        // a refresh and any other page marks a load-more.
        if (state == LoadState.SUCCESS) {
            if (viewModel.getPage() == SeckillPromotionViewModel.FIRST_PAGE) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else if (state == LoadState.ERROR) {
            // ERROR is set only by refresh. Load-more failures arrive as LOAD_MORE_ERROR.
            refreshLayout.finishRefresh();
        } else if (state == LoadState.NO_MORE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else if (state == LoadState.LOAD_MORE_ERROR) {
            refreshLayout.finishLoadMore();
        }
    }
}
