/*
 * Holds the search-result screen's state and starts three kinds of network work: a paged keyword
 * search, a polling refresh of every page loaded so far, and a call tied to one product. Each
 * request is built from the stored keyword and page counter. Each response goes to a callback
 * object that is given this view model. Polling is cancelled before each new search, load-more or
 * refresh, so an old refresh stream does not keep running beside the new request. All three
 * loaders are cancelled when the view model is cleared.
 */
package com.renvorix.auction.ui.search.result;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvorix.auction.base.BaseViewModel;
import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods.Item;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;
import com.renvorix.auction.ui.search.result.loader.BidGoodsLoader;
import com.renvorix.auction.ui.search.result.loader.BidGoodsPollingLoader;

import me.drakeet.multitype.Items;

import java.util.List;

import javax.inject.Inject;

public class SearchResultViewModel extends BaseViewModel {
    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 30;
    public MutableLiveData<Items> results = new MutableLiveData<>();
    public MutableLiveData<Items> products = new MutableLiveData<>();
    public MutableLiveData<Item> selectedItem = new MutableLiveData<>();
    public MutableLiveData<LoadState> status = new MutableLiveData<>();
    /**
     * Package-private, like page, so the callback classes in this package can reach it; this class
     * only reads it.
     */
    int total;
    private final BidGoodsLoader bidGoodsLoader;
    private final BidGoodsPollingLoader bidGoodsPollingLoader;
    private final SendTimestampUseCase spikesPollingLoader;
    /**
     * Starts at FIRST_PAGE (1) and is read by buildRequest and loadPage's callers; within this
     * class only search() assigns it.
     */
    int page = FIRST_PAGE;
    private boolean hasMore = true;
    private String keyword;

    @Inject
    public SearchResultViewModel(@NonNull BidGoodsLoader bidGoodsLoader,
                                 @NonNull BidGoodsPollingLoader bidGoodsPollingLoader,
                                 @NonNull SendTimestampUseCase spikesPollingLoader) {
        this.bidGoodsLoader = bidGoodsLoader;
        this.bidGoodsPollingLoader = bidGoodsPollingLoader;
        this.spikesPollingLoader = spikesPollingLoader;
    }

    /**
     * The request always uses offset 0, source "app" and PAGE_SIZE (30), plus the current keyword
     * and page. The keyword is null if setKeyword was never called.
     */
    @org.jetbrains.annotations.NotNull
    private BidGoodsLoader.BidGoodsRequest buildRequest() {
        BidGoodsLoader.BidGoodsRequest request = new BidGoodsLoader.BidGoodsRequest();
        request.setKeyword(keyword);
        request.setOffset(0);
        request.setSource("app");
        request.setPage(page);
        request.setPageSize(PAGE_SIZE);
        return request;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Cancels only the bid-goods polling loader; spikesPollingLoader keeps running until
     * onCleared.
     */
    public void stopPolling() {
        bidGoodsPollingLoader.cancel();
    }

    public void search() {
        stopPolling();
        // The page is reset before buildRequest reads it, so a new search always asks for page 1,
        // whatever was loaded before.
        page = FIRST_PAGE;
        bidGoodsLoader.execute(buildRequest(), new RefreshCallback(this));
    }

    /**
     * Fetches whatever page the field holds, with SearchResultLoadMoreCallback receiving the
     * result; this method does not advance page itself.
     */
    public void loadMore() {
        stopPolling();
        bidGoodsLoader.execute(buildRequest(), new SearchResultLoadMoreCallback(this));
    }

    /**
     * Never returns null. Before results has a value it returns a new empty Items that is not
     * stored back, so adding to that list leaves the LiveData unchanged.
     */
    public Items getResults() {
        final Items items = results.getValue();
        return items == null ? new Items() : items;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Cancels all three loaders, including spikesPollingLoader, which stopPolling leaves alone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        bidGoodsLoader.cancel();
        bidGoodsPollingLoader.cancel();
        spikesPollingLoader.cancel();
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void loadPage(int page) {
        stopPolling();
        // Re-fetch every page loaded so far in a single request
        BidGoodsPollingLoader.BidGoodsPollingRequest request = new BidGoodsPollingLoader.BidGoodsPollingRequest();
        request.setKeyword(keyword);
        request.setOffset(0);
        request.setSource("app");
        request.setPage(FIRST_PAGE);
        // Pages 1 to page come back as one page of page * PAGE_SIZE items. For example, page 3
        // asks for page 1 with 90 items. The parameter shadows the field, so the field page is not
        // changed.
        request.setPageSize(page * PAGE_SIZE);
        bidGoodsPollingLoader.execute(request, new SeckillListCallback(this));
    }

    /**
     * Uses the list's equals-based indexOf, so it returns -1 when the item is absent; getResults
     * never returns null.
     */
    public int indexOfItem(Item item) {
        final Items items = getResults();
        if (items != null) {
            return items.indexOf(item);
        }
        return -1;
    }

    /**
     * Replaces products with a new list holding only this response's products, so a null or empty
     * product list publishes an empty Items. setValue must run on the main thread.
     */
    void publishResults(BidGoods bidGoods) {
        Items items = new Items();
        appendProducts(bidGoods, items);
        products.setValue(items);
    }

    /**
     * Appends the products in response order and leaves items untouched when the list is null or
     * empty.
     */
    void appendProducts(BidGoods bidGoods, Items items) {
        final List<Item> source = bidGoods.getProducts();
        if(source != null && source.size() > 0) {
            items.addAll(source);
        }
    }

    /**
     * The item and its product must be non-null, since both are dereferenced before the call.
     * SeckillJoinCallback is given both this view model and the item.
     */
    public void loadSpikes(Item item) {
        SendTimestampUseCase.TimestampParams params = new SendTimestampUseCase.TimestampParams();
        params.setTimestamp(item.getProduct().getId());
        spikesPollingLoader.execute(params, new SeckillJoinCallback(this, item));
    }
}
