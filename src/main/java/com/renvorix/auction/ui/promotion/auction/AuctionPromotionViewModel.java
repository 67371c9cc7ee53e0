/*
 * Drives a paged list of promotion auction goods and the join action for a single item. refresh
 * and loadMore send a BidListUseCase request built from pageNo. loadPage instead re-fetches pages
 * 1 to n in one BidGoodsPollUseCase request, and BidGoodsCallback passes its result to
 * publishProducts, which posts it to items. joinAuction reports back through BidRequestCallback
 * into loadState, the message and joinedItem. Each load entry point calls cancelRequests first,
 * and onCleared cancels all three use cases.
 */
package com.renvorix.auction.ui.promotion.auction;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvorix.auction.base.BaseViewModel;
import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.product.usecase.BidGoodsPollUseCase;
import com.renvorix.auction.product.usecase.BidListUseCase;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;

import me.drakeet.multitype.Items;

import java.util.List;

import javax.inject.Inject;

public class AuctionPromotionViewModel extends BaseViewModel {

    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 30;

    /**
     * Read by getItems and indexOfItem; when it holds no value they work on a fresh empty Items
     * instead.
     */
    public MutableLiveData<Items> cachedItems = new MutableLiveData<>();
    public MutableLiveData<Items> items = new MutableLiveData<>();
    public MutableLiveData<BidGoods.Item> joinedItem = new MutableLiveData<>();
    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    private final BidListUseCase promotionRepository;
    private final BidGoodsPollUseCase bidRepository;
    private final SendTimestampUseCase followRepository;
    /**
     * Current page. It is package-visible, so other classes of this package can read or change it,
     * and buildRequest copies it into every list request.
     */
    int pageNo = FIRST_PAGE;
    public int total;

    @Inject
    public AuctionPromotionViewModel(@NonNull BidListUseCase promotionRepository,
                                     @NonNull BidGoodsPollUseCase bidRepository,
                                     @NonNull SendTimestampUseCase followRepository) {
        this.promotionRepository = promotionRepository;
        this.bidRepository = bidRepository;
        this.followRepository = followRepository;
    }

    /**
     * Uses fixed filter values, the same ones loadPage sends, plus pageNo and PAGE_SIZE; with
     * pageNo 2 the request asks for page 2 of 30-item pages.
     */
    @org.jetbrains.annotations.NotNull
    private BidListUseCase.Params buildRequest() {
        BidListUseCase.Params params = new BidListUseCase.Params();
        params.setType(0);
        params.setLabelId(String.valueOf(1));
        params.setNotLabel(0);
        params.setSource("app");
        params.setPageIndex(pageNo);
        params.setPageSize(PAGE_SIZE);
        return params;
    }

    public void cancelRequests() {
        bidRepository.cancel();
    }

    /**
     * pageNo is reset before buildRequest runs, so a refresh always asks for FIRST_PAGE.
     */
    public void refresh() {
        cancelRequests();
        pageNo = FIRST_PAGE;
        promotionRepository.execute(buildRequest(), new FirstPageCallback(this));
    }

    /**
     * Sends the current pageNo exactly as it stands.
     */
    public void loadMore() {
        cancelRequests();
        promotionRepository.execute(buildRequest(), new NextPageCallback(this));
    }

    /**
     * Never returns null: a missing cached value becomes a new empty Items, which is not stored
     * back.
     */
    public Items getItems() {
        Items itemList = cachedItems.getValue();
        if (itemList == null) {
            itemList = new Items();
        }
        return itemList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Stops outstanding work of all three use cases when the ViewModel is discarded, whereas
     * cancelRequests only touches bidRepository.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        promotionRepository.cancel();
        bidRepository.cancel();
        followRepository.cancel();
    }

    /**
     * Reloads everything from the first page up to the given page in a single request.
     */
    public void loadPage(int page) {
        cancelRequests();
        BidGoodsPollUseCase.Params params = new BidGoodsPollUseCase.Params();
        params.setType(0);
        params.setLabelId(String.valueOf(1));
        params.setNotLabel(0);
        params.setSource("app");
        params.setPageIndex(FIRST_PAGE);
        // Example: page 3 gives one request for page 1 with size 90, so everything shown on pages
        // 1 to 3 is replaced by a single fresh list.
        params.setPageSize(page * PAGE_SIZE);
        bidRepository.execute(params, new BidGoodsCallback(this));
    }

    public int indexOfItem(BidGoods.Item item) {
        Items itemList = getItems();
        if (itemList != null) {
            return itemList.indexOf(item);
        } else {
            return -1;
        }
    }

    /**
     * Always posts a new Items, which is empty when the response has no products, so observers are
     * notified even for an empty result.
     */
    void publishProducts(BidGoods bidGoods) {
        Items items = new Items();
        collectProducts(bidGoods, items);
        this.items.setValue(items);
    }

    void collectProducts(BidGoods bidGoods, Items items) {
        List<BidGoods.Item> products = bidGoods.getProducts();
        if (products != null && products.size() > 0) {
            items.addAll(products);
        }
    }

    /**
     * The product id goes through setTimestamp as the request value, and item.getProduct() must be
     * non-null. The item travels into BidRequestCallback so the reply can name which item was
     * joined.
     */
    public void joinAuction(BidGoods.Item item) {
        SendTimestampUseCase.TimestampParams params = new SendTimestampUseCase.TimestampParams();
        params.setTimestamp(item.getProduct().getId());
        followRepository.execute(params, new BidRequestCallback(this, item));
    }
}
