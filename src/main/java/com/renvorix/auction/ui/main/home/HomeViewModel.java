/*
 * Holds the home screen's state and turns user actions into use-case requests, each run with a
 * callback built around this view model. The type field picks one of two list paths: MODE_NORMAL
 * uses the bid goods and auction use cases, and any other value uses the spike use cases. The
 * page, keyword, category and brand fields are shared by all request builders. Single-page loads
 * start from FIRST_PAGE, while reloadPages fetches the first N pages at once as one request of N
 * times PAGE_SIZE rows. The package-private append and set methods turn loaded data into list rows
 * and banners, and onCleared cancels every use case.
 */
package com.renvorix.auction.ui.main.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvorix.auction.base.BaseViewModel;
import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.livedata.SingleEventLiveData;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.adapter.type.Banners;
import com.renvorix.auction.ui.main.home.adapter.type.BannersEnty;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoodsListHolder;
import com.renvorix.auction.ui.main.home.adapter.type.Filters;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.adapter.type.SpikeProductListHolder;
import com.renvorix.auction.ui.main.home.adapter.type.TextHolder;
import com.renvorix.auction.ui.main.home.data.AuctionWrapper;
import com.renvorix.auction.ui.main.home.data.SpikesGroup;
import com.renvorix.auction.ui.main.home.loader.AuctionListUseCase;
import com.renvorix.auction.ui.main.home.loader.AuctionUseCase;
import com.renvorix.auction.ui.main.home.loader.BannersUseCase;
import com.renvorix.auction.ui.main.home.loader.BidGoodsListUseCase;
import com.renvorix.auction.ui.main.home.loader.CancelTimestampUseCase;
import com.renvorix.auction.ui.main.home.loader.FilterSelectionUseCase;
import com.renvorix.auction.ui.main.home.loader.HomeUseCase;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;
import com.renvorix.auction.ui.main.home.loader.SpikesListUseCase;
import com.renvorix.auction.ui.main.home.loader.SpikesGroupPollUseCase;
import com.renvorix.auction.ui.main.home.loader.SubmitUseCase;
import com.renvorix.auction.ui.main.home.loader.UserLikeUseCase;

import me.drakeet.multitype.Items;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * 首页
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * MODE_NORMAL selects the auction path in loadList, reloadAll and reloadPages. Every other
     * type value, such as MODE_GRID, selects the spike path.
     */
    public static final int MODE_NORMAL = 1;
    public static final int MODE_GRID = 2;

    /**
     * Page numbers start at 1, and page is reset to this value before a fresh first-page load.
     */
    public static final int FIRST_PAGE = 1;
    /**
     * Rows per page. reloadPages multiplies it by the page count, so 3 pages ask for 90 rows in
     * one request.
     */
    public static final int PAGE_SIZE = 30;
    public static final int DEFAULT_PAGE_SIZE = 20;

    private final BannersUseCase bannerUseCase;
    private final FilterSelectionUseCase filterUseCase;
    private final BidGoodsListUseCase listUseCase;
    private final AuctionListUseCase spikeUseCase;
    private final AuctionUseCase bidListUseCase;
    private final SendTimestampUseCase productUseCase;
    private final HomeUseCase spikeListUseCase;
    private final SpikesGroupPollUseCase auctionListUseCase;
    private final SpikesListUseCase bannerListUseCase;
    private final CancelTimestampUseCase secKillUseCase;
    private final UserLikeUseCase joinCheckUseCase;
    private final SubmitUseCase searchUseCase;
    private final AccountManager accountManager;

    /**
     * The LiveData fields are public so the screen can observe them. mainItems holds the main list
     * rows, and auctionItems holds the rows built by the append methods.
     */
    public MutableLiveData<Banners> banners = new MutableLiveData<>();
    public MutableLiveData<Filters> filters = new MutableLiveData<>();
    public MutableLiveData<Items> mainItems = new MutableLiveData<>();
    public MutableLiveData<Items> auctionItems = new MutableLiveData<>();
    public MutableLiveData<BidGoods.Item> bidItems = new MutableLiveData<>();
    public MutableLiveData<Spikes.SecKillProductsBean> killProduct = new MutableLiveData<>();
    public MutableLiveData<LoadState> state2 = new MutableLiveData<>();
    public SingleEventLiveData<Void> events = new SingleEventLiveData<>();
    /**
     * Package-private. It moves forward in incrementPageIfHasSpikes only when a page actually
     * returned products.
     */
    int page = FIRST_PAGE;
    private List<Filters.Brands> brands;
    private List<Filters.Level> levels;
    private String keyword;
    private String category;
    private String brand;
    /**
     * Reset to true by loadFilters and read through hasMore. It is package-private, so other
     * classes of this package can turn it off.
     */
    boolean canLoadMore = true;
    /**
     * Stays MODE_NORMAL until setType changes it. loadFilters also sends it as the filter id.
     */
    private int type = MODE_NORMAL;

    /**
     * Built by HomeViewModel_Factory. The use cases are only stored here and run only when a load
     * method calls execute on them.
     */
    @Inject
    public HomeViewModel(@NonNull BannersUseCase bannerUseCase,
                         @NonNull FilterSelectionUseCase filterUseCase,
                         @NonNull BidGoodsListUseCase listUseCase,
                         @NonNull AuctionListUseCase spikeUseCase,
                         @NonNull AuctionUseCase bidListUseCase,
                         @NonNull SendTimestampUseCase productUseCase,
                         @NonNull HomeUseCase spikeListUseCase,
                         @NonNull SpikesGroupPollUseCase auctionListUseCase,
                         @NonNull SpikesListUseCase bannerListUseCase,
                         @NonNull CancelTimestampUseCase secKillUseCase,
                         @NonNull UserLikeUseCase joinCheckUseCase,
                         @NonNull SubmitUseCase searchUseCase,
                         @NonNull AccountManager accountManager) {
        this.bannerUseCase = bannerUseCase;
        this.filterUseCase = filterUseCase;
        this.listUseCase = listUseCase;
        this.spikeUseCase = spikeUseCase;
        this.bidListUseCase = bidListUseCase;
        this.productUseCase = productUseCase;
        this.spikeListUseCase = spikeListUseCase;
        this.auctionListUseCase = auctionListUseCase;
        this.bannerListUseCase = bannerListUseCase;
        this.secKillUseCase = secKillUseCase;
        this.joinCheckUseCase = joinCheckUseCase;
        this.searchUseCase = searchUseCase;
        this.accountManager = accountManager;
    }

    public boolean hasMore() {
        return canLoadMore;
    }

    /**
     * True only while the state kept by BaseViewModel equals LoadState.LOADING, and false for
     * every other state, including no value.
     */
    public boolean isLoading() {
        return getState().getValue() == LoadState.LOADING;
    }

    /**
     * Cancels only the two use cases that reloadPages runs. loadAuctionList, loadSecKillList,
     * reloadAll and reloadPages call this first, so a newer request replaces an earlier multi-page
     * reload.
     */
    public void cancelPendingRequests() {
        bidListUseCase.cancel();
        auctionListUseCase.cancel();
    }

    /**
     * Only the search terms are cleared; type and page stay, and nothing is reloaded
     * here.
     */
    public void clearFilter() {
        keyword = null;
        category = null;
        brand = null;
    }

    /**
     * Restarts from the first page with the request from buildListRequest, so later paging
     * continues from page 1.
     */
    public void loadSpikeList() {
        page = FIRST_PAGE;
        spikeUseCase.execute(buildListRequest(), new AuctionRefreshCallback(HomeViewModel.this));
    }

    /**
     * Requests banners with a fixed banner type; the result goes to a BannerCallback bound to this
     * view model.
     */
    public void loadBanners() {
        BannersUseCase.BannersParams params = new BannersUseCase.BannersParams();
        params.setBannerType(2);
        bannerUseCase.execute(params, new BannerCallback(HomeViewModel.this));
    }

    /**
     * Resets canLoadMore before loading, so a new filter set allows paging again. The current type
     * is sent as the filter id, for example 1 in MODE_NORMAL.
     */
    public void loadFilters() {
        canLoadMore = true;
        FilterSelectionUseCase.FilterSelectionParams params = new FilterSelectionUseCase.FilterSelectionParams();
        params.setFilterId(type);
        filterUseCase.execute(params, new FiltersCallback(HomeViewModel.this));
    }

    /**
     * Loads the current page of whichever list the type selects. page is not reset here, so
     * callers set or advance it first.
     */
    public void loadList() {
        if (type == MODE_NORMAL) {
            loadAuctionList();
        } else {
            loadSecKillList();
        }
    }

    /**
     * 拍卖列表
     */
    public void loadAuctionList() {
        // Drops any pending multi-page reload before asking for the current page.
        cancelPendingRequests();
        BidGoodsListUseCase.BidGoodsParams params = new BidGoodsListUseCase.BidGoodsParams();
        params.setRegion(brand);
        params.setKeyword(category);
        params.setCategory(keyword);
        params.setStartPrice(page);
        params.setEndPrice(PAGE_SIZE);
        params.setPageIndex(0);
        params.setFilterTag("app");
        params.setPageSize(2);
        listUseCase.execute(params, new BidGoodsCallback(HomeViewModel.this));
    }

    /**
     * Reads page at build time, which is why loadSpikeList resets page before calling it.
     */
    @NotNull
    private AuctionListUseCase.AuctionListParams buildListRequest() {
        AuctionListUseCase.AuctionListParams params = new AuctionListUseCase.AuctionListParams();
        params.setRegion(brand);
        params.setKeyword(category);
        params.setCategory(keyword);
        params.setStartPrice(page);
        params.setEndPrice(PAGE_SIZE);
        params.setPageIndex(0);
        params.setPageSize(2);
        params.setFilterTag("app");
        return params;
    }

    /**
     * 秒杀列表
     */
    public void loadSecKillList() {
        // Same cancel step as in loadAuctionList.
        cancelPendingRequests();
        SpikesListUseCase.SpikesListParams params = new SpikesListUseCase.SpikesListParams();
        // Unlike the multi-page reload, this asks for a single page of PAGE_SIZE rows at the
        // current page number.
        params.setPageNum(page);
        params.setPageSize(PAGE_SIZE);
        params.setEndTime(category);
        params.setKeyword(brand);
        params.setGoodsId(keyword);
        params.setStatus(Integer.valueOf(0));
        params.setType(4);
        bannerListUseCase.execute(params, new SpikesCallback(HomeViewModel.this));
    }

    /**
     * Pending multi-page reloads are cancelled first. Each branch then cancels the other mode's
     * first-page request before starting its own, so after a type switch only the new mode's
     * refresh runs.
     */
    public void reloadAll() {
        cancelPendingRequests();
        if (type == MODE_NORMAL) {
            spikeListUseCase.cancel();
            loadSpikeList();
        } else {
            spikeUseCase.cancel();
            loadSpikePage();
        }
    }

    /**
     * Resets page before buildSpikeRequest reads it, so this request always asks for page 1.
     */
    public void loadSpikePage() {
        page = FIRST_PAGE;
        spikeListUseCase.execute(buildSpikeRequest(), new HomeDataRefreshCallback(HomeViewModel.this));
    }

    /**
     * Reloads the first pageCount pages in a single request.
     */
    public void reloadPages(int pageCount) {
        cancelPendingRequests();
        // A pageCount of 2 gives one request for page 1 with 60 rows in either mode. The page
        // field itself is left unchanged.
        if (type == MODE_NORMAL) {
            loadBidPage(pageCount);
        } else {
            loadAuctionPage(pageCount);
        }
    }

    /**
     * Grid-mode multi-page reload: page index 1 and i times PAGE_SIZE rows, with the result going
     * to HomeDataCallback.
     */
    private void loadAuctionPage(int i) {
        SpikesGroupPollUseCase.SpikesParams params = new SpikesGroupPollUseCase.SpikesParams();
        params.setRegion(brand);
        params.setKeyword(category);
        params.setCategory(keyword);
        params.setPageIndex(1);
        params.setPageSize(i * PAGE_SIZE);
        auctionListUseCase.execute(params, new HomeDataCallback(HomeViewModel.this));
    }

    /**
     * The parameter shadows the page field; it is a page count, not the current page number.
     */
    private void loadBidPage(int page) {
        bidListUseCase.execute(buildBidRequest(page), new AuctionWrapperCallback(HomeViewModel.this));
    }

    /**
     * Reads the current page field, so callers set page before building.
     */
    @NotNull
    private HomeUseCase.HomeParams buildSpikeRequest() {
        HomeUseCase.HomeParams params = new HomeUseCase.HomeParams();
        params.setKeyword(brand);
        params.setEndTime(category);
        params.setGoodsId(keyword);
        params.setPageNum(page);
        params.setPageSize(PAGE_SIZE);
        return params;
    }

    /**
     * Here page is a count: pageNum is fixed at 1 and pageSize grows with it, so 4 gives 120 rows.
     */
    @NotNull
    private AuctionUseCase.AuctionParams buildBidRequest(int page) {
        AuctionUseCase.AuctionParams params = new AuctionUseCase.AuctionParams();
        params.setKeyword(brand);
        params.setEndTime(category);
        params.setGoodsId(keyword);
        params.setPageNum(1);
        params.setPageSize(page * PAGE_SIZE);
        params.setType(2);
        params.setSortKey("app");
        return params;
    }

    /**
     * Does nothing when logged out. When logged in, it skips the request if the stored value
     * already equals the user's phone. Once bindPhoneNumber has stored that phone, later checks
     * for the same phone return early.
     */
    public void checkPhoneVerified() {
        if (accountManager.isLoggedIn()) {
            if (accountManager.getUserInfo().getPhone().equals(accountManager.getUserLikeInfo())) {
                return;
            }
            UserLikeUseCase.UserLikeParams params = new UserLikeUseCase.UserLikeParams();
            joinCheckUseCase.execute(params, new LikeStateCallback(HomeViewModel.this));
        }
    }

    /**
     * Stores the current phone as the value that checkPhoneVerified compares against.
     */
    public void bindPhoneNumber() {
        accountManager.setUserLikeInfo(accountManager.getUserInfo().getPhone());
    }

    /**
     * Acts only on an empty list: it adds one no-data text row and re-sets mainItems so observers
     * see the change. This also happens when mainItems had no value yet and getGoodsList returned
     * a new list. A non-empty list is left as is.
     */
    final void showEmptyIfNeeded() {
        Items items = getGoodsList();
        if (items.size() == 0) {
            items.add(createEmptyItem());
            mainItems.setValue(items);
        }
    }

    /**
     * Builds a fresh row on each call, so every list gets its own empty-row instance.
     */
    @NotNull
    private TextHolder createEmptyItem() {
        TextHolder item = new TextHolder();
        item.setText("暂无数据");
        return item;
    }

    /**
     * The promotion products go first as one holder row, then the auction products one per row, or
     * the empty row. The result therefore always has at least one row.
     */
    void appendAuctionWrapper(AuctionWrapper auction) {
        // A fresh Items list replaces auctionItems each time, and mainItems is left as is.
        Items items = new Items();
        BidGoods promotion = auction.getPromotion();
        appendBidItems(promotion, items);
        appendBidGoods(auction.getAuction(), items);
        auctionItems.setValue(items);
    }

    /**
     * Same order as appendAuctionWrapper: primary products go first as one holder
     * row, then secondary products one per row, or the empty row.
     */
    void appendAuctionResult(SpikesGroup res) {
        Items items = new Items();
        appendSpikes(res.getPrimary(), items);
        appendSpikesOrEmpty(res.getSecondary(), items);
        if (items.size() > 0) {
            auctionItems.setValue(items);
        }
    }

    /**
     * Wraps the whole product list in a single holder row. A null or empty list adds nothing, so
     * the primary part never produces an empty row.
     */
    void appendSpikes(Spikes auction, Items items) {
        List<Spikes.SecKillProductsBean> list = auction.getSecKillProducts();
        if (list != null && list.size() > 0) {
            SpikeProductListHolder productListHolder = new SpikeProductListHolder();
            productListHolder.setSpikeProducts(list);
            items.add(productListHolder);
        }
    }

    /**
     * Adds each product as its own row. A null Spikes object, or a null or empty product list,
     * adds one empty text row instead.
     */
    void appendSpikesOrEmpty(Spikes promotion, Items items) {
        if (promotion != null) {
            List<Spikes.SecKillProductsBean> productsBeans = promotion.getSecKillProducts();
            if (productsBeans != null && productsBeans.size() > 0) {
                items.addAll(productsBeans);
            } else {
                items.add(createEmptyItem());
            }
        } else {
            items.add(createEmptyItem());
        }
    }

    /**
     * Bid counterpart of appendSpikes: one holder row for the whole product list, and nothing for
     * a null or empty list.
     */
    void appendBidItems(BidGoods bid, Items items) {
        List<BidGoods.Item> products = bid.getProducts();
        if (products != null && products.size() > 0) {
            BidGoodsListHolder productListHolder = new BidGoodsListHolder();
            productListHolder.setItems(products);
            items.add(productListHolder);
        }
    }

    /**
     * Bid counterpart of appendSpikesOrEmpty. bid itself must be non-null because getProducts is
     * called on it directly.
     */
    void appendBidGoods(BidGoods bid, Items items) {
        List<BidGoods.Item> products = bid.getProducts();
        if (products != null && products.size() > 0) {
            items.addAll(products);
        } else {
            items.add(createEmptyItem());
        }
    }

    /**
     * Maps each entity to a Banners.Item: img becomes the image url, jump the type, url the target
     * url, and params is passed as is. With null or empty input the banners value is not touched,
     * so the previous banners stay.
     */
    void setBanners(List<BannersEnty.Item> bannersBeans) {
        List<Banners.Item> newItems = new ArrayList<>();
        if (bannersBeans != null && bannersBeans.size() > 0) {
            for (BannersEnty.Item bannersBean : bannersBeans) {
                Banners.Item item = new Banners.Item();
                item.setUrl(bannersBean.getImg());
                item.setType(bannersBean.getJump());
                item.setParams(bannersBean.getParams());
                item.setTargetUrl(bannersBean.getUrl());
                newItems.add(item);
            }
            Banners bannersEnty = new Banners();
            bannersEnty.setBanners(newItems);
            banners.setValue(bannersEnty);
        }
    }

    /**
     * Returns the stored list itself, so changes to it alter mainItems' value without notifying
     * observers. When nothing is stored, a new unattached list is returned, and changes to it are
     * lost unless it is set back.
     */
    public Items getGoodsList() {
        Items goodsList = mainItems.getValue();
        return goodsList == null ? new Items() : goodsList;
    }

    /**
     * Looks the product up by equals in the main list. Returns -1 when it is not there, including
     * when the list has no value yet.
     */
    public int indexOfSpike(Spikes.SecKillProductsBean bean) {
        Items items = getGoodsList();
        if (items != null) {
            return items.indexOf(bean);
        }
        return -1;
    }

    /**
     * Same equals-based lookup as indexOfSpike, for a bid goods item.
     */
    public int indexOfBidItem(BidGoods.Item bean) {
        Items items = getGoodsList();
        if (items != null) {
            return items.indexOf(bean);
        }
        return -1;
    }

    /**
     * The product id is sent in the timestamp field, and the callback also gets the item so the
     * result can be tied back to it.
     */
    public void joinSpike(Spikes.SecKillProductsBean item) {
        CancelTimestampUseCase.CancelTimestampParams params = new CancelTimestampUseCase.CancelTimestampParams();
        params.setTimestamp(item.getId());
        secKillUseCase.execute(params, new SpikeCallback(HomeViewModel.this, item));
    }

    /**
     * Same pattern with the nested product's id, so item.getProduct() must be non-null.
     */
    public void queryProduct(BidGoods.Item item) {
        SendTimestampUseCase.TimestampParams params = new SendTimestampUseCase.TimestampParams();
        params.setTimestamp(item.getProduct().getId());
        productUseCase.execute(params, new JoinAuctionCallback(HomeViewModel.this, item));
    }

    public int getType() {
        return type;
    }

    /**
     * The six strings are passed through in order as value1 to value6 with no checks, so null or
     * empty values are sent as they are.
     */
    public void search(String valueString, String filterIds, String brandsList, String ids, String minPrice, String categories) {
        SubmitUseCase.SubmitParams params = new SubmitUseCase.SubmitParams();
        params.setValue1(valueString);
        params.setValue2(filterIds);
        params.setValue3(brandsList);
        params.setValue4(ids);
        params.setValue5(minPrice);
        params.setValue6(categories);
        searchUseCase.execute(params, new InvalidateCallback(HomeViewModel.this));
    }


    public int getPage() {
        return page;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCategory() {
        return category;
    }

    public String getBrand() {
        return brand;
    }

    /**
     * Created lazily and never null. The returned list is the stored one, so callers can fill it
     * in place.
     */
    public List<Filters.Level> getLevels() {
        if (levels == null) {
            levels = new ArrayList<>();
        }
        return levels;
    }

    /**
     * Same lazy, in-place list as getLevels.
     */
    public List<Filters.Brands> getBrands() {
        if (brands == null) {
            brands = new ArrayList<>();
        }
        return brands;
    }

    /**
     * Only stores the mode. A load or reload call is needed afterwards for the list to switch.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Sets the page that the next loadList, loadAuctionList or loadSecKillList request uses.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Advances page only when the secondary part has at least one product. For example, page 1
     * with 30 products becomes 2, while an empty or missing part leaves it at 1, so the same page
     * is asked for again.
     */
    void incrementPageIfHasSpikes(SpikesGroup auction) {
        Spikes promotion = auction.getSecondary();
        if (promotion != null) {
            List<Spikes.SecKillProductsBean> productsBeans = promotion.getSecKillProducts();
            if (productsBeans != null && productsBeans.size() > 0) {
                page++;
            }
        }
    }

    /**
     * Runs when the view model is no longer used and cancels each of the twelve use cases, so none
     * keeps working for a finished screen. accountManager is not touched.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        spikeUseCase.cancel();
        bidListUseCase.cancel();
        bannerUseCase.cancel();
        filterUseCase.cancel();
        listUseCase.cancel();
        productUseCase.cancel();
        spikeListUseCase.cancel();
        auctionListUseCase.cancel();
        bannerListUseCase.cancel();
        secKillUseCase.cancel();
        joinCheckUseCase.cancel();
        searchUseCase.cancel();
    }
}
