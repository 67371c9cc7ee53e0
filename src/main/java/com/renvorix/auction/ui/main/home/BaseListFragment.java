/*
 * Shows a paged, pull-to-refresh list of auction bid items or spike products under a drop-down
 * menu with brand, category and level filter panels and three radio tabs. Subclasses supply the
 * presenter, view type, tab index, search key and load mode; onAttach reads all of them before any
 * view exists. Taps in a panel collect in the pending selected lists. Applying a panel folds those
 * selections into comma-joined id strings and slash-joined tab labels, then starts a refresh,
 * which reloadList turns into a presenter request. The presenter answers through the
 * BidContract.View2 callbacks, and EventBus login and reload events also restart the list.
 */
package com.renvorix.auction.ui.main.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.Unbinder;

import com.renvorix.auction.R;
import com.renvorix.auction.event.ReloadListEvent;
import com.renvorix.auction.common.AppConfig;
import com.renvorix.auction.common.TokenHolder;
import com.renvorix.auction.event.UserLogEvent;
import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.adapter.binder.BidHomeListViewBinder;
import com.renvorix.auction.ui.main.home.adapter.binder.BrandListViewBinder;
import com.renvorix.auction.ui.main.home.adapter.binder.CategoryListViewBinder;
import com.renvorix.auction.ui.main.home.adapter.binder.LevelListViewBinder;
import com.renvorix.auction.ui.main.home.adapter.binder.SpikeListViewBinder;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Filters;
import com.renvorix.auction.ui.main.home.adapter.type.HomeEntityWrapper;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.bids.BidContract;
import com.renvorix.auction.ui.main.home.callback.HomeEntityCallback;
import com.renvorix.auction.ui.main.home.callback.PagingCallback;
import com.renvorix.auction.widget.DropDownMenu;
import com.renvorix.framekit.base.BaseLazyFragment;
import com.renvorix.framekit.component.loadingdialog.LoadingDialog;
import com.renvorix.framekit.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
 * Also acts as the drop-down menu's PagingCallback, since initDropDownMenu passes this instance to
 * setTabClick.
 */
public abstract class BaseListFragment extends BaseLazyFragment implements PagingCallback, BidContract.View2 {

    @BindView(R.id.dropdownmenu)
    DropDownMenu dropdownmenu;
    /**
     * Panel views in brand, category, level order, rebuilt on each initDropDownMenu call and
     * handed to the menu together with the headers.
     */
    private List<View> dropdownViews = new ArrayList<>();
    private MultiTypeAdapter categoryAdapter;
    private MultiTypeAdapter brandAdapter;
    private MultiTypeAdapter levelAdapter;
    /**
     * Comma-joined filter values sent to the presenter; they stay null until a panel is first
     * applied. levelIds is built from each level's getLevel value, not its id.
     */
    private String brandIds, categoryIds, levelIds;
    /**
     * Slash-joined names shown as tab labels; when one is empty, collectFilterSelections falls
     * back to the matching header entry.
     */
    private String brandNames, categoryNames, levelNames;
    /**
     * The *Filters lists hold every option from showFilters, with checked flags kept up to date.
     * The selected* lists hold only the pending edits of an open panel and are emptied after
     * apply, cancel or onPrevPage.
     */
    private List<Filters.Brands> brandFilters, selectedBrands;
    private List<Filters.Category> categoryFilters, selectedCategories;
    private List<Filters.Level> levelFilters, selectedLevels;
    private LoadingDialog loadingDialog;
    private HomeEntityCallback homeCallback;
    @Inject
    AppNavigator navigator;
    @Inject
    AccountManager accountManager;
    @BindArray(R.array.brand_category_titles)
    String[] headers;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ImageView placeholderImage;
    private Group noDataGroup;
    private TextView noDataText;

    Unbinder unbinder;
    /**
     * 0 selects the bid list and binder; any other value selects the spike list. Set from
     * getViewType in onAttach.
     */
    private int mode = 0;
    BidContract.Presenter presenter;
    @BindView(R.id.radio_all)
    RadioButton radio_all;
    @BindView(R.id.radio_end)
    RadioButton radio_end;
    @BindView(R.id.radio_hot)
    RadioButton radio_hot;
    @BindArray(R.array.bidlist_titles)
    String[] bidTabTitles;
    @BindArray(R.array.bidlist_spike_titles)
    String[] spikeTabTitles;
    @BindString(R.string.main_home_errordata_tx)
    String strErrorData;
    @BindString(R.string.main_home_nodata_tx)
    String strNoData;
    private String searchKey;
    private BidHomeListViewBinder bidBinder;
    private SpikeListViewBinder spikeBinder;
    /**
     * Replaced by the presenter's list in showItems; refreshListView pushes this field into the
     * adapter.
     */
    Items items;
    MultiTypeAdapter adapter;
    private Items brandItems;
    private Items categoryItems;
    private Items levelItems;
    /**
     * Ids reported by showItemIds and passed to refreshBids. initViews creates the empty list only
     * in bid mode.
     */
    private List<Long> joinedHotIds;

    /**
     * Radio tab: 0 all, 1 hot, 2 end. showItems skips restarting the presenter refresh on tab 2.
     */
    private int tabIndex;
    /**
     * Value from loadDataIfReady; only 1 makes reloadList clear the presenter's data before
     * reloading.
     */
    private int loadMode;

    /**
     * Holds the totalPages last passed to showItems.
     */
    private int position;

    /**
     * Cancel button of every panel. It redraws the panels, drops the pending selections and closes
     * the tabs. The checked flags already stored in the *Filters lists are left as they were.
     */
    private void clearFilters() {
        if (brandAdapter != null) {
            brandAdapter.notifyDataSetChanged();
        }
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
        if (levelAdapter != null) {
            levelAdapter.notifyDataSetChanged();
        }
        selectedBrands.clear();
        selectedCategories.clear();
        selectedLevels.clear();
        dropdownmenu.resetTabStates();
    }

    /**
     * Runs on every radio change. It acts only once the menu and its panels exist, closing the
     * tabs and discarding pending edits through onPrevPage.
     */
    private void resetDropDown() {
        if(dropdownmenu!=null){
            if(dropdownViews!=null&&dropdownViews.size()>0){
                dropdownmenu.resetTabStates();
                onPrevPage();
            }
        }
    }

    /**
     * Runs only when there are no pending brand edits. It seeds selectedBrands with new copies of
     * every brand already checked in brandFilters, so reapplying keeps earlier choices. Example:
     * brandFilters holds id 3 checked and id 7 unchecked, so one copy with id 3 is added. Being
     * copies, later edits reach brandFilters only through collectFilterSelections.
     */
    private void syncSelectedBrands() {
        if (!(selectedBrands != null && selectedBrands.size() > 0)) { //如果没有选过品牌
            if (brandFilters != null && brandFilters.size() > 0) { //判断是否有品牌在之前选过
                for (int i = 0; i < brandFilters.size(); i++) {
                    if (brandFilters.get(i).isCheecked()) {
                        Filters.Brands brand = new Filters.Brands();
                        brand.setChecked(true);
                        brand.setId(brandFilters.get(i).getId());
                        brand.setBrandName(brandFilters.get(i).getBrandName());
                        selectedBrands.add(brand);
                    }
                }
            }
        }
    }

    /**
     * Same seeding as syncSelectedBrands, for categories: every checked entry of categoryFilters
     * is copied into an empty selectedCategories.
     */
    private void syncSelectedCategories() {
        if (!(selectedCategories != null && selectedCategories.size() > 0)) { //如果没有选过分类
            if (categoryFilters != null && categoryFilters.size() > 0) { //判断是否有分类在之前选过
                for (int i = 0; i < categoryFilters.size(); i++) {
                    if (categoryFilters.get(i).isCheecked()) {
                        Filters.Category category = new Filters.Category();
                        category.setCheecked(true);
                        category.setId(categoryFilters.get(i).getId());
                        category.setCategoryName(categoryFilters.get(i).getCategoryName());
                        selectedCategories.add(category);
                    }
                }
            }
        }
    }

    /**
     * Same seeding for levels, copying the id and level value of each checked entry of
     * levelFilters.
     */
    private void syncSelectedLevels() {
        if (!(selectedLevels != null && selectedLevels.size() > 0)) { //如果没有选过成色
            if (levelFilters != null && levelFilters.size() > 0) { //判断是否有成色在之前选过
                for (int i = 0; i < levelFilters.size(); i++) {
                    if (levelFilters.get(i).isCheecked()) {
                        Filters.Level level = new Filters.Level();
                        level.setCheecked(true);
                        level.setId(levelFilters.get(i).getId());
                        level.setLevel(levelFilters.get(i).getLevel());
                        selectedLevels.add(level);
                    }
                }
            }
        }
    }

    /**
     * Load-more listener: requests the next page with the current tab and filter strings. The
     * presenter's page counter only goes back to the start in reloadList.
     */
    private void loadFiltered() {
        presenter.setType(tabIndex);

        presenter.loadBids(tabIndex, brandIds, categoryIds, searchKey,levelIds);
    }

    /**
     * Posts a TokenHolder event before navigating, so subscribers see it before the spike list
     * opens.
     */
    final void openSeckillPage() {
        EventBus.getDefault()
                .post(new TokenHolder("seckill_fragment"));
        navigator.openSeckillList(getContext());
    }

    /**
     * Refresh listener, reached from every autoRefresh call. Load-more is switched off until
     * showItems enables it again.
     */
    private void reloadList() {
        refreshLayout.setEnableLoadMore(false);
        if (loadMode == 1) {
            presenter.clearData();
        }
        // The page is reset on every refresh, so loadFiltered continues from the first page again.
        presenter.resetPage();

        // Bids are requested directly only when both the brand and category option lists are
        // non-empty; otherwise the filters are requested first. Levels are not checked here.
        if (brandFilters != null && brandFilters.size() > 0&&
                categoryFilters != null && categoryFilters.size() > 0) {
            presenter.setType(tabIndex);
            presenter.loadBids(tabIndex, brandIds, categoryIds, searchKey,levelIds);
        } else {
            presenter.setType(tabIndex);
            presenter.loadFilters(searchKey);
        }

    }

    /**
     * notifyDataSetChanged while RecyclerView computes a layout raises an exception, so in that
     * case the refresh is posted to run later through an AdapterRefresher.
     */
    private void refreshListView() {
        // 列表正在布局时延后刷新
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(new AdapterRefresher(this));
        } else {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Builds the brand panel: a two-column grid whose adapter keeps the brandItems instance, so
     * showFilters can fill it in place. Checkbox callbacks go to onBrandChecked, the confirm view
     * to applyFilters and the cancel view to clearFilters.
     */
    private View createBrandView() {
        View view = getLayoutInflater().inflate(R.layout.brand_list_layout, null);
        final RecyclerView gridview = view.findViewById(R.id.recycler_view);
        //设置品牌列表
        brandAdapter = new MultiTypeAdapter();
        brandItems = new Items();

        brandAdapter.setItems(brandItems);
        brandAdapter.register(Filters.Brands.class,
                new BrandListViewBinder((id, isChecked, name) -> onBrandChecked(id, isChecked, name)));
        gridview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        gridview.setAdapter(brandAdapter);

        view.findViewById(R.id.tv_order)
                .setOnClickListener(v -> applyFilters());
        view.findViewById(R.id.cancle)
                .setOnClickListener(v -> clearFilters());
        return view;
    }

    /**
     * Builds the three panels and the list content, then hands them to the drop-down menu along
     * with the header titles.
     */
    private void initDropDownMenu() {

        View categoryView = createCategoryView();
        View brandView = createBrandView();
        View levelView = createLevelView();
        dropdownViews.clear();
        dropdownViews.add(brandView);
        dropdownViews.add(categoryView);
        dropdownViews.add(levelView);

        View contentView = getLayoutInflater().inflate(R.layout.brand_content_layout, null);
        View dropLineView = getLayoutInflater().inflate(R.layout.drop_line_layout, null);

        //init list view in dropdown content view
        if (recyclerView == null) {
            refreshLayout = contentView.findViewById(R.id.swipe_refresh_layout);
            refreshLayout.setDragRate(0.2f);
            recyclerView = contentView.findViewById(R.id.recycler_view);
            noDataGroup = contentView.findViewById(R.id.group_no_data);
            placeholderImage = contentView.findViewById(R.id.iv_placeholder);
            noDataText = contentView.findViewById(R.id.no_data_tx);
            refreshLayout.setOnLoadMoreListener(layout -> loadFiltered());
            refreshLayout.setOnRefreshListener(layout -> reloadList());

        }
        // Always creates a fresh list adapter, because the earlier one may have been registered
        // for the other mode.
        setupListView();
        dropdownmenu.setUpMenu(Arrays.asList(headers), dropdownViews, contentView, dropLineView);

        dropdownmenu.setTabClick(this);
    }

    /**
     * Turns the pending selections into request strings and tab labels. A category block is
     * skipped when it has no pending edits, so earlier strings stay in effect. Unchecked entries
     * still copy their flag into the full option list, so unchecking a brand is remembered.
     */
    private void collectFilterSelections() {
        if (selectedBrands != null && selectedBrands.size() > 0) {
            StringBuffer ids = new StringBuffer();
            StringBuffer names = new StringBuffer();
            for (Filters.Brands brand : selectedBrands) {
                if (brand.isCheecked()) {
                    ids.append(brand.getId());
                    ids.append(",");
                    names.append(brand.getBrandName());
                    names.append("/");
                }

                //全局的品牌集合也相应更新
                for (Filters.Brands brand2 : brandFilters) {
                    if (brand.getId() == brand2.getId()) {
                        brand2.setChecked(brand.isCheecked());
                    }
                }
            }
            // Example: pending brands id 3 "A" and id 5 "B", both checked, give "3,5," and "A/B/",
            // trimmed here to "3,5" and "A/B". If every pending brand is unchecked, both strings
            // become empty.
            brandIds = ids.toString();
            if (!TextUtils.isEmpty(brandIds) &&
                    brandIds.endsWith(",")) {
                brandIds = brandIds.substring(0, brandIds.length() - 1);
            }

            brandNames = names.toString();
            if (!TextUtils.isEmpty(brandNames) && brandNames.endsWith("/")) {
                brandNames = brandNames.substring(0, brandNames.length() - 1);
            }
        }

        if (selectedCategories != null && selectedCategories.size() > 0) {
            StringBuffer ids = new StringBuffer();
            StringBuffer names = new StringBuffer();
            for (Filters.Category category : selectedCategories) {
                if (category.isCheecked()) {
                    ids.append(category.getId());
                    ids.append(",");
                    names.append(category.getCategoryName());
                    names.append("/");
                }
                //全局的分类集合也相应更新
                for (Filters.Category category2 : categoryFilters) {
                    if (category2.getId() == category.getId()) {
                        category2.setCheecked(category.isCheecked());
                    }
                }
            }
            categoryIds = ids.toString();
            categoryNames = names.toString();
            if (!TextUtils.isEmpty(categoryIds) &&
                    categoryIds.endsWith(",")) {
                categoryIds = categoryIds.substring(0, categoryIds.length() - 1);
            }
            if (!TextUtils.isEmpty(categoryNames) && categoryNames.endsWith("/")) {
                categoryNames = categoryNames.substring(0, categoryNames.length() - 1);
            }
        }

        if (selectedLevels != null && selectedLevels.size() > 0) {
            StringBuffer ids = new StringBuffer();
            StringBuffer names = new StringBuffer();
            for (Filters.Level level : selectedLevels) {
                if (level.isCheecked()) {
                    // Both the id and name strings use getLevel, so levelIds carries level values.
                    ids.append(level.getLevel());
                    ids.append(",");
                    names.append(level.getLevel());
                    names.append("/");
                }
                //全局的成色集合也相应更新
                for (Filters.Level level2 : levelFilters) {
                    if (level2.getId() == level.getId()) {
                        level2.setCheecked(level.isCheecked());
                    }
                }
            }
            levelIds = ids.toString();
            levelNames = names.toString();
            if (!TextUtils.isEmpty(levelIds) &&
                    levelIds.endsWith(",")) {
                levelIds = levelIds.substring(0, levelIds.length() - 1);
            }
            if (!TextUtils.isEmpty(levelNames) && levelNames.endsWith("/")) {
                levelNames = levelNames.substring(0, levelNames.length() - 1);
            }
        }

        // An empty name string shows the default header, so a tab cleared of every choice reverts
        // to its title.
        dropdownmenu.setTabTexts(TextUtils.isEmpty(categoryNames) ? headers[1] : categoryNames,
                TextUtils.isEmpty(brandNames) ? headers[0] : brandNames,
                TextUtils.isEmpty(levelNames) ? headers[2] : levelNames);
        // autoRefresh fires the refresh listener set in initDropDownMenu, which runs reloadList
        // with the new strings.
        refreshLayout.autoRefresh();
    }

    /**
     * 创建类别列表控件
     */
    private View createCategoryView() {
        View view = getLayoutInflater().inflate(R.layout.brand_list_layout, null);
        final RecyclerView gridview = view.findViewById(R.id.recycler_view);
        //设置分类列表

        categoryAdapter = new MultiTypeAdapter();
        categoryItems = new Items();

        categoryAdapter.setItems(categoryItems);
        categoryAdapter.register(Filters.Category.class,
                new CategoryListViewBinder((id, isChecked, name) -> onCategoryChecked(id, isChecked, name)));
        gridview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        gridview.setAdapter(categoryAdapter);

        view.findViewById(R.id.tv_order)
                .setOnClickListener(v -> applyFilters());
        view.findViewById(R.id.cancle)
                .setOnClickListener(v -> clearFilters());
        return view;
    }

    /**
     * 创建成色列表控件
     */
    private View createLevelView() {
        View view = getLayoutInflater().inflate(R.layout.brand_list_layout, null);
        final RecyclerView gridview = view.findViewById(R.id.recycler_view);
        //设置成色列表

        levelAdapter = new MultiTypeAdapter();
        levelItems = new Items();

        levelAdapter.setItems(levelItems);
        levelAdapter.register(Filters.Level.class,
                new LevelListViewBinder((id, isChecked, name) -> onLevelChecked(id, isChecked, name)));
        gridview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        gridview.setAdapter(levelAdapter);

        view.findViewById(R.id.tv_order)
                .setOnClickListener(v -> applyFilters());
        view.findViewById(R.id.cancle)
                .setOnClickListener(v -> clearFilters());
        return view;
    }


    /**
     * Registers only the binder for the current mode: BidGoods.Item in mode 0, spike products
     * otherwise. The binder is kept in a field so onDestroyView can cancel its timers.
     */
    private void setupListView() {
        items = new Items();
        adapter = new MultiTypeAdapter();
        adapter.setItems(items);
        if (mode == 0) {
            bidBinder = new BidHomeListViewBinder(new BidGoodsItemListener(this));
            adapter.register(BidGoods.Item.class, bidBinder);
        } else {
            spikeBinder = new SpikeListViewBinder(new SpikeClickListener(this));
            adapter.register(Spikes.SecKillProductsBean.class, spikeBinder);

        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The selection lists must exist before initDropDownMenu, because panel callbacks and
     * onPrevPage use them.
     */
    private void initViews() {
        brandFilters = new ArrayList<>();
        categoryFilters = new ArrayList<>();
        levelFilters = new ArrayList<>();
        selectedBrands = new ArrayList<>();
        selectedCategories = new ArrayList<>();
        selectedLevels = new ArrayList<>();

        initDropDownMenu();

        // The joined-ids list is created only in bid mode, the only mode that passes it to
        // refreshBids.
        if (mode == 0) {
            radio_all.setText(bidTabTitles[0]);
            radio_hot.setText(bidTabTitles[1]);
            radio_end.setText(bidTabTitles[2]);
            joinedHotIds = new ArrayList<>();
        } else {
            radio_all.setText(spikeTabTitles[0]);
            radio_hot.setText(spikeTabTitles[1]);
            radio_end.setText(spikeTabTitles[2]);
        }

        // Checking a radio here fires onRadioCheck, which is already bound by ButterKnife. That
        // sets tabIndex and starts the first refresh. With a tabIndex outside 0 to 2, no radio is
        // checked.
        if (tabIndex == 0) {
            radio_all.setChecked(true);
        } else if (tabIndex == 1) {
            radio_hot.setChecked(true);
        } else if (tabIndex == 2) {
            radio_end.setChecked(true);
        }


        // The dialog is created only when a context is present; showLoading and hideLoading do
        // nothing without it.
        if (getContext() != null) {
            loadingDialog = LoadingDialog.create(getContext());
        }
    }


    /**
     * Confirm button of every panel. The pending lists are cleared only after
     * collectFilterSelections has copied their state into the full lists and strings.
     */
    private void applyFilters() {

        dropdownmenu.resetTabStates();
        collectFilterSelections();
        if (brandAdapter != null) {
            brandAdapter.notifyDataSetChanged();
        }
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
        if (levelAdapter != null) {
            levelAdapter.notifyDataSetChanged();
        }
        selectedBrands.clear();
        selectedCategories.clear();
        selectedLevels.clear();
    }


    /**
     * Stops any presenter refresh, then starts the one for the current mode: bids with the joined
     * ids, or spikes with the tab and filter strings.
     */
    public void fetchData() {
        presenter.stopRefresh();
        if (mode == 0) {
            presenter.refreshBids(joinedHotIds);
        } else {
            presenter.refreshSpikes(tabIndex, brandIds, categoryIds, searchKey,levelIds);
        }
    }


    @Override
    public void showLoading() {
        // loadingDialog stays null if initViews ran without a context.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Menu paging callback: discards pending edits and redraws the panels, like clearFilters but
     * without resetting the tab states.
     */
    @Override
    public void onPrevPage() {
        if (brandAdapter != null) {
            brandAdapter.notifyDataSetChanged();
        }
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
        if (levelAdapter != null) {
            levelAdapter.notifyDataSetChanged();
        }
        selectedBrands.clear();
        selectedCategories.clear();
        selectedLevels.clear();
    }

    /**
     * Menu paging callback: seeds the pending lists from choices already applied.
     */
    @Override
    public void onNextPage() {
        syncSelectedBrands();
        syncSelectedCategories();
        syncSelectedLevels();
    }

    /**
     * Blocks the filter tabs; showFilters enables them again.
     */
    @Override
    public void stopLoading() {
        dropdownmenu.setTabClickable(false);
    }


    /**
     * Subclass hooks run here, before onCreateView, because the view setup and setUserVisibleHint
     * use the presenter and mode.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = createPresenter();
        mode = getViewType();
        tabIndex = getTabIndex();
        searchKey = getSearchKey();
        loadMode = loadDataIfReady();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance, with its presenter and filter state, survives configuration
        // changes; only the view is rebuilt.
        this.setRetainInstance(true);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Binding comes first because initViews uses the bound views. The view is attached to the
        // presenter before the radio check in initViews starts a load. EventBus registration is
        // undone in onDestroyView.
        final View root = inflater.inflate(R.layout.fragment_bid_spike_list, container, false);
        unbinder = ButterKnife.bind(this, root);
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        initViews();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleanup mirrors onCreateView: unregister, detach the presenter, unbind. Nulling
        // recyclerView makes the next initDropDownMenu look its views up again.
        EventBus.getDefault().unregister(this);
        presenter.detach();
        unbinder.unbind();
        recyclerView = null;
        // Cancels the timers held by whichever binder this mode created.
        if(bidBinder!=null){
            bidBinder.cancelTimers();
        }

        if(spikeBinder!=null){
            spikeBinder.cancelAllTimers();
        }
    }

    /**
     * Reloads the list when a UserLogEvent arrives, but only while attached and after the list
     * views exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserLogEvent event) {
        if (getActivity() != null) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Always stops the presenter refresh; it restarts for the current mode only when the fragment
     * becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        presenter.stopRefresh();
        if (mode == 0) {
            if (!hidden) {
                presenter.refreshBids(joinedHotIds);
            }
        } else if (!hidden) {
            presenter.refreshSpikes(tabIndex, brandIds, categoryIds, searchKey,levelIds);
        }
    }

    /*单选按钮的监听
     */
    @OnCheckedChanged({R.id.radio_hot,R.id.radio_end,R.id.radio_all})
    public void onRadioCheck(CompoundButton button, boolean chedked) {
        resetDropDown();
        if(presenter!=null){
            presenter.stopRefresh();
            // autoRefresh returns false when it cannot start a refresh, and the running refresh is
            // then finished.
            if(refreshLayout!=null&&!refreshLayout.autoRefresh()){
                refreshLayout.finishRefresh();
            }
        }

        switch (button.getId()) {
            case R.id.radio_all:
                if (chedked) {
                    tabIndex = 0;
                    if(refreshLayout!=null) {
                        refreshLayout.autoRefresh();
                    }
                }
                break;
            case R.id.radio_end:
                if (chedked) {
                    tabIndex = 2;
                    if(refreshLayout!=null) {
                        refreshLayout.autoRefresh();
                    }
                }
                break;
            case R.id.radio_hot:
                if (chedked) {
                    tabIndex = 1;
                    if(refreshLayout!=null) {
                        refreshLayout.autoRefresh();
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start restarts the presenter refresh; onStop stops it.
        fetchData();
    }


    @Override
    public void onStop() {
        super.onStop();
        presenter.stopRefresh();
    }

    /**
     * Lazy-load hook of the base class; it needs refreshLayout, which initViews sets.
     */
    @Override
    protected void lazyLoad() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This hint can arrive before onAttach creates the presenter, hence the null check.
        if (isVisibleToUser && presenter != null) {
            fetchData();
        }
    }

    @Override
    public void onLoadMoreEnd() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void stopRefresh() {
        refreshLayout.finishRefresh();
    }

    /**
     * Hides the list and shows the placeholder with the error text. The image and text are found
     * along with noDataGroup, so its null check covers them.
     */
    @Override
    public void showErrorPlaceholder() {
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }

        if (noDataGroup != null) {
            placeholderImage.setVisibility(View.VISIBLE);
            noDataGroup.setVisibility(View.VISIBLE);
            noDataText.setText(strErrorData);
        }
    }

    /**
     * Same placeholder as showErrorPlaceholder, with the no-data text.
     */
    @Override
    public void showEmpty() {

        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }

        if (noDataGroup != null) {
            placeholderImage.setVisibility(View.VISIBLE);
            noDataGroup.setVisibility(View.VISIBLE);
            noDataText.setText(strNoData);
        }
    }

    /**
     * Posts an AppConfig event, then opens the detail screen for the item's product id if still
     * attached.
     */
    final void openProduct(BidGoods.Item item) {
        EventBus.getDefault()
                .post(new AppConfig());
        Context ctx = getContext();
        if (ctx != null) {
            navigator.openAuctionDetail(ctx, item.getProduct().getId());
        }
    }

    @Override
    public void showError(String msg) {
        // Empty or null messages are ignored.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Posting through refreshLayout runs reloadList on a later pass of the main thread, not inside
     * the event dispatch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReloadListEvent e) {

        if (getActivity() != null) {
            if (refreshLayout != null) {
                refreshLayout.post(this::reloadList);
            }
        }
    }

    /**
     * Read once in onAttach; a result of 1 makes every reload clear the presenter's data first.
     */
    abstract protected int loadDataIfReady();

    /**
     * Re-enables the tabs blocked by stopLoading. Brands and categories with a product count of
     * zero are left out; every level is kept. Results are appended to the full lists.
     */
    @Override
    public void showFilters(Filters filters) {
        dropdownmenu.setTabClickable(true);
        for (Filters.Brands brand : filters.getBrandList()) {
            if (brand.getProductCount() != 0) { //过滤掉标品为0的品牌
                brandFilters.add(brand);
            }
        }
        for (Filters.Category category : filters.getCategoryList()) {
            if (category.getProductCount() != 0) { //过滤掉标品为0的分类
                categoryFilters.add(category);
            }
        }
        for (Filters.Level level : filters.getLevelList()) {
            levelFilters.add(level);
        }

        // The Items instances are the ones the panel adapters hold, so clear and addAll are enough
        // before notifying.
        brandItems.clear();
        brandItems.addAll(brandFilters);
        categoryAdapter.notifyDataSetChanged();

        categoryItems.clear();
        categoryItems.addAll(categoryFilters);
        brandAdapter.notifyDataSetChanged();

        levelItems.clear();
        levelItems.addAll(levelFilters);
        levelAdapter.notifyDataSetChanged();

    }

    /**
     * Updates the pending entry with this id if one exists, otherwise appends a new one, so each
     * id appears at most once per panel session. Example: checking id 4 then unchecking it leaves
     * one entry for id 4 with the flag false.
     */
    private void onCategoryChecked(int category, boolean isChecked, String name) {
        if (!updateSelection(category, isChecked, name, 2)) {
            Filters.Category categoryBean = new Filters.Category();
            categoryBean.setId(category);
            categoryBean.setCheecked(isChecked);
            categoryBean.setCategoryName(name);
            selectedCategories.add(categoryBean);
        }
    }

    /**
     * Same update-or-append rule as onCategoryChecked, for levels; the tapped name is stored as
     * the level value.
     */
    private void onLevelChecked(int lvl, boolean isChecked, String name) {
        if (!updateSelection(lvl, isChecked, name, 3)) {
            Filters.Level levelBean = new Filters.Level();
            levelBean.setId(lvl);
            levelBean.setCheecked(isChecked);
            levelBean.setLevel(name);
            selectedLevels.add(levelBean);
        }
    }

    /**
     * 更新已选中的项，type：1 品牌，2 分类，3 成色；未找到时返回 false
     */
    private boolean updateSelection(int target, boolean isChecked, String name, int type) {
        boolean brandUpDated = false;
        boolean categoryUpDated = false;
        boolean levelUpDated = false;
        switch (type) {
            case 1:
                for (int i = 0; i < selectedBrands.size(); i++) {
                    if (selectedBrands.get(i).getId() == target) {
                        selectedBrands.get(i).setChecked(isChecked);
                        selectedBrands.get(i).setBrandName(name);
                        brandUpDated = true;
                        break;
                    }
                }
                return brandUpDated;

            case 2:
                for (int i = 0; i < selectedCategories.size(); i++) {
                    if (selectedCategories.get(i).getId() == target) {
                        selectedCategories.get(i).setCheecked(isChecked);
                        selectedCategories.get(i).setCategoryName(name);
                        categoryUpDated = true;
                        break;
                    }
                }
                return categoryUpDated;

            case 3:
                for (int i = 0; i < selectedLevels.size(); i++) {
                    if (selectedLevels.get(i).getId() == target) {
                        selectedLevels.get(i).setCheecked(isChecked);
                        selectedLevels.get(i).setLevel(name);
                        levelUpDated = true;
                        break;
                    }
                }
                return levelUpDated;

        }
        return false;
    }

    /**
     * Hides the placeholders, then acts on isGoingtoRefresh. When it is false: load-more is
     * enabled, the list is shown and redrawn, and the presenter refresh restarts for the current
     * mode unless tabIndex is 2. When it is true, the list is redrawn only if already visible.
     */
    @Override
    public void showItems(Items items, int totalPages, boolean isGoingtoRefresh) {
        this.items = items;
        this.position = totalPages;

        placeholderImage.setVisibility(View.GONE);
        noDataGroup.setVisibility(View.GONE);

        if (!isGoingtoRefresh) {
            refreshLayout.setEnableLoadMore(true);
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            // With fewer than two pages the adapter is set on the list again; otherwise it is
            // redrawn. Example: totalPages 1 sets the adapter, totalPages 3 redraws.
            if (totalPages < 2) {
                if (isGoingtoRefresh) {
                    refreshListView();
                } else {
                    adapter.setItems(items);
                    recyclerView.setAdapter(adapter);
                }
            } else {
                refreshListView();
            }
            presenter.stopRefresh();
            if (mode == 0 && tabIndex != 2) {
                presenter.refreshBids(joinedHotIds);
            } else if (mode == 1 && tabIndex != 2) {
                presenter.refreshSpikes(tabIndex, brandIds, categoryIds, searchKey,levelIds);
            }

        } else {
            if (recyclerView.getVisibility() == View.VISIBLE) {
                refreshListView();
            }
        }
    }

    /**
     * Flips the item's join flag in place instead of reloading, then redraws. The detail screen
     * opens only when the item has just become joined.
     */
    @Override
    public void showBidSuccess(BidGoods.Item item) {
        if (getContext() == null || adapter == null) {
            return;
        }
        if (item != null) {
            item.setAreJoinPai(!item.isAreJoinPai());
            adapter.notifyDataSetChanged();
            //本list的竞拍状态改变
            if (item.isAreJoinPai()) {
                openProduct(item);
            }
        }
    }

    /**
     * Toggles joinSeckill between 0 and 1; any value other than 0 becomes 0. Example: 0 becomes 1
     * and opens the spike page, while 1 becomes 0 and only redraws.
     */
    @Override
    public void showCancelSuccess(Spikes.SecKillProductsBean sec) {
        if (getContext() == null || adapter == null) {
            return;
        }
        if (sec != null) {
            sec.setJoinSeckill(sec.getJoinSeckill() == 0 ? 1 : 0);
            adapter.notifyDataSetChanged();
            if (sec.getJoinSeckill() == 1) {
                openSeckillPage();
            }

        }
    }

    @Override
    public void showItemIds(List<Long> ids) {
        // The list is kept and passed to later refreshBids calls.
        joinedHotIds = ids;
    }


    /**
     * Same update-or-append rule as onCategoryChecked, for brands.
     */
    private void onBrandChecked(int brand, boolean isChecked, String name) {
        if (!updateSelection(brand, isChecked, name, 1)) {
            Filters.Brands brandBean = new Filters.Brands();
            brandBean.setId(brand);
            brandBean.setChecked(isChecked);
            brandBean.setBrandName(name);
            selectedBrands.add(brandBean);
        }

    }

    /**
     * Called once in onAttach; the presenter lives as long as the retained fragment.
     */
    protected abstract BidContract.Presenter createPresenter();

    /**
     * Read once in onAttach into mode: 0 selects bids, anything else selects spikes.
     */
    protected abstract int getViewType();

    protected abstract int getTabIndex();

    protected abstract String getSearchKey();

    /**
     * Stops the presenter refresh and logs out; the login screen opens only while a context is
     * available.
     */
    @Override
    public void onLoginExpired() {
        presenter.stopRefresh();
        accountManager.logout();
        Context ctx = getContext();
        if (ctx != null) {
            navigator.openLogin(ctx);
        }

    }

    @Override
    public void showHomeEntity(HomeEntityWrapper wrapper) {
        // Forwarded only when a callback has been set through setHomeListener; otherwise the
        // entity is dropped.
        if (homeCallback != null) {
            homeCallback.onEntityClick(wrapper);
        }
    }

    public void setHomeListener(HomeEntityCallback homeListener) {
        homeCallback = homeListener;

    }


}
