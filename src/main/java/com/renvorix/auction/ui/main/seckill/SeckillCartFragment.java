/*
 * Shows the seckill cart as a paged list with two tabs, and opens a quantity dialog for a chosen
 * item. The fragment is the view side of SeckillCartContract: it sends loads to the injected
 * presenter, and the presenter calls back view methods such as showCartPage, appendCartPage and
 * showEmptyPage. Those methods fill the shared goodsList that the MultiTypeAdapter reads. Every
 * request carries saleType and page as shared state. reloadData resets page to 1, and
 * pull-to-refresh, selectTab, both EventBus events and a submitted order all go through it. The
 * presenter is attached in onViewCreated and detached in onDestroyView, and EventBus registration
 * is paired the same way with the view lifecycle.
 */
package com.renvorix.auction.ui.main.seckill;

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
import com.renvorix.auction.common.CacheKeys;
import com.renvorix.auction.common.GlobalState;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.auction.adapter.binder.CartMoreRankingViewBinder;
import com.renvorix.auction.ui.main.auction.adapter.binder.GoodsConfigrationCellViewBinder;
import com.renvorix.auction.ui.main.auction.adapter.binder.GoodsConfigrationViewBinder;
import com.renvorix.auction.ui.main.auction.adapter.type.CartMoreRanking;
import com.renvorix.auction.ui.main.auction.adapter.type.GoodsConfiguration;
import com.renvorix.auction.ui.main.seckill.adapter.binder.CartSeckillGoodsViewBinder;
import com.renvorix.auction.ui.main.seckill.adapter.type.CartSeckillGoods;
import com.renvorix.framekit.base.BaseFragment;
import com.renvorix.framekit.util.ActivityUtils;
import com.renvorix.framekit.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeckillCartFragment extends BaseFragment implements SeckillCartContract.CartView {

  /**
   * Arguments key for the showNavigation flag; newInstance writes it and onCreate reads it back.
   */
  private static final String EXTRA_FLAG_ACTION = "extra_flag_action";
  /**
   * Fragment-manager tag for the quantity dialog, used to find and remove a dialog already present
   * before a new one is added.
   */
  private static final String DIALOG_TAG = "seckill_dialog_tag";

  @Inject
  AccountManager accountManager;

  @Inject
  AppNavigator navigator;
  @Inject
  SeckillCartContract.CartPresenter presenter;
  @BindView(R.id.iv_action)
  ImageView ivAction;
  @BindView(R.id.iv_navigation)
  ImageView ivNavigation;
  @BindView(R.id.tv_title)
  TextView tvTitle;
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
  @BindArray(R.array.cart_seckill_tab_titles)
  String[] mTabTitles;

  private Unbinder unbinder;

  /**
   * Sale type sent with every cart request; selectTab maps tab 0 to SALE_TYPE_ALL (3) and any
   * other tab to SALE_TYPE_NORMAL (2).
   */
  short saleType = SALE_TYPE_ALL;
  /**
   * Page passed to loadCartPage and loadMoreCart. reloadData sets it to 1, and appendCartPage or
   * showCartPage replace it with the presenter's newPage.
   */
  private int page;
  private boolean showNavigation;
  /**
   * Backing list handed to the adapter in initAdapter and only assigned there; view callbacks
   * change it in place and then notify the adapter.
   */
  private Items goodsList;
  private MultiTypeAdapter adapter;
  public static final String FRAGMENT_TAG = "seckill_fragment";
  public static final short SALE_TYPE_NORMAL = 2;
  private static final short SALE_TYPE_ALL = 3;
  /**
   * Kept as a field so onDestroyView can cancel its timers.
   */
  private CartSeckillGoodsViewBinder goodsViewBinder;

  /**
   * List type passed to openBidSpikeList from seckillList.
   */
  static final int TYPE_SECKILL = 1;
  /**
   * Mirrors onHiddenChanged. It starts true, so onStart requests loadMoreCart only after
   * onHiddenChanged(false) has been received at least once.
   */
  private boolean hidden = true;

  @OnClick(R.id.iv_action)
  public void seckillList() {
    // A null context means the fragment is not attached, and the click is then ignored.
    Context context = getContext();
    if (context != null) {
      navigator.openBidSpikeList(context, TYPE_SECKILL, 0, "");
    }
  }

  @OnClick(R.id.iv_navigation)
  public void back() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      ActivityUtils.finish(activity);
    }
  }

  public void selectTab(int position) {
    // Moves the tab indicator to position with no scroll offset, then derives the sale type and
    // reloads from page 1.
    tabLayout.setScrollPosition(position, 0, true);
    saleType = position == 0 ? SALE_TYPE_ALL : SALE_TYPE_NORMAL;
    reloadData();
  }

  /**
   * Restarts the list from page 1: it clears the no-more-data footer state and calls both
   * presenter cancel methods before requesting the first page for the current saleType.
   */
  final void reloadData() {
    page = 1;
    refreshLayout.resetNoMoreData();
    presenter.cancelCartLoad();
    presenter.cancelRequests();

    presenter.loadCartPage(saleType, page);
  }

  private void initAdapter() {
    goodsList = new Items();
    adapter = new MultiTypeAdapter();
    adapter.setItems(goodsList);
    goodsViewBinder = new CartSeckillGoodsViewBinder(accountManager, new CartAdapterListener(this));
    // Each model class maps to one binder, so every item placed in goodsList must be of one of
    // these four classes to have a binder.
    adapter.register(CartSeckillGoods.class, goodsViewBinder);
    adapter.register(GoodsConfiguration.class, new GoodsConfigrationViewBinder());
    adapter.register(GoodsConfiguration.ConfigurationCell.class, new GoodsConfigrationCellViewBinder());
    adapter.register(CartMoreRanking.class, new CartMoreRankingViewBinder());
  }

  private void initRecyclerView() {
    Context context = getContext();
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(layoutManager);
    RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
    // Turns off change animations and sets their duration to zero, so an item notified as changed
    // redraws in place without a cross-fade.
    if (itemAnimator instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
      ((SimpleItemAnimator) itemAnimator).setChangeDuration(0);
    }
    recyclerView.setAdapter(adapter);

  }

  private void initRefreshLayout() {
    refreshLayout.setEnableRefresh(true);
    // Load-more stays off until showCartPage turns it on, so paging starts only after a first page
    // has been shown.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setOnRefreshListener(layout -> reloadData());
    // Load-more asks for the page number the presenter last returned through appendCartPage or
    // showCartPage; the fragment never increments it itself.
    refreshLayout.setOnLoadMoreListener(layout -> presenter.loadCartPage(saleType, page));
  }

  private void initTabs() {
    // Adds one tab per entry of the title array, in array order. The tab index later decides
    // saleType in selectTab.
    for (String title : mTabTitles) {
      tabLayout.addTab(tabLayout.newTab().setText(title));
    }
    tabLayout.addOnTabSelectedListener(new CartTabListener(this));
  }

  private void initViews() {
    tvTitle.setText(getString(R.string.cart_seckill_title));
    ivAction.setImageResource(R.drawable.cart_seckill_ic_all_seckill);
    ivAction.setVisibility(View.GONE);

    // The back arrow shows only when newInstance was given true.
    ivNavigation.setVisibility(showNavigation?View.VISIBLE:View.GONE);
    initTabs();
    initRefreshLayout();
    initRecyclerView();
  }

  /**
   * The flag goes into arguments rather than a field, so it survives the system recreating the
   * fragment.
   */
  public static SeckillCartFragment newInstance(boolean showNavigation) {
    Bundle args = new Bundle();
    args.putBoolean(EXTRA_FLAG_ACTION, showNavigation);
    SeckillCartFragment fragment = new SeckillCartFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      showNavigation = args.getBoolean(EXTRA_FLAG_ACTION);
    }
    // The adapter and list are built once per fragment instance, before any view exists, so they
    // persist across onCreateView and onDestroyView cycles and are reused by the next view.
    initAdapter();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_scekill_cart, container, false);
    // Binding comes before EventBus registration and initViews, because both the event handlers
    // and initViews use the bound views.
    unbinder = ButterKnife.bind(this, view);
    EventBus.getDefault().register(this);
    initViews();
    return view;
  }

  @Override
  public void onDestroyView() {
    // Unregister, presenter detach and timer cancel run before super and unbind, while the views
    // are still bound.
    EventBus.getDefault().unregister(this);
    presenter.detach();
    goodsViewBinder.cancelAllTimers();
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Both event handlers run on the main thread and reload from page 1; the contents of the event
   * are not read.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(GlobalState state) {
    reloadData();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(CacheKeys keys) {
    reloadData();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    this.hidden = hidden;
    if (!hidden){
      presenter.cancelRequests();
      presenter.loadMoreCart(goodsList,saleType,page);
    }else {
      presenter.cancelRequests();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (!hidden){
      presenter.cancelRequests();
      presenter.loadMoreCart(goodsList,saleType,page);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    presenter.cancelRequests();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.attachView(this);
    if (savedInstanceState == null) {
      refreshLayout.autoRefresh();
    }
  }

  @Override
  public void showSubmitSuccess() {
    reloadData();

    Context context = getContext();
    if (context != null) {
      navigator.openMyOrders(context, 0);
    }
  }

  /**
   * Replaces any dialog already under DIALOG_TAG with a new one for goods, added to the back
   * stack. The confirmed count is routed to presenter.checkSeckillStatus together with the goods
   * id.
   */
  void showSeckillDialog(CartSeckillGoods goods) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      FragmentManager fm = activity.getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();

      SeckillDialogFragment df = (SeckillDialogFragment) fm.findFragmentByTag(DIALOG_TAG);
      if (df != null) {
        ft.remove(df);
      }
      ft.addToBackStack(null);
      SeckillDialogFragment dialogFragment = SeckillDialogFragment.newInstance(goods);
      dialogFragment.setCountListener(
          count -> presenter.checkSeckillStatus(goods.getGoodsId(), count));
      // dialogFragment.show(ft, DIALOG_TAG) is evaluated as an argument, so it commits the
      // transaction before VdsAgent.showDialogFragment receives its result along with the same
      // fragment, transaction and tag.
      VdsAgent.showDialogFragment(dialogFragment, ft, DIALOG_TAG, dialogFragment.show(ft, DIALOG_TAG));
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Null or empty messages are dropped, so no blank toast appears.
    if (!TextUtils.isEmpty(message)) {
      ToastUtils.showShort(message);
    }
  }

  @Override
  public void showProgress() {
    accountManager.logout();
    presenter.cancelRequests();
    Context context = getContext();
    if (context != null) {
      navigator.openLoginClearTop(context);
    }
  }

  @Override
  public void showLoginExpired() {
    recyclerView.setVisibility(View.GONE);
    ivErrorPlaceholder.setVisibility(View.VISIBLE);
    tvErrorPlaceholder.setVisibility(View.VISIBLE);
    tvErrorPlaceholder.setText("加载失败");
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.finishRefresh();

  }

  @Override
  public void appendCartPage(@NonNull Items items, int newPage) {
    goodsList.addAll(items);
    this.page = newPage;
    adapter.notifyItemRangeInserted(goodsList.size() - items.size(), items.size());
    recyclerView.setVisibility(View.VISIBLE);
    tvErrorPlaceholder.setVisibility(View.GONE);
    ivErrorPlaceholder.setVisibility(View.GONE);
    refreshLayout.finishLoadMore();
    presenter.cancelRequests();
    presenter.loadMoreCart(goodsList,saleType,page);
  }

  @Override
  public void showEmptyPage() {
    recyclerView.setVisibility(View.GONE);
    ivErrorPlaceholder.setVisibility(View.VISIBLE);
    tvErrorPlaceholder.setVisibility(View.VISIBLE);
    tvErrorPlaceholder.setText("暂无数据");
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.finishRefresh();
  }

  @Override
  public void showEmptyMore() {
    refreshLayout.finishLoadMoreWithNoMoreData();
  }

  @Override
  public void hideProgress() {
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  public void showCart(@NonNull Items items) {
    goodsList.clear();
    goodsList.addAll(items);
    recyclerView.setVisibility(View.VISIBLE);
    tvErrorPlaceholder.setVisibility(View.GONE);
    ivErrorPlaceholder.setVisibility(View.GONE);
    adapter.notifyDataSetChanged();
    refreshLayout.resetNoMoreData();
    presenter.cancelRequests();
    presenter.loadMoreCart(goodsList,saleType,page);
  }

  @Override
  public void showCartPage(@NonNull Items items, int newPage) {
    goodsList.clear();
    goodsList.addAll(items);
    this.page = newPage;
    recyclerView.setAdapter(adapter);
    ivErrorPlaceholder.setVisibility(View.GONE);
    tvErrorPlaceholder.setVisibility(View.GONE);
    recyclerView.setVisibility(View.VISIBLE);
    refreshLayout.setEnableLoadMore(true);
    refreshLayout.finishRefresh();
    refreshLayout.resetNoMoreData();
    presenter.cancelRequests();
    presenter.loadMoreCart(goodsList,saleType,page);
  }
}
