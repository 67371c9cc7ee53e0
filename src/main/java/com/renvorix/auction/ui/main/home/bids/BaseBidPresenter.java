/*
 * Drives the home auction list screen in one of two modes fixed at construction. Mode 0 pages
 * through bid goods and polls their latest state. Mode 1 pages through seckill products and
 * refreshes them. Requests go out through use cases, and the callback classes in this package
 * write results back into the shared fields items, pageNum, bidIds, serverTimestamp and
 * responseElapsedRealtime, then call addBidItems or addSpikes to stamp rows and push them to the
 * view. Callbacks call view directly, so attachView should come before any load. loadFilters
 * chains into the first loadBids through FiltersCallback.
 */
package com.renvorix.auction.ui.main.home.bids;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.loader.BidGoodsListUseCase;
import com.renvorix.auction.ui.main.home.loader.BidItemsUseCase;
import com.renvorix.auction.ui.main.home.loader.CancelTimestampUseCase;
import com.renvorix.auction.ui.main.home.loader.FilterUseCase;
import com.renvorix.auction.ui.main.home.loader.HomeLoader;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;
import com.renvorix.auction.ui.main.home.loader.SpikesListUseCase;
import com.renvorix.auction.ui.main.home.loader.SpikesUseCase;

import me.drakeet.multitype.Items;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract; a subclass picks the mode by which constructor it calls, and the use cases the other
 * mode needs stay null.
 */
public abstract class BaseBidPresenter implements BidContract.Presenter {

    /**
     * One page is 30 rows. refreshSpikes multiplies this value by pageNum.
     */
    private static final int PAGE_SIZE = 30;

    private final FilterUseCase filterUseCase;
    final BidGoodsListUseCase bidGoodsUseCase;
    private final SendTimestampUseCase sendTimestampUseCase;
    private final CancelTimestampUseCase cancelTimestampUseCase;
    final SpikesListUseCase spikesListUseCase;
    final SpikesUseCase spikesUseCase;
    final BidItemsUseCase bidItemsUseCase;
    private final HomeLoader homeLoader;

    /**
     * Rows handed to the view. Page callbacks clear it when loading page 1, and polling callbacks
     * clear it before refilling, so after a poll it holds only the latest batch.
     */
    Items items;
    /**
     * 0 for bids and 1 for seckill, set only by the constructors and read by loadBids and
     * loadFilters.
     */
    private int mode;
    /**
     * Tab type from setType; FiltersCallback reuses it for its follow-up loadBids, and addSpikes
     * copies it into each spike row.
     */
    int type;
    /**
     * elapsedRealtime at which the last response arrived, paired with serverTimestamp and stamped
     * onto each row added after it.
     */
    long responseElapsedRealtime;
    long serverTimestamp;
    /**
     * Product ids of rows added by page loads, sent whole to showItemIds; only the first
     * constructor creates this list, and the seckill paths never read it.
     */
    List<Long> bidIds;
    /**
     * Null before attachView and after detach.
     */
    BidContract.View2 view;
    private String sortOrder;
    /**
     * Next page to request, starting at 1; page callbacks raise it after each non-empty page, and
     * resetPage or setPageNum rewind it.
     */
    int pageNum = 1;

    public BaseBidPresenter(@NonNull FilterUseCase filterUseCase,
                            @NonNull SendTimestampUseCase timestampUseCase, @NonNull
                                    BidGoodsListUseCase bidGoodsUseCase,
                            @NonNull BidItemsUseCase bidItemsUseCase, @NonNull HomeLoader homeLoader) {
        this.filterUseCase = filterUseCase;
        this.bidGoodsUseCase = bidGoodsUseCase;
        this.sendTimestampUseCase = timestampUseCase;
        // Seckill use cases are null in bid mode, which is why detach, stopRefresh and
        // refreshSpikes null-check them.
        this.spikesListUseCase = null;
        this.cancelTimestampUseCase = null;
        this.spikesUseCase = null;
        this.bidItemsUseCase = bidItemsUseCase;
        this.homeLoader = homeLoader;
        this.items = new Items();
        this.mode = 0;
        this.bidIds = new ArrayList<>();
    }

    public BaseBidPresenter(@NonNull FilterUseCase filterUseCase, @NonNull CancelTimestampUseCase cancelTimestampUseCase,
                            @NonNull SpikesListUseCase spikesListUseCase, @NonNull SpikesUseCase spikesUseCase, @NonNull HomeLoader homeLoader) {
        this.filterUseCase = filterUseCase;
        this.spikesListUseCase = spikesListUseCase;
        this.cancelTimestampUseCase = cancelTimestampUseCase;
        // Bid use cases are null in seckill mode, so refreshBids and the cancel paths in detach
        // and stopRefresh check for null.
        this.bidGoodsUseCase = null;
        this.sendTimestampUseCase = null;
        this.spikesUseCase = spikesUseCase;
        this.homeLoader = homeLoader;
        this.bidItemsUseCase = null;
        this.items = new Items();
        this.mode = 1;
    }

    @Override
    public void attachView(BidContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detach() {
        // Cancels every use case present in this mode, including homeLoader, then drops the view
        // so addBidItems and addSpikes stop pushing rows.
        if (filterUseCase != null) filterUseCase.cancel();
        if (bidGoodsUseCase != null) bidGoodsUseCase.cancel();
        if (sendTimestampUseCase != null) sendTimestampUseCase.cancel();
        if (cancelTimestampUseCase != null) cancelTimestampUseCase.cancel();
        if (spikesUseCase != null) spikesUseCase.cancel();
        if (bidItemsUseCase != null) bidItemsUseCase.cancel();
        if (homeLoader != null) homeLoader.cancel();
        if (spikesListUseCase != null) spikesListUseCase.cancel();
        view = null;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void resetPage() {
        pageNum = 1;
    }

    @Override
    public void clearData() {
        items.clear();
    }

    @Override
    public void setItems(Items items) {
        // Replaces the reference, so later callbacks clear and fill the list the caller passed in.
        this.items = items;
    }

    @Override
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public void loadBids(int type, String brandId, String region, String keyword, String id) {
        // In bid mode the keyword argument is not passed on and id fills requestBidGoods' keyword
        // parameter. In seckill mode id becomes the request's end time.
        if (mode == 0) {
            //竞价列表
            requestBidGoods(type, brandId, region, id);
        } else {
            //秒杀列表
            requestSpikesList(type, brandId, region, keyword, id);
        }
    }

    @Override
    public void loadHome() {
        // Asks for one record (page 1, size 1, type 0); HomeEntityCallback shows it if it is not
        // null.
        HomeLoader.Params p = new HomeLoader.Params();
        p.setPageIndex(1);
        p.setPageSize(1);
        p.setType(0);
        homeLoader.execute(p, new HomeEntityCallback(this));
    }

    @Override
    public void refreshSpikes(int type, String brandId, String region,
                           String keyword, String id) {
        SpikesUseCase.SpikesParams p = new SpikesUseCase.SpikesParams();
        p.setPageNum(1);
        // Reloads everything up to the current page in one request. With pageNum 3, this asks for
        // page 1 with 90 rows.
        p.setPageSize(pageNum*PAGE_SIZE);
        // Types 0 and 1 set status to that value under type 4, type 2 sets only type 2, and any
        // other value sets neither.
        if (type==1) {
            p.setStatus(1);
            p.setType(4);
        } else if (type==0) {
            p.setStatus(0);
            p.setType(4);
        }else if (type==2){
            p.setType(2);
        }
        p.setGoodsId(brandId);
        p.setStartTime(region);
        p.setKeyword(keyword);
        // Params are built first, but in bid mode spikesUseCase is null and nothing is sent.
        if (spikesUseCase == null) return;
        spikesUseCase.execute(p, new SpikesCallback(this));
    }

    @Override
    public void loadFilters(String keyword) {
        FilterUseCase.FilterParams p = new FilterUseCase.FilterParams();
        // Filter id 1 in bid mode and 2 in seckill mode. FiltersCallback keeps the keyword for the
        // list load it starts.
        if (mode == 0) {
            p.setFilterId(1);
        } else {
            p.setFilterId(2);
        }
        filterUseCase.execute(p, new FiltersCallback(this, keyword));
    }

    @Override
    public void sendTimestamp(BidGoods.Item item) {
        SendTimestampUseCase.TimestampParams p = new SendTimestampUseCase.
                TimestampParams();
        // The product id is what goes into the timestamp field. Only the bid-mode constructor
        // supplies sendTimestampUseCase.
        p.setTimestamp(item.getProduct().getId());
        sendTimestampUseCase.execute(p, new BidItemCallback(this, item));
    }

    @Override
    public void cancelTimestamp(Spikes.SecKillProductsBean item) {
        CancelTimestampUseCase.CancelTimestampParams p = new CancelTimestampUseCase.
                CancelTimestampParams();
        // The spike's own id fills the timestamp field. Only the seckill constructor supplies
        // cancelTimestampUseCase.
        p.setTimestamp(item.getId());
        cancelTimestampUseCase.execute(p, new SpikeItemCallback(this, item));
    }

    @Override
    public void refreshBids(List<Long> timestamp) {
        // A null or empty id list sends nothing; in seckill mode bidItemsUseCase is null, so
        // nothing is sent either.
        if (timestamp == null || timestamp.size() == 0) return;
        BidItemsUseCase.BidItemsParams p = new BidItemsUseCase.BidItemsParams();
        p.setGoodsIds(timestamp);
        if (bidItemsUseCase == null) return;
        bidItemsUseCase.execute(p, new BidItemsCallback(this));
    }

    @Override
    public void stopRefresh() {
        // Unlike detach, this leaves homeLoader running and keeps the view attached.
        if (filterUseCase != null) filterUseCase.cancel();
        if (bidGoodsUseCase != null) bidGoodsUseCase.cancel();
        if (sendTimestampUseCase != null) sendTimestampUseCase.cancel();
        if (cancelTimestampUseCase != null) cancelTimestampUseCase.cancel();
        if (spikesUseCase != null) spikesUseCase.cancel();
        if (bidItemsUseCase != null) bidItemsUseCase.cancel();
        if (spikesListUseCase != null) spikesListUseCase.cancel();
    }

    private void requestSpikesList(int type, String brandId, String region,
                                   String keyword, String id) {
        SpikesListUseCase.SpikesListParams p = new SpikesListUseCase.
                SpikesListParams();
        // Asks for one page at pageNum; SpikesPageCallback adds its rows and advances pageNum.
        p.setPageNum(pageNum);
        p.setPageSize(PAGE_SIZE);
        p.setGoodsId(brandId);
        p.setStartTime(region);
        p.setKeyword(keyword);
        p.setEndTime(id);
        // Same type mapping as refreshSpikes.
        if (type == 1) {
            p.setStatus(1);
            p.setType(4);
        } else if (type == 0) {
            p.setStatus(0);
            p.setType(4);
        }else if (type == 2){
            p.setType(2);
        }
        spikesListUseCase.execute(p, new SpikesPageCallback(this));
    }

    private void requestBidGoods(int type, String brandId, String region, String keyword) {
        BidGoodsListUseCase.BidGoodsParams p = new BidGoodsListUseCase.BidGoodsParams();
        // The page number goes into setStartPrice and the page size into setEndPrice.
        p.setStartPrice(pageNum);
        p.setEndPrice(PAGE_SIZE);
        p.setCategory(brandId);
        p.setRegion(region);
        p.setKeyword(keyword);
        // Type 1 forces sort order "1" and type 0 uses the stored sortOrder only if it is
        // non-empty; both set page size 0. Type 2 sets page size 2 and no sort order.
        if (type == 1) {
            p.setSortOrder(String.valueOf(1));
            p.setPageSize(0);
        } else if (type == 0) {
            if (!TextUtils.isEmpty(sortOrder)) {
                p.setSortOrder(sortOrder);
            }
            p.setPageSize(0);
        }else if (type == 2){
            p.setPageSize(2);
        }
        bidGoodsUseCase.execute(p, new BidGoodsPageCallback(this));
    }

    /**
     * Stamps each item with the last server time and arrival time and appends it to items. With
     * loadBids false (page loads), it also records each product id and sends the full id list to
     * showItemIds. With true (polled refresh), ids are left alone. Does nothing once detached.
     */
    final void addBidItems(List<BidGoods.Item> items2, boolean loadBids) {
        if (view == null) return;
        for (int i = 0; i < items2.size(); i++) {
            if (!loadBids) {
                bidIds.add(items2.get(i).getProduct().getId());
            }
            BidGoods.Item item = items2.get(i);
            item.setResponseElapsedRealtime(responseElapsedRealtime);
            item.setServerTimestamp(serverTimestamp);
            items.add(item);
        }
        if (!loadBids) {
            view.showItemIds(bidIds);
        }
        view.showItems(items, pageNum, loadBids);
    }

    /**
     * Same stamping as addBidItems, plus the current tab type on each row; no ids are kept.
     */
    final void addSpikes(List<Spikes.SecKillProductsBean> items2, boolean loadBids) {
        if (view == null) return;
        for (int i = 0; i < items2.size(); i++) {
            Spikes.SecKillProductsBean item1 = items2.get(i);
            item1.setTabType(type);
            item1.setServerTimestamp(serverTimestamp);
            item1.setResponseElapsedRealtime(responseElapsedRealtime);
            items.add(item1);
        }
        view.showItems(items, pageNum, loadBids);
    }
}
