/*
 * Shows auction results for the keyword held by the activity-scoped SearchViewModel, in a
 * two-column staggered grid with pull-to-refresh and load-more. onCreate copies the keyword into a
 * fragment-scoped SearchResultViewModel and starts the first search. onViewCreated then wires the
 * views and observes the view model's LiveData: results, load states, dialog status and item
 * selections drive the grid, the refresh footer, the loading dialog and navigation. EventBus
 * events restart the search or reload the current page, and item taps come back through
 * ResultItemListener.
 */
package com.renvorix.auction.ui.search.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.common.AppConfig;
import com.renvorix.auction.common.CacheKeys;
import com.renvorix.auction.common.Flags;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.adapter.binder.AuctionItemViewBinder;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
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

public class AuctionSearchResultFragment extends BaseFragment {

    public static final int SPAN_COUNT = 2;

    private LoadingDialog loadingDialog;
    private MultiTypeAdapter adapter;
    private Unbinder unbinder;

    /**
     * Package-private so ResultItemListener can reach the view model; assigned in onCreate.
     */
    SearchResultViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AppNavigator router;
    @Inject
    AccountManager accountManager;

    @BindView(R.id.group_no_data)
    Group groupNoData;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @Inject
    public AuctionSearchResultFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events can still arrive between
        // onDestroyView and onDestroy, while the bound views are null.
        EventBus.getDefault().register(this);
        // The keyword is read from the view model scoped to the activity, then copied into this
        // fragment's own result view model.
        SearchViewModel searchViewModel = new ViewModelProvider(requireActivity(), viewModelFactory)
                .get(SearchViewModel.class);
        String keyword = searchViewModel.getKeyword();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SearchResultViewModel.class);
        viewModel.setKeyword(keyword);
        viewModel.search();
        // Set after search() so that the first onResume can tell the initial load has already
        // started and skip a second request.
        viewModel.setHasMore(true);
        loadingDialog = LoadingDialog.create(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root =
                inflater.inflate(R.layout.fragment_search_result_view_pager, container, false);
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
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Flags flags) {
        resetRefreshing();
        viewModel.loadPage(viewModel.getPage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CacheKeys cacheKeys) {
        resetRefreshing();
        viewModel.search();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate leaves hasMore true, so the first resume after creation only clears it. Any
        // later resume finds the flag false and reloads the current page to refresh the shown
        // results.
        if (viewModel.hasMore()) {
            viewModel.setHasMore(false);
        } else {
            viewModel.loadPage(viewModel.getPage());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        observeViewModel();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.stopPolling();
    }

    /**
     * Observer for products: swaps in the whole list and ends the pull-to-refresh animation.
     */
    private void replaceItems(Items list) {
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    /**
     * Only an empty first page shows the no-data group; an empty or null later page keeps the list
     * visible and leaves the adapter untouched. On page 1 with items, the redraw and the scroll
     * back to the top are posted, so they run after the current message once the new items are
     * set.
     */
    private void renderResults(Items items) {
        if (viewModel.getPage() == 1 && (items == null || items.size() == 0)) {
            recyclerView.setVisibility(View.GONE);
            groupNoData.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            groupNoData.setVisibility(View.GONE);
            if (items != null && items.size() > 0) {
                if (viewModel.getPage() == 1) {
                    adapter.setItems(items);
                    recyclerView.post(() -> {
                        adapter.notifyDataSetChanged();
                        recyclerView.scrollToPosition(0);
                    });
                } else {
                    adapter.setItems(items);
                    refreshLayout.finishLoadMore();
                    // Later pages finish the load-more footer and redraw the updated items.
                    recyclerView.post(() -> {
                        adapter.notifyDataSetChanged();
                    });
                }
            }
        }
    }

    private void handleStatus(LoadState loadState) {
        if (loadState != null) {
            switch (loadState) {
                case LOADING:
                    loadingDialog.show();
                    break;
                case INVALIDATE:
                    loadingDialog.dismiss();
                    openAccountPage();
                    break;
                default:
                    loadingDialog.dismiss();
                    break;
            }
            // Clearing the status after handling it means a re-attached observer, which LiveData
            // gives the last value, does not show the dialog or log out again. The null this sets
            // is ignored by the check above.
            viewModel.status.setValue((LoadState) null);
        }
    }

    /**
     * Called for INVALIDATE: ends the local session through AccountManager, then opens the login
     * screen.
     */
    private void openAccountPage() {
        accountManager.logout();
        router.openLogin(requireContext());
    }

    private void toggleJoinPai(BidGoods.Item selectedItem) {
        if (selectedItem != null) {
            // The flag is flipped before the row is redrawn so the binder shows the new state;
            // only an item that is now joined goes on to openProductDetail.
            selectedItem.setAreJoinPai(!selectedItem.isAreJoinPai());
            int index = viewModel.indexOfItem(selectedItem);
            if (index != -1) {
                adapter.notifyItemChanged(index);
            }
            if (selectedItem.isAreJoinPai()) {
                openProductDetail(selectedItem);
            }
            // 不管是不是已经添加到排拍行列,都设置为null
            // 否则会重复触发
            viewModel.selectedItem.setValue((BidGoods.Item) null);
        }
    }

    /**
     * Ends whichever refresh header or load-more footer matches the state. SUCCESS closes the
     * header on page 1 and the footer on later pages. ERROR closes the header, NO_MORE closes the
     * footer and marks the end of data, and LOAD_MORE_ERROR just closes the footer. Other states
     * are ignored.
     */
    private void handleLoadState(LoadState loadState) {
        if (loadState == LoadState.SUCCESS) {
            if (viewModel.getPage() == 1)
                refreshLayout.finishRefresh();
            else refreshLayout.finishLoadMore();
        } else if (loadState == LoadState.ERROR) {
            refreshLayout.finishRefresh();
        } else if (loadState == LoadState.NO_MORE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else if (loadState == LoadState.LOAD_MORE_ERROR) {
            refreshLayout.finishLoadMore();
        }
    }

    private void observeViewModel() {
        // The message is cleared before observing, so a stale message is not toasted again when
        // the view is recreated.
        viewModel.setMessage(null);
        LifecycleOwner owner = getViewLifecycleOwner();
        viewModel.getMessage().observe(owner, ToastUtils::showShort);
        viewModel.results.observe(owner, this::renderResults);
        viewModel.getState().observe(owner, this::handleLoadState);
        viewModel.status.observe(owner, this::handleStatus);
        viewModel.selectedItem.observe(owner, this::toggleJoinPai);
        viewModel.products.observe(owner, this::replaceItems);
    }

    private void resetRefreshing() {
        // refreshLayout is null after onDestroyView unbinds the views, yet EventBus events can
        // still call this until onDestroy.
        if (refreshLayout != null) {
            // Plays the refresh header animation without firing the refresh listener, so callers
            // start their own load.
            refreshLayout.autoRefreshAnimationOnly();
        }
    }

    private void setupRecyclerView() {
        adapter = new MultiTypeAdapter();
        AuctionItemViewBinder binder = createItemBinder();
        adapter.register(BidGoods.Item.class, binder);
        StaggeredGridLayoutManager manager =
                new StaggeredGridLayoutManager(SPAN_COUNT,
                        StaggeredGridLayoutManager.VERTICAL);
        // With no gap handling, items are not shifted between columns after layout, and with no
        // item animator, notifyItemChanged redraws a row in place.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new SearchResultScrollListener(this,
                manager));
    }

    private void setupRefreshLayout() {
        ClassicsFooter footer = new ClassicsFooter(requireContext());
        footer.setAccentColorId(R.color.refresh_layout_footer_indicator);
        footer.setBackgroundColor(androidx.core.content.ContextCompat
                .getColor(requireContext(),
                        R.color.base_color_gray_f3));
        refreshLayout.setRefreshFooter((com.scwang.smartrefresh.layout.api.RefreshFooter) footer);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshListener(layout -> {
            viewModel.search();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            viewModel.loadMore();
        });
        // Starts the header animation at once because onCreate has already begun the first search;
        // handleLoadState closes it.
        resetRefreshing();
    }

    private void initViews() {
        setupRefreshLayout();
        setupRecyclerView();
    }

    private AuctionItemViewBinder createItemBinder() {
        return new AuctionItemViewBinder(accountManager, new ResultItemListener(this));
    }

    /**
     * Posts an AppConfig event, then opens the auction list for the item's product id; called from
     * toggleJoinPai and ResultItemListener.
     */
    void openProductDetail(BidGoods.Item item) {
        EventBus.getDefault().post(new AppConfig());
        router.openAuctionList(requireContext(),
                item.getProduct().getId());
    }

    void openProductById(long productId) {
        router.openAuctionDetail(requireContext(), productId);
    }
}
