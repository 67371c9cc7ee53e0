/*
 * Home screen: a banner carousel, category tabs, two drop-down filter panels (brand and level) and
 * a two-column staggered list of auction and seckill items inside a pull-to-refresh layout.
 * HomeViewModel holds the filter state (type, keyword, category, page) and exposes LiveData. The
 * UI writes filter choices into the view model, calls reloadAll, and the results come back through
 * the observers set in observeViewModel. Calls run in a fixed order: onCreate builds the view
 * model and starts the first load, onCreateView binds views and registers on EventBus,
 * onViewCreated builds the views and then observes. onDestroyView releases the binders and
 * unregisters.
 */
package com.renvorix.auction.ui.main.home;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.common.AppConfig;
import com.renvorix.auction.common.GlobalState;
import com.renvorix.auction.event.HomeLoadingMore;
import com.renvorix.auction.event.Login;
import com.renvorix.auction.event.PhoneBinded;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.UserLikeDialogFragment;
import com.renvorix.auction.ui.main.home.adapter.binder.AuctionItemViewBinder;
import com.renvorix.auction.ui.main.home.adapter.binder.AuctionPromotionViewBinder;
import com.renvorix.auction.ui.main.home.adapter.binder.BrandListViewBinder;
import com.renvorix.auction.ui.main.home.adapter.binder.LevelListViewBinder;
import com.renvorix.auction.ui.main.home.adapter.binder.PlaceholderViewBinder;
import com.renvorix.auction.ui.main.home.adapter.binder.SeckillItemViewBinder;
import com.renvorix.auction.ui.main.home.adapter.binder.SeckillPromotionViewBinder;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoodsListHolder;
import com.renvorix.auction.ui.main.home.adapter.type.Banners;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Filters;
import com.renvorix.auction.ui.main.home.adapter.type.SpikeProductListHolder;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.adapter.type.TextHolder;
import com.renvorix.auction.widget.NestedRecyclerView;
import com.renvorix.auction.widget.NewDropDownMenu;
import com.renvorix.framekit.base.BaseFragment;
import com.renvorix.framekit.component.loadingdialog.LoadingDialog;
import com.renvorix.framekit.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ResultListener so that UserLikeDialogFragment, whose target fragment is set to this
 * one, can call onJump and onSubmit.
 */
public class MainFragment extends BaseFragment implements UserLikeDialogFragment.ResultListener {

    public static final String mainFragmentTag = "main_fragment";
    /**
     * Column count shared by the staggered main list and by both filter-panel grids.
     */
    public static final int spanCount = 2;
    /**
     * The dialog tags let an already shown copy be found and removed before a new one is added.
     */
    private static final String serviceHotlineTag = "service_hotline";
    private static final String userResearchTag = "tag_user_research";
    @BindColor(R.color.base_color_gray_f3)
    int colorGray;
    @BindColor(R.color.base_color_white)
    int colorWhite;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @BindView(R.id.dropdown_menu)
    NewDropDownMenu dropDownMenu;
    @BindArray(R.array.drop_down_menu_titles)
    String[] dropdownMenuTitles;
    @Inject
    AccountManager accountManager;
    @Inject
    AppNavigator appNavigator;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Not bound by ButterKnife: it sits inside the content_drop_down layout inflated in
     * setupDropDownMenu, so it stays null until that method runs.
     */
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    /**
     * Both filter adapters are created in createBrandListView and createLevelListView. The reset
     * and update methods dereference them, so those methods must run after setupDropDownMenu.
     */
    private MultiTypeAdapter brandAdapter;
    private MultiTypeAdapter levelAdapter;
    /**
     * Index 0 holds the brand panel and index 1 the level panel, matching dropdownMenuTitles[0]
     * and [1], which the confirm handlers use as default tab texts.
     */
    private List<View> dropDownViews = new ArrayList<>();
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    HomeViewModel viewModel;
    /**
     * The binders are kept in fields so onDestroyView can release their holders and cancel their
     * timers.
     */
    private SeckillItemViewBinder seckillItemBinder;
    private SeckillPromotionViewBinder seckillPromotionBinder;
    private AuctionPromotionViewBinder auctionPromotionBinder;
    private AuctionItemViewBinder auctionItemBinder;

    /**
     * onCreate reads the injected viewModelFactory, so injection has to finish before onCreate
     * runs.
     */
    @Inject
    public MainFragment() {
    }

    /**
     * Registers one binder per item class, so the MultiTypeAdapter picks each row's view from the
     * class of that element in Items. Auction rows, seckill rows, the two promotion holders and
     * the text placeholder can all be mixed in one list.
     */
    private void setupRecyclerView() {

        adapter = new MultiTypeAdapter();
        auctionPromotionBinder = createAuctionPromotionBinder();
        adapter.register(BidGoodsListHolder.class, auctionPromotionBinder);

        seckillPromotionBinder = createSeckillPromotionBinder();
        adapter.register(SpikeProductListHolder.class, seckillPromotionBinder);

        auctionItemBinder = createAuctionItemBinder();

        adapter.register(BidGoods.Item.class, auctionItemBinder);

        seckillItemBinder = createSeckillItemBinder();
        adapter.register(Spikes.SecKillProductsBean.class, seckillItemBinder);

        adapter.register(TextHolder.class, new PlaceholderViewBinder());

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the staggered layout from moving items between columns to close
        // gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // With no item animator, the notifyItemChanged calls made when a join flag toggles redraw
        // the row without a change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new StaggeredScrollListener(this, layoutManager));
    }

    private void setupRefreshLayout() {

        // The footer is built here so it can be tinted and given the same gray background as the
        // list.
        ClassicsFooter footer = new ClassicsFooter(requireContext());
        footer.setAccentColorId(R.color.refresh_layout_footer_indicator);
        footer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.base_color_gray_f3));

        refreshLayout.setRefreshFooter((RefreshFooter) footer);
        // Keeps the footer right after the content once finishLoadMoreWithNoMoreData has been
        // called from finishLoading.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setEnableOverScrollDrag(false);

        // Pull-to-refresh first calls resetNoMoreData so load-more works again after a NO_MORE
        // state. It then clears both filter selections, along with the keyword and category they
        // set, before refreshFilters reloads banners, filters and the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.resetNoMoreData();
            resetBrandFilter();
            resetLevelFilter();
            refreshFilters();
        });

        // Load-more only asks the view model for the next page. The footer is closed later, when
        // getState reports through finishLoading.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadList());

        // Plays the header animation without calling the refresh listener. This shows progress for
        // the load that onCreate already started.
        finishRefreshing();

    }

    private void setupTabLayout() {
        tabLayout.addOnTabSelectedListener(new MainTabListener(this));
    }

    /**
     * setupDropDownMenu creates recyclerView and both filter adapters, so it must come before any
     * code that touches them.
     */
    private void initViews() {
        initAppBar();
        setupRefreshLayout();
        setupDropDownMenu();
        setupTabLayout();

    }

    /**
     * Package-private so other classes in this package can trigger it. It opens the auction
     * promotion screen.
     */
    final void openNotifications() {
        appNavigator.openAuctionPromotion(requireContext());
    }

    /**
     * Opens the seckill promotion screen.
     */
    final void openSettings() {
        appNavigator.openSeckillPromotion(requireContext());
    }

    /**
     * Each item binder gets the account manager and a click listener that wraps this fragment.
     */
    private AuctionItemViewBinder createAuctionItemBinder() {
        return new AuctionItemViewBinder(accountManager, new AuctionClickListener(this));
    }

    private AuctionPromotionViewBinder createAuctionPromotionBinder() {
        return new AuctionPromotionViewBinder(new AuctionPromotionListener(this));
    }

    private SeckillItemViewBinder createSeckillItemBinder() {
        return new SeckillItemViewBinder(accountManager, new SeckillClickListener(this));
    }

    private SeckillPromotionViewBinder createSeckillPromotionBinder() {
        return new SeckillPromotionViewBinder(new SeckillPromotionListener(this));
    }

    /**
     * Builds the brand panel. Its grid shows the same list object the view model returns. Edits in
     * the panel set only tempChecked. Confirm copies them into checked, and cancel clears the
     * temporary marks. The item callback passed to the binder does nothing.
     */
    private View createBrandListView() {

        View view = View.inflate(requireContext(), R.layout.brand_list_layout, null);

        NestedRecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        brandAdapter = new MultiTypeAdapter();

        // The confirm and cancel lambdas capture this reference, so updateBrandList clears and
        // refills the same list instead of replacing it.
        List<Filters.Brands> brandList = viewModel.getBrands();
        brandAdapter.setItems(brandList);

        BrandListViewBinder viewBinder = new BrandListViewBinder((holder, position, item) -> {
        });

        brandAdapter.register(Filters.Brands.class, viewBinder);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        recyclerView.setAdapter(brandAdapter);

        view.findViewById(R.id.tv_order).setOnClickListener(v -> {
            onBrandFilterConfirmed(brandList);
        });

        // Cancel clears only the temporary marks and leaves confirmed selections alone. Temp mode
        // is turned on for the redraw and turned off again in a runnable posted to the list's
        // message queue.
        view.findViewById(R.id.cancle).setOnClickListener(v -> {
            for (Filters.Brands brand : brandList) {
                brand.setTempChecked(false);
            }
            viewBinder.setTempMode(true);
            brandAdapter.notifyDataSetChanged();
            recyclerView.post(()->{
                viewBinder.setTempMode(false);
            });
        });

        return view;
    }

    /**
     * Level panel, built on the same layout and the same two-phase selection as the brand panel.
     * Here the binder switch is setUseTempChecked.
     */
    private View createLevelListView() {

        View view = View.inflate(requireContext(), R.layout.brand_list_layout, null);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        levelAdapter = new MultiTypeAdapter();

        List<Filters.Level> levelList = viewModel.getLevels();
        levelAdapter.setItems(levelList);

        LevelListViewBinder viewBinder = new LevelListViewBinder((holder, position, item) -> {
        });

        levelAdapter.register(Filters.Level.class, viewBinder);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        recyclerView.setAdapter(levelAdapter);

        view.findViewById(R.id.tv_order).setOnClickListener(v -> {
            onLevelFilterConfirmed(levelList);
        });

        view.findViewById(R.id.cancle).setOnClickListener(v -> {
            for (Filters.Level level : levelList) {
                level.setTempChecked(false);
            }
            viewBinder.setUseTempChecked(true);
            levelAdapter.notifyDataSetChanged();
            recyclerView.post(()->{
                viewBinder.setUseTempChecked(false);
            });
        });

        return view;
    }

    /**
     * Opens the seckill list, then posts a GlobalState event on the default EventBus.
     */
    final void showSeckillJoined() {
        appNavigator.openSeckillList(requireContext());
        EventBus.getDefault().post(new GlobalState());
    }

    /**
     * Runs in onCreate, on pull-to-refresh and when the auction/seckill radio changes. It clears
     * the view model's filter, then requests banners, filter options and a full list reload.
     */
    private void refreshFilters() {
        viewModel.clearFilter();
        viewModel.loadBanners();
        viewModel.loadFilters();
        viewModel.reloadAll();
    }

    /**
     * Starts only the refresh animation. finishRefresh or finishLoadMore in finishLoading or
     * showAuctionItems ends it.
     */
    final void finishRefreshing() {
        refreshLayout.autoRefreshAnimationOnly();
    }

    /**
     * Reloads the list without fetching banners or filter options again. The confirm handlers use
     * it.
     */
    final void reloadProducts() {
        viewModel.reloadAll();
    }

    /**
     * Clears both the confirmed and the temporary brand marks. A null list is skipped, but
     * brandAdapter must already exist. The brand filter maps to the view model's keyword, so the
     * keyword is cleared too.
     */
    final void resetBrandFilter() {
        List<Filters.Brands> list = viewModel.getBrands();
        if (list != null) {
            for (Filters.Brands brand : list) {
                brand.setChecked(false);
                brand.setTempChecked(false);
            }
        }
        brandAdapter.notifyDataSetChanged();
        viewModel.setKeyword(null);
        dropDownMenu.resetTabText();
        dropDownMenu.closeMenu();
    }

    /**
     * Same as the brand reset, but for levels. The level filter maps to the view model's category.
     */
    final void resetLevelFilter() {
        List<Filters.Level> levelList = viewModel.getLevels();
        if (levelList != null) {
            for (Filters.Level level : levelList) {
                level.setCheecked(false);
                level.setTempChecked(false);
            }
        }
        viewModel.setCategory(null);
        levelAdapter.notifyDataSetChanged();
        dropDownMenu.resetTabText();
        dropDownMenu.closeMenu();
    }

    /**
     * Does nothing while getFragmentManager returns null, for example when the fragment is
     * detached. Any copy found under the tag is removed in the same transaction, and
     * addToBackStack lets Back close the dialog. show(ft, tag) commits the transaction, and its
     * result is passed on to VdsAgent.
     */
    private void showServiceHotlineDialog() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ServiceHotlineDialogFragment fragment = (ServiceHotlineDialogFragment) fm.findFragmentByTag(serviceHotlineTag);
            if (fragment != null) {
                ft.remove(fragment);
            }
            ft.addToBackStack(null);
            DialogFragment hotlineDialogFragment = new ServiceHotlineDialogFragment();
            VdsAgent.showDialogFragment(hotlineDialogFragment,ft, serviceHotlineTag,hotlineDialogFragment.show(ft, serviceHotlineTag));

        }
    }

    private void showUserLikeDialog() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            UserLikeDialogFragment fragment = (UserLikeDialogFragment) fm.findFragmentByTag(userResearchTag);
            if (fragment != null) {
                ft.remove(fragment);
            }
            ft.addToBackStack(null);
            UserLikeDialogFragment likeFragment = UserLikeDialogFragment.newInstance();
            // Setting this fragment as target lets the dialog call onJump and onSubmit back.
            likeFragment.setTargetFragment(this, 0);
            VdsAgent.showDialogFragment(likeFragment,ft, userResearchTag,likeFragment.show(ft, userResearchTag));
        }
    }

    /**
     * Every observer uses the view lifecycle owner, so all of them detach in onDestroyView. This
     * must run after initViews because the callbacks use the adapters and views. The handlers for
     * state2, bidItems and killProduct set their LiveData back to null after use and ignore null,
     * so a value is acted on only once.
     */
    private void observeViewModel() {

        viewModel.setKeyword(null);

        viewModel.getMessage().observe(getViewLifecycleOwner(), ToastUtils::showShort);

        viewModel.banners.observe(getViewLifecycleOwner(), this::showBanners);

        viewModel.filters.observe(getViewLifecycleOwner(), this::showFilters);

        viewModel.mainItems.observe(getViewLifecycleOwner(), this::showMainItems);

        viewModel.auctionItems.observe(getViewLifecycleOwner(), this::showAuctionItems);

        viewModel.getState().observe(getViewLifecycleOwner(), this::finishLoading);

        viewModel.state2.observe(getViewLifecycleOwner(), this::handleLoadState);

        viewModel.bidItems.observe(getViewLifecycleOwner(), this::onAuctionJoinChanged);

        viewModel.killProduct.observe(getViewLifecycleOwner(), this::onSeckillJoinChanged);

        // Any emission opens the survey dialog. The value itself is ignored.
        viewModel.events.observe(getViewLifecycleOwner(), aVoid -> {
            showUserLikeDialog();
        });

    }

    private void handleInvalidSession() {
        // Logs out before opening login, so the login screen starts with no stale account.
        accountManager.logout();
        appNavigator.openLogin(requireContext());
    }

    private void initAppBar() {
        appBarLayout.addOnOffsetChangedListener(new MainAppBarStateListener(this));
    }

    /**
     * The panels read the view model's brand and level lists, which exist from onCreate on.
     * recyclerView is assigned here, just before setupRecyclerView uses it.
     */
    private void setupDropDownMenu() {

        View brandListView = createBrandListView();
        View levelListView = createLevelListView();

        dropDownViews.clear();
        dropDownViews.add(brandListView);
        dropDownViews.add(levelListView);

        // init content view
        View recyclerViewLayout = View.inflate(requireContext(), R.layout.content_drop_down, null);
        recyclerView = recyclerViewLayout.findViewById(R.id.recycler_view);
        dropDownMenu.setDropDownMenu(Arrays.asList(dropdownMenuTitles), dropDownViews, recyclerViewLayout);

        // When the menu closes, both panels are redrawn, including after a close without confirm.
        dropDownMenu.setOnCloseListener(() -> {
            brandAdapter.notifyDataSetChanged();
            levelAdapter.notifyDataSetChanged();
        });

        setupRecyclerView();
    }

    /**
     * Fires when either radio button is checked or unchecked. The checked button gets 18 dip black
     * text and the other 16 dip gray. Type 1 means auction and 2 means seckill. The same type is
     * later passed to search.
     */
    @OnCheckedChanged({R.id.btn_auction, R.id.btn_seckill})
    public void checkRadio(CompoundButton compoundButton, boolean value) {
        if (value) {
            styleRadioButton(compoundButton, 18, R.color.base_color_black_000000);
            viewModel.setType(compoundButton.getId() == R.id.btn_auction ? 1 : 2);
            refreshFilters();
            finishRefreshing();
            dropDownMenu.closeMenu();
            dropDownMenu.resetTabText();
        } else {
            styleRadioButton(compoundButton, 16, R.color.base_color_gray_999999);
        }
    }

    /**
     * refreshFilters runs before any view exists. LiveData gives its latest value to observers
     * added later in onViewCreated, so the results are not lost.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = LoadingDialog.create(requireContext());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        refreshFilters();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Unbinds the views, releases the promotion holders and cancels the item binders' timers
     * before the view goes away.
     */
    @Override
    public void onDestroyView() {
        unbinder.unbind();
        auctionPromotionBinder.releaseViewHolder();
        seckillPromotionBinder.releaseHolder();
        auctionItemBinder.cancelTimers();
        seckillItemBinder.cancelTimers();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhoneBinded event) {
        viewModel.checkPhoneVerified();
        refreshLayout.autoRefreshAnimationOnly();
        viewModel.reloadAll();
    }

    /**
     * When the fragment is hidden, pending requests are cancelled. When it is shown again, the
     * page the view model is on is reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            viewModel.cancelPendingRequests();

        } else {
            viewModel.reloadPages(viewModel.getPage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.cancelPendingRequests();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the page stored in the view model each resume, so returning from another screen
        // shows fresh data for the same page, and a request that onPause cancelled is made again.
        viewModel.reloadPages(viewModel.getPage());
    }

    /**
     * The phone check runs only on a fresh creation, not when state is restored.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        observeViewModel();
        if (savedInstanceState == null) {
            viewModel.checkPhoneVerified();
        }
    }

    /**
     * Passes the current type (1 auction, 2 seckill) so the search opens in the matching mode.
     */
    @OnClick(R.id.header_iv_search)
    public void search() {
        appNavigator.openSearch(requireContext(), viewModel.getType());
    }

    @OnClick(R.id.tv_customer_service)
    public void toCustomerService() {
        showServiceHotlineDialog();
    }

    @OnClick(R.id.header_iv_help)
    public void toHelp() {
        appNavigator.openHelpPage(requireContext());
    }

    /**
     * Toggles the join flag: 0 becomes 1, and any other value becomes 0. The row is redrawn only
     * if indexOfSpike finds it (not -1). The seckill list opens only when the product is now
     * joined. Setting null marks the value as used.
     */
    private void onSeckillJoinChanged(Spikes.SecKillProductsBean product) {
        if (product != null) {
            product.setJoinSeckill(product.getJoinSeckill() == 0 ? 1 : 0);
            int idx = viewModel.indexOfSpike(product);
            if (idx != -1) {
                adapter.notifyItemChanged(idx);
            }
            if (product.getJoinSeckill() == 1) {
                showSeckillJoined();
            }
            viewModel.killProduct.setValue(null);
        }
    }

    /**
     * Replaces the whole list and ends the refresh without checking the page number.
     */
    private void showAuctionItems(Items items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();

    }

    private void showMainItems(Items items) {
        if (items != null && items.size() > 0) {
            // Page 1 replaces the whole list and scrolls to the top. Later pages notify a change
            // of the whole data set. A null or empty result leaves the list as it is.
            if (viewModel.getPage() == 1) {
                adapter.setItems(items);
                // Posting moves the notify out of the current layout or scroll pass, where
                // RecyclerView refuses data-set changes.
                recyclerView.post(() -> {
                    adapter.notifyDataSetChanged();
                    recyclerView.scrollToPosition(0);
                });
            } else {
                adapter.setItems(items);
                // Closes the load-more footer here. finishLoading may close it again on SUCCESS.
                refreshLayout.finishLoadMore();
                recyclerView.post(() -> adapter.notifyDataSetChanged());
            }
        }
    }

    /**
     * Rebuilds every tab: first a fixed-label leading tab, then one tab per category in list
     * order.
     */
    private void setupCategoryTabs(List<Filters.Category> categories) {

        // Tab Categories
        tabLayout.removeAllTabs();

        TabLayout.Tab t0 = tabLayout.newTab();
        t0.setText("全部");
        tabLayout.addTab(t0);

        for (Filters.Category category : categories) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabLayout.addTab(tab);
            tab.setText(category.getCategoryName());
        }

        // First tab: move its right padding into a right margin.
        LinearLayout tabView = t0.view;
        // For example, a right padding of 24 becomes a right margin of 24, and all four paddings
        // become 0.
        int mR = tabView.getPaddingRight();
        tabView.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
        lp.rightMargin = mR;
        tabView.setLayoutParams(lp);
        // Scrolls the tab strip back to the start after the rebuild.
        tabLayout.scrollTo(0, 0);
    }

    /**
     * Replaces the contents in place, because the level panel's lambdas hold this same list.
     * Unlike brands, no level is dropped.
     */
    private void updateLevelList(List<Filters.Level> levels) {

        List<Filters.Level> list = viewModel.getLevels();
        list.clear();
        list.addAll(levels);
        levelAdapter.notifyDataSetChanged();
    }

    @Override
    public void onJump() {
        viewModel.bindPhoneNumber();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Login event) {
        refreshLayout.autoRefreshAnimationOnly();
        viewModel.reloadAll();
    }

    /**
     * Toggles the joined flag and redraws the row if indexOfBidItem finds it. The detail screen
     * opens only when the item is now joined. Setting null marks the value as used.
     */
    private void onAuctionJoinChanged(BidGoods.Item item) {
        if (item != null) {
            item.setAreJoinPai(!item.isAreJoinPai());
            int idx = viewModel.indexOfBidItem(item);
            if (idx != -1) {
                adapter.notifyItemChanged(idx);
            }
            if (item.isAreJoinPai())
                openAuctionProduct(item);
            viewModel.bidItems.setValue(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeLoadingMore state) {
        refreshLayout.autoRefreshAnimationOnly();
        viewModel.reloadAll();
    }

    /**
     * LOADING shows the blocking dialog. INVALIDATE dismisses it and ends the session. Every other
     * state only dismisses it. Resetting to null keeps a re-delivered INVALIDATE from logging out
     * twice.
     */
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
            viewModel.state2.setValue(null);
        }
    }

    /**
     * SUCCESS closes the header on page 1 and the footer on later pages. ERROR always closes the
     * header. NO_MORE pins the no-more footer until the next pull-to-refresh calls
     * resetNoMoreData. LOAD_MORE_ERROR closes the footer. Other states and null are ignored.
     */
    private void finishLoading(LoadState state) {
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
     * Keeps only brands with a product count above zero. For example, counts 3, 0 and 5 leave two
     * brands. It assumes the view model's list is not null.
     */
    private void updateBrandList(List<Filters.Brands> brands) {
        List<Filters.Brands> list = viewModel.getBrands();
        list.clear();
        for (Filters.Brands brand : brands) {
            if (brand.getProductCount() > 0) {
                list.add(brand);
            }
        }

        brandAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the seckill detail screen by product id.
     */
    void openSeckillDetail(@NonNull Spikes.SecKillProductsBean item) {
        appNavigator.openSpikeDetail(requireContext(), item.getId());
    }

    /**
     * Copies each temporary mark into checked and collects the selected levels. Two selected
     * levels A and B give category "A,B" and tab text "A/B". With nothing selected, the tab gets
     * the default title at index 1 and the category becomes null. The list is then redrawn, the
     * menu closed and the list reloaded.
     */
    private void onLevelFilterConfirmed(List<Filters.Level> levelList) {
        List<Filters.Level> selected = new ArrayList<>();
        for (Filters.Level level : levelList) {
            level.setCheecked(level.isTempChecked());
            if (level.isCheecked()) {
                selected.add(level);
            }
        }

        StringBuilder catList = new StringBuilder();
        StringBuilder tabTitle = new StringBuilder();
        for (int i = 0; i < selected.size(); i++) {
            Filters.Level level = selected.get(i);
            catList.append(level.getLevel());
            tabTitle.append(level.getLevel());
            if (i != selected.size() - 1) {
                catList.append(",");
                tabTitle.append("/");
            }
        }

        if (selected.size() > 0) {
            dropDownMenu.setTabText(tabTitle.toString());
            viewModel.setCategory(catList.toString());
        } else {
            dropDownMenu.setTabText(dropdownMenuTitles[1]);
            viewModel.setCategory(null);
        }

        levelAdapter.notifyDataSetChanged();
        dropDownMenu.closeMenu();
        reloadProducts();
        finishRefreshing();
    }

    /**
     * Null data or a null banner list is ignored. Each emission configures and restarts the
     * carousel. The offscreen limit equals the banner count, so every page stays loaded.
     */
    private void showBanners(Banners data) {
        if (data == null || data.getBanners() == null) return;


        this.banner
                .setAutoPlay(true)
                .setIndicatorGravity(Gravity.BOTTOM)
                .setOffscreenPageLimit(data.getBanners().size())
                .setIndicatorRes(R.drawable.main_banner_ic_indicator_selected, R.drawable.main_banner_ic_indicator_unselected)
                .setBannerStyle(6)
                .setOnBannerClickListener(position -> {
                    onBannerClick(data, position);
                })
                .setPages(data.getBanners(), () -> new MainBannerViewHolder(this))
                .start();


    }

    /**
     * The tabs are made clickable once filter data arrives. Each section is updated only when its
     * list is non-empty, so an empty list keeps the entries already shown.
     */
    private void showFilters(Filters filters) {
        dropDownMenu.setTabClickable(true);
        List<Filters.Category> categories = filters.getCategoryList();
        if (categories != null && categories.size() > 0) {
            setupCategoryTabs(categories);
        }

        List<Filters.Brands> brands = filters.getBrandList();
        if (brands != null && brands.size() > 0) {
            updateBrandList(brands);
        }

        List<Filters.Level> levels = filters.getLevelList();
        if (levels != null && levels.size() > 0) {
            updateLevelList(levels);
        }
    }

    /**
     * Gives the radio group, tab strip, drop-down bar and menu one shared background color.
     */
    void setHeaderBackgroundColor(int color) {
        radioGroup.setBackgroundColor(color);
        tabLayout.setBackgroundColor(color);
        dropDownMenu.setBackgroundColor(color);
        dropDownMenu.setMenuBackgroundColor(color);
    }

    /**
     * Rebuilds the tab text as a span over the whole trimmed title, bold when selected and normal
     * otherwise. Tabs with null text are left unchanged.
     */
    final void setTabSelectedStyle(TabLayout.Tab tab, boolean isSelected) {
        if (tab.getText() != null) {
            String tabTitle = tab.getText().toString().trim();
            SpannableString spanableTab = new SpannableString(tabTitle);
            StyleSpan span = new StyleSpan(isSelected ? Typeface.BOLD : Typeface.NORMAL);
            spanableTab.setSpan(span, 0, tabTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tab.setText(spanableTab);
        }
    }

    private void styleRadioButton(CompoundButton rb, int textSize, int color) {
        // The size is in dip units, so 18 and 16 scale with screen density.
        rb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        rb.setTextColor(ContextCompat.getColor(requireContext(), color));
    }

    /**
     * Picks the action from the banner type. Type 0 does nothing. Type 1 opens the bid/seckill
     * list with a last argument of 1 or 2 when params[0] is 1 or 2, and 0 otherwise: params [2]
     * gives 2, while [7] or empty params give 0. Type 4 opens the product whose id is params[0].
     * Type 5 opens a non-empty target URL. Any other type is ignored.
     */
    private void onBannerClick(Banners data, int position) {
        Banners.Item item = data.getBanners().get(position);
        if (item.getType() != 0) {
            if (item.getType() == 1) {
                if (item.getParams() != null && item.getParams().size() > 0 && item.getParams().get(0) == 1) {
                    appNavigator.openBidSpikeListWithExtra(requireContext(), 0, 0, "", 1);
                } else if (item.getParams() != null && item.getParams().size() > 0 && item.getParams().get(0) == 2) {
                    appNavigator.openBidSpikeListWithExtra(requireContext(), 0, 0, "", 2);
                } else {
                    appNavigator.openBidSpikeListWithExtra(requireContext(), 0, 0, "", 0);
                }
            } else if (item.getType() == 2 || item.getType() == 3) {
                // these banner types have no click action
            } else if (item.getType() == 4) {
                if (item.getParams() != null && item.getParams().size() > 0) {
                    // params[0] is turned into a string and parsed as a long to give the product
                    // id.
                    openProduct(Long.parseLong("" + item.getParams().get(0)));
                }
            } else if (item.getType() == 5) {
                String url = item.getTargetUrl();
                if (!TextUtils.isEmpty(url)) {
                    appNavigator.openWebPage(requireContext(), url);
                }
            }
        }
    }

    /**
     * Opens the auction detail screen by product id.
     */
    void openProduct(long id) {
        appNavigator.openAuctionDetail(requireContext(), id);
    }

    /**
     * Posts an AppConfig event first. Unlike the other navigation calls, it uses getContext and
     * skips navigation when the fragment is detached.
     */
    void openAuctionProduct(BidGoods.Item item) {
        EventBus.getDefault().post(new AppConfig());
        Context context = getContext();
        if (context != null) {
            appNavigator.openAuctionDetail(context, item.getProduct().getId());
        }
    }

    /**
     * Works like the level confirm, but builds the view model's keyword from brand ids and the tab
     * text from brand names. Brands with ids 12 and 40 give keyword "12,40". With nothing
     * selected, the tab gets the default title at index 0 and the keyword becomes null.
     */
    private void onBrandFilterConfirmed(List<Filters.Brands> brandList) {
        List<Filters.Brands> selected = new ArrayList<>();
        for (Filters.Brands brands : brandList) {
            brands.setChecked(brands.isTempChecked());
            if (brands.isCheecked()) {
                selected.add(brands);
            }
        }

        StringBuilder brandList1 = new StringBuilder();
        StringBuilder tabTitle = new StringBuilder();
        for (int i = 0; i < selected.size(); i++) {
            Filters.Brands brand = selected.get(i);
            brandList1.append(brand.getId());
            tabTitle.append(brand.getBrandName());
            if (i != selected.size() - 1) {
                brandList1.append(",");
                tabTitle.append("/");
            }
        }

        if (selected.size() > 0) {
            dropDownMenu.setTabText(tabTitle.toString());
            viewModel.setKeyword(brandList1.toString());
        } else {
            dropDownMenu.setTabText(dropdownMenuTitles[0]);
            viewModel.setKeyword(null);
        }

        brandAdapter.notifyDataSetChanged();
        dropDownMenu.closeMenu();
        reloadProducts();
        finishRefreshing();
    }

    /**
     * Passes the six survey fields to the view model's search unchanged and in the same order.
     */
    @Override
    public void onSubmit(String auctionPhone, String auctiontel, String church, String customerPhone, String customerTel, String other) {
        viewModel.search(auctionPhone, auctiontel, church, customerPhone, customerTel, other);
    }
}
