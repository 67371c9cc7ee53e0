/*
 * Lists auction cart goods in a RecyclerView with pull to refresh, load more and two tabs, and
 * acts as the view for a cart presenter. reloadData resets to page 1 and requests the list for the
 * current productId, tab state and page. showBatchResult replaces the list and showBatchError
 * appends to it; both resubmit the product ids when the all tab is selected. showOrderResult
 * replaces the list only when the all tab is selected. Tab selection, pull to refresh, three
 * EventBus event types and the goods callbacks all lead into reloadData or into the presenter's
 * refresh and submit calls. The presenter attachment and the EventBus registration last from
 * onViewCreated to onDestroyView.
 */
package com.renvorix.auction.ui.main.auction;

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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.common.AppConfig;
import com.renvorix.auction.common.CacheKeys;
import com.renvorix.auction.common.Flags;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.auction.adapter.binder.CartGoodsViewBinder;
import com.renvorix.auction.ui.main.auction.adapter.binder.CartMoreRankingViewBinder;
import com.renvorix.auction.ui.main.auction.adapter.binder.CartRankingCellViewBinder;
import com.renvorix.auction.ui.main.auction.adapter.binder.CartRankingViewBinder;
import com.renvorix.auction.ui.main.auction.adapter.binder.GoodsConfigrationCellViewBinder;
import com.renvorix.auction.ui.main.auction.adapter.binder.GoodsConfigrationViewBinder;
import com.renvorix.auction.ui.main.auction.adapter.type.CartGoods;
import com.renvorix.auction.ui.main.auction.adapter.type.CartMoreRanking;
import com.renvorix.auction.ui.main.auction.adapter.type.CartRanking;
import com.renvorix.auction.ui.main.auction.adapter.type.CartRankingCell;
import com.renvorix.auction.ui.main.auction.adapter.type.GoodsConfiguration;
import com.renvorix.auction.util.DoubleClickUtils;
import com.renvorix.framekit.base.BaseFragment;
import com.renvorix.framekit.component.loadingdialog.LoadingDialog;
import com.renvorix.framekit.util.ActivityUtils;
import com.renvorix.framekit.util.DialogUtils;
import com.renvorix.framekit.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@app.config.base.inject.scope.PageTrack
public class AuctionCartFragment extends BaseFragment implements AuctionCartContract.CartView {

    public static final String CART_FRAGMENT_TAG = "auction_cart_fragment";

    /**
     * First page number. reloadData resets currentPage to this value before each full reload.
     */
    static final int INITIAL_PAGE = 1;

    private static final String GRADE_DESC_DIALOG_TAG = "grade_desc_dialog_tag";

    private static final String BID_DIALOG_TAG = "bid_dialog_tag";

    private static final String EXTRA_FLAG_ACTION = "extra_flag_action";

    public static final String EXTRA_PRODUCT_ID = "extra_product_id";

    /**
     * Tab state sent to the presenter for tab position 0. Every other tab uses TAB_OTHER_STATE,
     * which is -1.
     */
    private static final short TAB_ALL_STATE = 1;

    private static final short TAB_OTHER_STATE = -1;

    @BindArray(R.array.cart_auction_tab_titles)
    String[] mTabTitles;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_error_placeholder)
    TextView tvErrorPlaceholder;

    @BindView(R.id.iv_error_placeholder)
    ImageView ivErrorPlaceholder;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_action)
    ImageView ivAction;

    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;

    @Inject
    AppNavigator navigator;

    @Inject
    AccountManager accountManager;

    @Inject
    AuctionCartContract.CartPresenter presenter;

    private LoadingDialog loadingDialog;

    /**
     * Starts on the all tab, matching tab position 0 before any selection is made.
     */
    short tabState = TAB_ALL_STATE;

    private Unbinder unbinder;

    /**
     * Backing list, handed to the adapter once in initAdapter. Results change it in place so the
     * adapter always holds the same object.
     */
    private me.drakeet.multitype.Items items;

    /**
     * Product ids, kept alongside items and passed with them to batchSubmit.
     */
    private List<Long> productIds;

    private me.drakeet.multitype.MultiTypeAdapter adapter;

    /**
     * Starts as true, so onStart does not submit anything until onHiddenChanged has reported the
     * fragment as visible.
     */
    private boolean hidden = true;

    /**
     * Page number from the last result. Load more passes it back unchanged to the presenter.
     */
    private int currentPage;

    private boolean showNavigation;

    private CartGoodsViewBinder goodsViewBinder;

    /**
     * Taken from the arguments: -1 if the key is absent, and 0 if there are no arguments at all.
     */
    private long productId;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            showNavigation = arguments.getBoolean(EXTRA_FLAG_ACTION);
            productId = arguments.getLong(EXTRA_PRODUCT_ID, -1);
        }
        // The adapter is built in onCreate rather than with the view, so items and productIds
        // outlive a recreated view. It reads accountManager, which must therefore already be
        // injected at this point.
        initAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_auction_cart, container, false);
        unbinder = ButterKnife.bind(this, root);
        initViews();
        return root;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before unbind nulls the bound views, so its callbacks stop
        // first. The goods binder's timers are cancelled here because the binder outlives the
        // view.
        presenter.detach();
        goodsViewBinder.cancelAllTimers();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull final View view,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Balanced by unregister in onDestroyView. EventBus throws when the same subscriber
        // registers twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        // When the fragment is restored from saved state, no automatic refresh starts.
        if (savedInstanceState == null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showGoodsRemoved(final CartGoods goods) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        final FragmentManager manager = activity.getSupportFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction();
        // Any existing dialog with this tag is removed in the same transaction, so at most one bid
        // dialog is shown.
        BidDialogFragment fragment = (BidDialogFragment) manager.findFragmentByTag(BID_DIALOG_TAG);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        transaction.addToBackStack(null);

        BidDialogFragment bidDialogFragment = BidDialogFragment.newInstance(goods);
        // The price chosen in the dialog is bid on this goods' id.
        bidDialogFragment.setBidCallback(price -> {
            presenter.placeBid(goods.getId(), price);
        });
        // show(transaction, tag) runs first as an argument and commits the transaction; VdsAgent
        // then receives the id it returns.
        VdsAgent.showDialogFragment(bidDialogFragment, transaction, BID_DIALOG_TAG, bidDialogFragment.show(transaction, BID_DIALOG_TAG));
    }

    @Override
    public void showBidDialog(CartGoods goods) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            final FragmentManager manager = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // An existing dialog is reused. Its callback is replaced on every call so the result
            // refers to the latest goods.
            GradeDescDialogFragment fragment = (GradeDescDialogFragment) manager.findFragmentByTag(GRADE_DESC_DIALOG_TAG);
            if (fragment == null) {
                fragment = new GradeDescDialogFragment();
            }

            fragment.setCallback(new GradeDescResultListener(this, goods));

            // Adding a fragment that is already added would throw, so it is added only when it is
            // not yet attached.
            if (!fragment.isAdded()) {
                VdsAgent.onFragmentTransactionAdd(transaction, fragment, GRADE_DESC_DIALOG_TAG, transaction.add(fragment, GRADE_DESC_DIALOG_TAG));
            }
            transaction.commit();
            DoubleClickUtils.reset();
        }
    }

    @Override
    public void stopRefresh() {
        recyclerView.setVisibility(View.GONE);
        ivErrorPlaceholder.setVisibility(View.VISIBLE);
        tvErrorPlaceholder.setVisibility(View.VISIBLE);
        tvErrorPlaceholder.setText("暂无数据");
        // Load more stays disabled while the placeholder is shown. showBatchResult and
        // showOrderResult enable it again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishRefresh();
        dismissLoading();
    }

    @Override
    public void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        ivErrorPlaceholder.setVisibility(View.VISIBLE);
        tvErrorPlaceholder.setVisibility(View.VISIBLE);
        tvErrorPlaceholder.setText("加载失败");
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishRefresh();
    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more indicators, whichever one is running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        dismissLoading();
    }

    @Override
    public void showMessage(@NonNull final String message) {
        // A null or empty message produces no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void showGoodsDetail(CartGoods goods) {
        EventBus.getDefault().post(new CacheKeys());
        reloadData();
    }

    @Override
    public void showRefreshed() {
        // Marks the list as exhausted. reloadData and each new result call resetNoMoreData so
        // loading can resume.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showBatchResult(@NonNull final me.drakeet.multitype.Items listItems, final int page, List<Long> productIds) {
        // Replaces rather than appends: a result holding 10 items leaves exactly those 10 items
        // and their ids.
        items.clear();
        this.productIds.clear();
        items.addAll(listItems);
        this.productIds.addAll(productIds);
        currentPage = page;
        // Setting the adapter again forces a full rebind of the replaced list.
        recyclerView.setAdapter(adapter);
        ivErrorPlaceholder.setVisibility(View.GONE);
        tvErrorPlaceholder.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
        // Only the all tab resubmits the ids, after requesting a refresh.
        if (tabState == TAB_ALL_STATE) {
            presenter.requestRefresh();
            presenter.batchSubmit(this.productIds, items);
        }
        dismissLoading();
    }

    @Override
    public void showOrderResult(@NonNull final me.drakeet.multitype.Items listItems) {
        // Results that arrive while the other tab is selected are ignored.
        if (tabState == TAB_OTHER_STATE) {
            return;
        }
        items.clear();
        items.addAll(listItems);
        adapter.notifyDataSetChanged();
        ivErrorPlaceholder.setVisibility(View.GONE);
        tvErrorPlaceholder.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
    }

    @Override
    public void showBatchError(@NonNull final me.drakeet.multitype.Items listItems, int page, List<Long> productIds) {
        // Appends, so the inserted range starts at the old size. With 10 items and 5 new ones, the
        // size becomes 15 and positions 10 to 14 are reported as inserted.
        items.addAll(listItems);
        this.productIds.addAll(productIds);
        currentPage = page;
        recyclerView.setVisibility(View.VISIBLE);
        tvErrorPlaceholder.setVisibility(View.GONE);
        ivErrorPlaceholder.setVisibility(View.GONE);
        adapter.notifyItemRangeInserted(items.size() - listItems.size(), listItems.size());
        refreshLayout.finishLoadMore();
        if (tabState == TAB_ALL_STATE) {
            presenter.requestRefresh();
            presenter.batchSubmit(this.productIds, items);
        }
    }

    @Override
    public void showLoading() {
        // Requests a refresh and signs the account out before opening the login screen. Without a
        // context the user is still signed out, but no navigation happens.
        presenter.requestRefresh();
        accountManager.logout();
        final Context context = getContext();
        if (context != null) {
            navigator.openLogin(context);
        }
    }

    private void initViews() {
        tvTitle.setText(getString(R.string.cart_auction_title));
        ivAction.setVisibility(View.GONE);
        // The icon is set, but the view stays hidden here.
        ivAction.setImageResource(R.drawable.main_ic_all_auction);
        // The back navigation icon is shown only when the arguments asked for it.
        ivNavigation.setVisibility(showNavigation ? View.VISIBLE : View.GONE);
        initTabs();
        initRefreshLayout();
        initRecyclerView();
    }

    private void initAdapter() {
        items = new me.drakeet.multitype.Items();
        productIds = new ArrayList<>();
        adapter = new me.drakeet.multitype.MultiTypeAdapter();
        adapter.setItems(items);
        goodsViewBinder = new CartGoodsViewBinder(accountManager, new AuctionCartItemListener(this));
        adapter.register(CartGoods.class, goodsViewBinder);
        adapter.register(GoodsConfiguration.class, new GoodsConfigrationViewBinder());
        adapter.register(GoodsConfiguration.ConfigurationCell.class, new GoodsConfigrationCellViewBinder());
        adapter.register(CartRanking.class, new CartRankingViewBinder());
        adapter.register(CartRankingCell.class, new CartRankingCellViewBinder());
        adapter.register(CartMoreRanking.class, new CartMoreRankingViewBinder());

    }

    private void initRecyclerView() {
        final Context context = getContext();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        final RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            final SimpleItemAnimator defaultAnimator = (SimpleItemAnimator) itemAnimator;
            // Change animations are turned off so item change notifications redraw in place
            // without a cross-fade.
            defaultAnimator.setSupportsChangeAnimations(false);
            defaultAnimator.setChangeDuration(0L);
        }
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        // Load more starts disabled and is enabled only once a result arrives.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
           reloadData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests the page stored in currentPage for the current tab state and productId.
            presenter.placeBidWithStep(productId, tabState, currentPage);
        });
    }

    private void initTabs() {
        for (String title : mTabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        tabLayout.addOnTabSelectedListener(new CartTabListener(this));
    }

    // The first tab shows all goods; any other tab switches to the other listing state.
    public void selectTab(int position) {
        tabLayout.setScrollPosition(position, 0f, true);
        // Position 0 gives TAB_ALL_STATE (1); position 2, for example, gives TAB_OTHER_STATE (-1).
        tabState = position == 0 ? TAB_ALL_STATE : TAB_OTHER_STATE;
        reloadData();
    }

    @OnClick(R.id.iv_action)
    public void auctionList() {
        final Context context = getContext();
        if (context != null) {
            navigator.openBidSpikeList(context, 0, 0, "");
        }
    }

    @OnClick(R.id.iv_navigation)
    public void back() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            ActivityUtils.finish(fragmentActivity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppConfig appConfig) {
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Flags flags) {
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CacheKeys keys) {
        reloadData();
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Both branches request a refresh. Only a visible fragment on the all tab also resubmits
        // the current ids.
        if (!hidden && tabState == TAB_ALL_STATE) {
            presenter.requestRefresh();
            presenter.batchSubmit(productIds, items);
        } else {
            presenter.requestRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Like onHiddenChanged, this submits only on the all tab.
        if (!hidden && tabState == TAB_ALL_STATE) {
            presenter.requestRefresh();
            presenter.batchSubmit(productIds, items);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Requests a refresh without submitting, the same as the hidden branch of onHiddenChanged.
        presenter.requestRefresh();
    }

    private void dismissLoading() {
        // The loading dialog exists only after confirmRemove has run once; until then this does
        // nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    final void confirmRemove(CartGoods goods) {
        // Confirming dismisses the prompt, creates the loading dialog on first use and shows it
        // while the presenter edits the goods. Cancelling only dismisses the prompt.
        DialogUtils.showDialog(requireContext(), "提示", "是否从竞拍中移除？", "确认", (dialog, which) -> {
            dialog.dismiss();
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.create(requireContext());
            }
            loadingDialog.show();
            presenter.editGoods(goods);
        }, "取消", (dialog, which) -> {
            dialog.dismiss();
        });
    }

    final void reloadData() {
        // Paging is reset before the request, so the presenter is asked for page 1 and load more
        // starts again from there.
        currentPage = INITIAL_PAGE;
        refreshLayout.resetNoMoreData();
        presenter.reloadList();
        presenter.requestRefresh();
        presenter.placeBidWithStep(productId, tabState, currentPage);
    }

    /**
     * Both values are stored as arguments so onCreate can read them back after the fragment is
     * recreated. The productId is sent with every list request.
     */
    public static AuctionCartFragment newInstance(long productId, boolean showNavigation) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_FLAG_ACTION, showNavigation);
        bundle.putLong(EXTRA_PRODUCT_ID, productId);
        final AuctionCartFragment fragment = new AuctionCartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
