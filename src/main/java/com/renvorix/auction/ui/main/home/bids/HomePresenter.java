/*
 * Drives the bids home screen. Each load or bid method builds params for one use case and runs it
 * with a fresh callback. The callback holds this presenter and writes into view, serverTimestamp
 * and responseElapsedRealtime. Because the callbacks use view directly, attachView must come
 * before any load or bid call.
 */
package com.renvorix.auction.ui.main.home.bids;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.loader.BidGoodsUseCase;
import com.renvorix.auction.ui.main.home.loader.BidGoodsListUseCase;
import com.renvorix.auction.ui.main.home.loader.HomeLoader;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;

import javax.inject.Inject;

@PageTrack
public class HomePresenter implements BidsContract.Presenter {
    /**
     * Page size for both the home load and the bid goods load.
     */
    private static final int pageSize = 50;

    private final SendTimestampUseCase bidUseCase;
    private final BidGoodsUseCase bidGoodsUseCase;

    /**
     * Also read by the callbacks, which ask it for the current server timestamp.
     */
    final HomeLoader homeUseCase;
    /**
     * Package-private so the callbacks can reach it; it is null before attachView and after
     * detach.
     */
    BidsContract.View view;
    final BidGoodsListUseCase spikeUseCase;

    //服务时间戳
    long serverTimestamp;
    //手机开机时间戳
    long responseElapsedRealtime;

    @Inject
    public HomePresenter(@NonNull BidGoodsListUseCase spikeUseCase,
                         @NonNull HomeLoader homeUseCase,
                         @NonNull SendTimestampUseCase bidUseCase,
                         @NonNull BidGoodsUseCase bidGoodsUseCase) {
        this.spikeUseCase = spikeUseCase;
        this.bidUseCase = bidUseCase;
        this.bidGoodsUseCase = bidGoodsUseCase;
        this.homeUseCase = homeUseCase;
    }

    @Override
    public void detach() {
        spikeUseCase.cancel();
        bidUseCase.cancel();
        bidGoodsUseCase.cancel();
        homeUseCase.cancel();
        // Cleared only after all four use cases are cancelled, because callbacks dereference view
        // without a null check.
        view = null;
    }

    @Override
    public void loadHome(int type) {
        HomeLoader.Params loadParams = new HomeLoader.Params();
        // Always the first page; no later page index is tracked here.
        loadParams.setPageIndex(1);
        loadParams.setPageSize(pageSize);
        loadParams.setType(type);
        // A new HomeLoadCallback is made for each call, so successive loads don't share observer
        // state.
        homeUseCase.execute(loadParams, new HomeLoadCallback(this));
    }

    @Override
    public void loadSpikeGoods(int type) {
        BidGoodsListUseCase.BidGoodsParams loadParams = new BidGoodsListUseCase.BidGoodsParams();
        loadParams.setStartPrice(1);
        loadParams.setEndPrice(50);
        loadParams.setPageSize(type);
        spikeUseCase.execute(loadParams, new BidGoodsRefreshCallback(this));
    }

    @Override
    public void cancelBidGoods() {
        // Guards only the cancel; the other methods call bidGoodsUseCase without this check.
        if (bidGoodsUseCase != null)
            bidGoodsUseCase.cancel();
    }

    @Override
    public void attachView(BidsContract.View mvpView) {
        view = mvpView;
    }

    @Override
    public void bid(BidGoods.Item item) {
        SendTimestampUseCase.TimestampParams params = new SendTimestampUseCase.TimestampParams();
        params.setTimestamp(item.getProduct().getId());
        bidUseCase.execute(params, new BidCallback(this, item));
    }

    @Override
    public void loadBidGoods(int type) {
        BidGoodsUseCase.BidGoodsParams loadParams = new BidGoodsUseCase.BidGoodsParams();
        loadParams.setPageNum(1);
        loadParams.setPageSize(pageSize);
        loadParams.setSortType(type);
        // Sort type comes from the caller's type argument, and the page number is fixed at 1.
        bidGoodsUseCase.execute(loadParams, new BidGoodsCallback(this));
    }
}
