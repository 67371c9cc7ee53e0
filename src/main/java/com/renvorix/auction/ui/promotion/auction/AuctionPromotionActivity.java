/*
 * Shows auction items in a two-column staggered grid with pull-to-refresh and load-more.
 * AuctionPromotionViewModel does the loading, and this activity only observes its LiveData fields:
 * cachedItems, items, state, loadState, joinedItem and message. It then updates the adapter, the
 * refresh layout and the loading dialog to match. Item taps come back through AuctionItemListener,
 * and EventBus events of type CacheKeys or Flags trigger a reload. In onCreate the view model must
 * exist before the listeners that call it are set up, and the adapter must exist before the
 * observers that write into it.
 */
package com.renvorix.auction.ui.promotion.auction;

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
import com.renvorix.auction.common.AppConfig;
import com.renvorix.auction.common.CacheKeys;
import com.renvorix.auction.common.Flags;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.promotion.auction.adapter.AuctionPromotionItemViewBinder;
import com.renvorix.auction.util.StatusBarUtils;
import com.renvorix.framekit.base.BaseActivity;
import com.renvorix.framekit.component.loadingdialog.LoadingDialog;
import com.renvorix.framekit.util.ActivityUtils;
import com.renvorix.framekit.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import me.drakeet.multitype.MultiTypeAdapter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionPromotionActivity extends BaseActivity {

    /**
     * Number of grid columns; StaggeredScrollListener also sizes its position array with it.
     */
    public static final int SPAN_COUNT = 2;

    /**
     * Must be injected before onCreate, because onCreate builds the view model from it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Package-visible so that AuctionItemListener can call the view model directly.
     */
    AuctionPromotionViewModel viewModel;

    @Inject
    AppNavigator auctionManager;
    @Inject
    AccountManager accountManager;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.group_no_data)
    Group groupNoData;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MultiTypeAdapter adapter;
    /**
     * Kept in a field so onDestroy can cancel the timers it runs.
     */
    private AuctionPromotionItemViewBinder itemBinder;
    private LoadingDialog loadingDialog;

    public static void start(@NonNull Context context) {
        ActivityUtils.startActivity(context, AuctionPromotionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_promotion);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AuctionPromotionViewModel.class);
        // Loading may start before the observers are attached; LiveData hands each observer the
        // latest value once it subscribes, so a result that arrives early is still shown.
        viewModel.refresh();

        loadingDialog = LoadingDialog.create(this);

        initViews();
        observeViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatusBarUtils.destroy2(this);
        EventBus.getDefault().unregister(this);
        // itemBinder is only set in initRecyclerView, which onCreate runs, so it is non-null here.
        itemBinder.cancelTimers();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CacheKeys event) {
        // The animation is for display only; the actual reload comes from refresh() on the next
        // line.
        refreshLayout.autoRefreshAnimationOnly();
        viewModel.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Requests are cancelled whenever the screen leaves the foreground; onResume reloads the
        // current page to make up for this.
        viewModel.cancelRequests();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first start both refresh() and this
        // reload are issued.
        viewModel.loadPage(viewModel.getPageNo());
    }

    private void initViews() {
        StatusBarUtils.setTitleBar(this, toolbar);
        tvTitle.setText("0元起拍");

        initRefreshLayout();
        initRecyclerView();
    }


    private void initRecyclerView() {
        adapter = new MultiTypeAdapter();
        itemBinder = createItemBinder();
        adapter.register(BidGoods.Item.class, itemBinder);

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL);
        // Zero is GAP_HANDLING_NONE, so the layout never moves items between columns by itself;
        // StaggeredScrollListener realigns the spans instead.
        manager.setGapStrategy(0);

        // With no item animator, notifyItemChanged in toggleJoinPai redraws the item without a
        // change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new StaggeredScrollListener(this, manager));
    }


    private void initRefreshLayout() {
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setAccentColorId(R.color.refresh_layout_footer_indicator);
        footer.setBackgroundColor(ContextCompat.getColor(this, R.color.base_color_gray_f3));
        refreshLayout.setRefreshFooter((RefreshFooter) footer);
        // Once no more data is flagged, the footer scrolls along with the content instead of
        // staying pinned.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setEnableOverScrollDrag(false);
        // 下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.refresh();
        });
        // 上拉加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.loadMore();
        });

        // Only shows the refresh header; the first request comes from viewModel.refresh() in
        // onCreate.
        autoRefresh();
    }

    private AuctionPromotionItemViewBinder createItemBinder() {
        AuctionPromotionItemViewBinder binder = new AuctionPromotionItemViewBinder(accountManager, new AuctionItemListener(this));
        return binder;
    }

    private void autoRefresh() {
        refreshLayout.autoRefreshAnimationOnly();
    }

    private void observeViewModel() {
        // Clearing the message first means the value replayed to the new observer is null, not a
        // message from earlier.
        viewModel.setMessage((String) null);
        viewModel.getMessage().observe(this, ToastUtils::showShort);
        viewModel.cachedItems.observe(this, this::renderList);
        viewModel.getState().observe(this, this::handleRefreshState);
        viewModel.loadState.observe(this, this::handleLoadState);
        viewModel.joinedItem.observe(this, this::toggleJoinPai);
        viewModel.items.observe(this, this::showItems);
    }

    private void handleInvalidSession() {
        // The user is logged out before the login screen opens, so the login screen starts with no
        // session.
        accountManager.logout();
        auctionManager.openLogin(this);
    }

    @OnClick(R.id.iv_navigation)
    public void back() {
        onBackPressed();
    }

    /**
     * pageNo is read before the page callbacks increment it, because they publish cachedItems
     * first. For example, a second page that brings 10 items to a list of 20 arrives here with
     * pageNo 2 and total 20. That announces 10 items inserted at position 20.
     */
    private void renderList(me.drakeet.multitype.Items items) {
        // 查看一页数据，如果没有需要显示空页面

        if (viewModel.getPageNo() == 1 && (items == null || items.size() == 0)) {
            recyclerView.setVisibility(View.GONE);
            groupNoData.setVisibility(View.VISIBLE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        groupNoData.setVisibility(View.GONE);
        if (items == null || items.size() <= 0) {
            return;
        }
        // 第一页加载
        if (viewModel.getPageNo() == 1) {
            adapter.setItems(items);
            // The notify call is posted so it runs after the current layout pass rather than
            // during it.
            recyclerView.post(() -> {
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            });
            // 多页加载
        } else {
            adapter.setItems(items);
            refreshLayout.finishLoadMore();
            recyclerView.post(() -> adapter.notifyItemRangeInserted(viewModel.getTotal(), items.size() - viewModel.getTotal()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Flags event) {
        refreshLayout.autoRefreshAnimationOnly();
        // Unlike the CacheKeys event, this reloads the current page instead of starting over.
        viewModel.loadPage(viewModel.getPageNo());
    }

    void joinAuction(BidGoods.Item item) {
        // Posts an AppConfig event on the default bus before navigating to the auction list for
        // the product.
        EventBus.getDefault().post(new AppConfig());
        auctionManager.openAuctionList(this, item.getProduct().getId());
    }

    void openPayment(long id) {
        auctionManager.openAuctionDetail(this,id);
    }

    private void showItems(me.drakeet.multitype.Items items) {
        // Replaces the whole list without a diff, then ends any running pull-to-refresh.
        adapter.setItems(items);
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
                    handleInvalidSession();
                    break;
                default:
                    loadingDialog.dismiss();
                    break;
            }
            // Resetting to null means a later re-observe cannot replay an old state; that reset
            // reaches this method again as null and is ignored.
            viewModel.loadState.setValue((LoadState) null);
        }
    }

    private void handleRefreshState(LoadState state) {
        // The callbacks publish the state before incrementing pageNo, so page 1 here means a
        // first-page refresh has just finished.
        if (state == LoadState.SUCCESS) {
            if (viewModel.getPageNo() == 1) {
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

    private void toggleJoinPai(BidGoods.Item item) {
        // A null item is the reset value written at the end of this method, so nothing is done for
        // it.
        if (item != null) {
            item.setAreJoinPai(! item.isAreJoinPai());
            int index=viewModel.indexOfItem(item);
            // An index of -1 means the item is no longer in the list, so there is no row to
            // redraw.
            if (index != -1) {
                adapter.notifyItemChanged(index) ;
            }

            if (item.isAreJoinPai()) {
                joinAuction(item);
            }
            // reset joined flag
            viewModel.joinedItem.setValue((BidGoods.Item) null);
        }
    }

}
