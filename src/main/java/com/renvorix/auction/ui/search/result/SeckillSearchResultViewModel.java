/*
 * Holds the state of the seckill search results: keyword, current page, and LiveData for the
 * product list, the refreshed list, join results and a one-shot load state. refresh resets page to
 * 1 and asks SpikesLoader for that page, and loadMore asks it for the current page. loadBidGoods
 * re-fetches everything up to a page in one larger request through SpikesPollingLoader. All three
 * first cancel the pending polling request, and onCleared cancels every loader.
 */
package com.renvorix.auction.ui.search.result;

import androidx.annotation.NonNull;

import com.renvorix.auction.base.BaseViewModel;
import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.loader.CancelTimestampUseCase;
import com.renvorix.auction.ui.search.result.loader.SpikesLoader;
import com.renvorix.auction.ui.search.result.loader.SpikesPollingLoader;

import me.drakeet.multitype.Items;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SeckillSearchResultViewModel extends BaseViewModel {
    /**
     * Page numbers start at 1; the fragment treats page 1 as a fresh list.
     */
    public static final int FIRST_PAGE = 1;
    /**
     * Items per request; loadBidGoods multiplies it by the page to cover all pages loaded.
     */
    public static final int PAGE_SIZE = 30;
    /**
     * The list drawn by showProducts; getProducts and indexOfProduct read it.
     */
    public androidx.lifecycle.MutableLiveData<Items> productList = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Filled by loadSeckillProducts and shown by onRefreshSuccess as a full replacement.
     */
    public androidx.lifecycle.MutableLiveData<Items> seckillProductList = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Set to the bean whose join finished; the fragment resets it to null after use.
     */
    public androidx.lifecycle.MutableLiveData<Spikes.SecKillProductsBean> joinResult = new androidx.lifecycle.MutableLiveData<>();
    /**
     * One-shot dialog state; the fragment sets it back to null after each value.
     */
    public androidx.lifecycle.MutableLiveData<LoadState> loadState = new androidx.lifecycle.MutableLiveData<>();
    public int itemCount;
    /**
     * 页码
     */
    int page = FIRST_PAGE;
    /**
     * 加载数据
     */
    private final SpikesLoader seckillRepository;
    /**
     * The polling loader, the only one cancelPending stops.
     */
    private final SpikesPollingLoader bidGoodsRepository;
    private final CancelTimestampUseCase joinRepository;
    private String keyword;
    /**
     * True until the fragment's first onResume clears it.
     */
    private boolean firstLoad = true;

    @Inject
    public SeckillSearchResultViewModel(@NonNull SpikesLoader seckillRepository,
                                        @NonNull SpikesPollingLoader bidGoodsRepository,
                                        @NonNull CancelTimestampUseCase joinRepository) {
        this.seckillRepository = seckillRepository;
        this.bidGoodsRepository = bidGoodsRepository;
        this.joinRepository = joinRepository;
    }

    @NotNull
    private SpikesLoader.SpikesRequest buildSeckillParams() {
        SpikesLoader.SpikesRequest params = new SpikesLoader.SpikesRequest();
        params.setKeyword(keyword);
        // Offset and source are the same fixed values that loadBidGoods sends.
        params.setOffset(4);
        params.setSource("app");
        // Page is read when the request is built, so loadMore asks for whatever page the last
        // callback left.
        params.setPage(page);
        params.setPageSize(PAGE_SIZE);
        return params;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void cancelPending() {
        bidGoodsRepository.cancel();
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Only the polling loader is cancelled; a page request already sent through SpikesLoader
        // keeps running.
        cancelPending();
        seckillRepository.execute(buildSeckillParams(), new LoadMoreCallback(this));
    }

    /**
     * 刷新
     */
    public void refresh() {
        cancelPending();
        // Reset before buildSeckillParams reads it, so the request always asks for page 1.
        page = FIRST_PAGE;
        seckillRepository.execute(buildSeckillParams(), new FirstPageCallback(this));
    }

    /**
     * 获取产品列表
     */
    public Items getProducts() {
        // Never returns null: an unset LiveData yields a new empty Items, which is not stored
        // back.
        Items result = productList.getValue();
        if (result == null) {
            result = new Items();
        }
        return result;
    }

    public int getPage() {
        return page;
    }

    public int getItemCount() {
        return itemCount;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    /**
     * 加载竞价商品
     */
    public void loadBidGoods(int page) {
        cancelPending();
        SpikesPollingLoader.SpikesPollingRequest params = new SpikesPollingLoader.SpikesPollingRequest();
        params.setKeyword(keyword);
        params.setOffset(4);
        params.setSource("app");
        // Always page 1 with a page size of page times PAGE_SIZE, so one request covers every page
        // seen; page 2 asks for 60 items.
        params.setPage(1);
        params.setPageSize(page * PAGE_SIZE);
        bidGoodsRepository.execute(params, new SpikesCallback(this));
    }

    /**
     * Matches by the bean's equals and returns -1 when it is absent.
     */
    public int indexOfProduct(Spikes.SecKillProductsBean bean) {
        ArrayList<Object> products = getProducts();
        if (products != null) {
            return products.indexOf(bean);
        } else {
            return -1;
        }
    }

    /**
     * 加载查询列表
     */
    void loadSeckillProducts(Spikes spikes) {
        // Always publishes a new list, even an empty one, so observers get a replacement.
        Items items = new Items();
        collectProducts(spikes, items);
        seckillProductList.setValue(items);
    }

    /**
     * 创建竞拍结果列表
     */
    void collectProducts(Spikes spikes, Items items) {
        // A null or empty product list adds nothing and leaves items as they were.
        List<Spikes.SecKillProductsBean> products = spikes.getSecKillProducts();
        if (products != null && products.size() > 0) {
            items.addAll(products);
        }
    }

    public void joinSeckill(Spikes.SecKillProductsBean bean) {
        CancelTimestampUseCase.CancelTimestampParams param = new CancelTimestampUseCase.CancelTimestampParams();
        // The request carries only the bean's id, set through setTimestamp.
        param.setTimestamp(bean.getId());
        // The bean travels with the callback so the result can be tied back to this item.
        joinRepository.execute(param, new SecKillProductCallback(this, bean));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels every loader the view model owns, including the join loader that cancelPending
        // leaves running.
        seckillRepository.cancel();
        bidGoodsRepository.cancel();
        joinRepository.cancel();
    }

}
