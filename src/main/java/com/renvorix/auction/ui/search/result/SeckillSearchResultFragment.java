/*
 * Shows the seckill products found for the current search keyword in a two-column staggered grid
 * with pull-to-refresh and load-more. onCreate reads the keyword from the activity-scoped
 * SearchViewModel, hands it to this fragment's own view model and starts the first refresh.
 * onCreateView binds the views, and onViewCreated sets up the refresh layout and grid before
 * subscribing to the view model's LiveData. Results, list states and join outcomes come back
 * through those LiveData to showProducts, onListLoadState, handleLoadState and onJoinResult. The
 * page counter kept by the view model decides between first-page and later-page handling.
 */
package com.renvorix.auction.ui.search.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.common.CacheKeys;
import com.renvorix.auction.common.GlobalState;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.adapter.binder.SeckillItemViewBinder;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.search.SearchViewModel;
import com.renvorix.framekit.base.BaseFragment;
import com.renvorix.framekit.component.loadingdialog.LoadingDialog;
import com.renvorix.framekit.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SeckillSearchResultFragment extends BaseFragment {
    /**
     * 格子布局
     */
    private static final int SPAN_COUNT = 2;
    /**
     * 解绑
     */
    private Unbinder unbinder;
    /**
     * ViewModelFactory
     */
    @Inject
    androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
    /**
     * 导航器
     */
    @Inject
    AppNavigator navigator;
    /**
     * 账户信息管理器
     */
    @Inject
    AccountManager accountManager;
    /**
     * 状态管理
     */
    SeckillSearchResultViewModel viewModel;
    /**
     * 加载中
     */
    private LoadingDialog loadingDialog;
    /**
     * 无数据
     */
    @BindView(R.id.group_no_data)
    Group groupNoData;
    /**
     * 列表
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * 适配器
     */
    private MultiTypeAdapter adapter;
    /**
     * 刷新容器
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Empty constructor used by SeckillSearchResultFragmentFactory; the injected fields are set
     * only afterwards, so nothing that needs them may run here.
     */
    @Inject
    public SeckillSearchResultFragment() {
    }

    /**
     * Opens the seckill list and posts a GlobalState event on the default EventBus. It is reached
     * both after a fresh join and when buy is pressed on an item already joined.
     */
    final void notifyJoinSuccess() {
        navigator.openSeckillList(requireContext());
        EventBus.getDefault().post(new GlobalState());
    }

    /**
     * Plays the refresh header animation only; the data request is started separately by
     * viewModel.refresh, so calling this alone loads nothing.
     */
    private void autoRefresh() {
        refreshLayout.autoRefreshAnimationOnly();
    }

    /**
     * 订阅LiveData
     */
    private void observeViewModel() {
        // Clears any message left from an earlier view so the toast observer attached next does
        // not replay it; the cast picks the String overload.
        viewModel.setMessage((String) null);
        // Observers are tied to the view's lifecycle, so they are removed in onDestroyView and
        // re-added on the next onViewCreated without piling up.
        LifecycleOwner owner = getViewLifecycleOwner();
        viewModel.getMessage().observe(owner, ToastUtils::showShort);
        viewModel.productList.observe(owner, this::showProducts);
        viewModel.getState().observe(owner, this::onListLoadState);
        viewModel.loadState.observe(owner, this::handleLoadState);
        viewModel.joinResult.observe(owner, this::onJoinResult);
        viewModel.seckillProductList.observe(owner, this::onRefreshSuccess);
    }

    /**
     * Reached from handleLoadState on INVALIDATE: logs the account out and opens the login screen.
     */
    private void onInvalidate() {
        accountManager.logout();
        navigator.openLogin(requireContext());
    }

    /**
     * 点击item
     */
    void openProductDetail(Spikes.SecKillProductsBean bean) {
        // Called from SeckillItemClickHandler; only the product id is passed to the detail screen.
        navigator.openSpikeDetail(requireContext(), bean.getId());
    }

    /**
     * 列表展示
     */
    private void showProducts(Items products) {
        // The empty state is shown only on page 1. A later page with no items leaves the current
        // list as it is. On page 1, 0 items hide the grid and show the no-data group, while any
        // items replace the list and scroll to the top.
        int page = viewModel.getPage();
        if (page == 1 && (products == null || products.size() == 0)) {
            recyclerView.setVisibility(View.GONE);
            groupNoData.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            groupNoData.setVisibility(View.GONE);
            if (products != null && products.size() > 0) {
                if (page == 1) {
                    adapter.setItems(products);
                    // Notifying and scrolling are posted so they run after the current layout
                    // pass; scrolling to 0 keeps a fresh result list from opening at the old
                    // offset.
                    recyclerView.post(() -> {
                        adapter.notifyDataSetChanged();
                        recyclerView.scrollToPosition(0);
                    });
                } else {
                    adapter.setItems(products);
                    // Stops the footer spinner started by the load-more pull.
                    refreshLayout.finishLoadMore();

                    recyclerView.post(() -> {
                        // Every item added by the page is announced by redrawing the whole list.
                        adapter.notifyDataSetChanged();
                    });
                }
            }
        }
    }

    private void setupRecyclerView() {
        // Only SecKillProductsBean is registered, so an item of any other class in the list has no
        // binder to draw it.
        adapter = new MultiTypeAdapter();
        // 注册 ItemViewBinder
        SeckillItemViewBinder itemViewBinder = createItemBinder();
        adapter.register(Spikes.SecKillProductsBean.class, itemViewBinder);

        // 初始化布局 Manager 和 Adapter
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(SPAN_COUNT,
                RecyclerView.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from shifting items by itself; gaps are
        // closed instead by LoadMoreScrollListener when scrolling stops near the top.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // With no item animator, notifyItemChanged after a join redraws the card at once, with no
        // change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // 设置滑动监听
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, layoutManager));
    }

    private void setupRefreshLayout() {
        ClassicsFooter footer = new ClassicsFooter(requireContext());
        footer.setAccentColorId(R.color.refresh_layout_footer_indicator);
        footer.setBackgroundColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.base_color_gray_f3));
        refreshLayout.setRefreshFooter((com.scwang.smartrefresh.layout.api.RefreshFooter) footer);
        // Once no more data is reported, the footer follows the content, so the no-more footer
        // sits right after the last item.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setEnableOverScrollDrag(false);
        // Pull-to-refresh restarts from page 1; pulling up asks the view model for the next page.
        refreshLayout.setOnRefreshListener(layout -> viewModel.refresh());
        refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadMore());
        // Only the header animation: the first-page request was already sent in onCreate, so this
        // sends no second one.
        autoRefresh();
    }


    private void initViews() {
        setupRefreshLayout();
        setupRecyclerView();
    }

    /**
     * 创建布局绑定
     */
    private SeckillItemViewBinder createItemBinder() {
        // The binder gets the account manager and a click handler that calls back into this
        // fragment.
        return new SeckillItemViewBinder(accountManager, new SeckillItemClickHandler(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events can arrive while the
        // view is destroyed; onEvent therefore checks refreshLayout for null.
        EventBus.getDefault().register(this);
        // The keyword comes from the activity-scoped SearchViewModel and is read only here.
        String searchKey = new androidx.lifecycle.ViewModelProvider(
                requireActivity(), viewModelFactory)
                .get(SearchViewModel.class).getKeyword();

        // Scoped to this fragment, so each result fragment keeps its own page counter and lists.
        viewModel = new androidx.lifecycle.ViewModelProvider(
                this, viewModelFactory)
                .get(SeckillSearchResultViewModel.class);
        viewModel.setKeyword(searchKey);
        // The first page is requested before any view exists; its result waits in LiveData until
        // observeViewModel attaches.
        viewModel.refresh();
        // Lets the onResume that follows creation skip its reload, since this refresh is already
        // under way.
        viewModel.setFirstLoad(true);

        loadingDialog = LoadingDialog.create(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_result_view_pager, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; refreshLayout stays null until the view is bound again.
        unbinder.unbind();
    }

    /**
     * Any CacheKeys event triggers a full refresh from page 1; the header animation plays only
     * while the view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CacheKeys event) {
        if (refreshLayout != null) {
            refreshLayout.autoRefreshAnimationOnly();
        }
        viewModel.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the polling reload started by onResume while the screen is not visible.
        viewModel.cancelPending();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because onCreate already refreshed. Later resumes reload
        // every page seen so far in one request; at page 3 it asks for 90 items.
        if (viewModel.isFirstLoad()) {
            viewModel.setFirstLoad(false);
        } else {
            viewModel.loadBidGoods(viewModel.getPage());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The LiveData handlers use adapter and refreshLayout, so these must exist before
        // observers attach and values are delivered.
        initViews();
        observeViewModel();
    }

    /**
     * Receives seckillProductList: replaces the adapter's items wholesale and closes the refresh
     * header, with no page check and no empty-state handling.
     */
    private void onRefreshSuccess(Items items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    /**
     * 处理查询状态
     */
    private void onListLoadState(LoadState state) {
        // SUCCESS closes the header on page 1 and the footer on later pages. ERROR closes only the
        // header, LOAD_MORE_ERROR only the footer, and NO_MORE switches the footer to its no-more
        // state. Null and any other state do nothing.
        if (state == LoadState.SUCCESS) {
            if (viewModel.getPage() == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else if (state == LoadState.ERROR) {
            refreshLayout.finishRefresh();
        } else if (state == LoadState.NO_MORE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else if (state == LoadState.LOAD_MORE_ERROR) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 处理加载状态
     */
    private void handleLoadState(LoadState state) {
        // Each state is handled once: the value is then reset to null, which this method ignores,
        // so a recreated view does not show the dialog again.
        if (state != null) {
            switch (state) {
                case LOADING:
                    loadingDialog.show();
                    break;
                case INVALIDATE:
                    loadingDialog.dismiss();
                    onInvalidate();
                    break;
                // SUCCESS, ERROR and any other state just hide the dialog.
                case SUCCESS:
                case ERROR:
                default:
                    loadingDialog.dismiss();
                    break;
            }
            viewModel.loadState.setValue((LoadState) null);
        }
    }

    /**
     * 处理竞拍结果
     */
    private void onJoinResult(Spikes.SecKillProductsBean bean) {
        // The join flag is flipped locally between 0 and 1 instead of reloaded; for example 0
        // becomes 1 after a join.
        if (bean != null) {
            bean.setJoinSeckill(bean.getJoinSeckill() == 0 ? 1 : 0);
            // 更新状态
            int index = viewModel.indexOfProduct(bean);
            // -1 means the bean is not found in productList by equals, so no cell is redrawn.
            if (index != -1) {
                adapter.notifyItemChanged(index);
            }
            if (bean.getJoinSeckill() == 1) {
                notifyJoinSuccess();
            }
            // Reset to null so the flip runs once; re-delivering the old value would flip the flag
            // back.
            viewModel.joinResult.setValue((Spikes.SecKillProductsBean) null);
        }
    }
}
