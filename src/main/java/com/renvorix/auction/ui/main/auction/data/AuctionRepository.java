/*
 * Wraps AuctionApi for the auction screen as one injected singleton. Most calls pass straight
 * through, still wrapped in BaseResponse. Only the cart page is unwrapped, and its response
 * timestamp is kept for later reads.
 */
package com.renvorix.auction.ui.main.auction.data;

import androidx.annotation.NonNull;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuctionRepository {
    /**
     * Written by getAuctionCartByPage on each successful page and by setTimestamp, and reads 0
     * before either runs. It is shared by every user of the singleton.
     */
    private long timestamp;

    private final AuctionApi api;

    @Inject
    public AuctionRepository(@NonNull AuctionApi api) {
        this.api = api;
    }

    // Remembers the server timestamp of the last loaded page
    public Single<AuctionCartEntity> getAuctionCartByPage(Long productId,short status,int pageIndex,int pageSize){
        // doOnSuccess must come before compose. responseTransformer turns the BaseResponse into
        // the bare AuctionCartEntity, after which getTimestamp can no longer be reached. Nothing
        // is sent until the Single is subscribed.
        return api.getAuctionCartByPage(productId, status, pageIndex, pageSize)
                .doOnSuccess(result -> timestamp = result.getTimestamp())
                .compose(RxUtils.responseTransformer());
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Single<BaseResponse<Void>> saveAlertResult(int type) {
        return api.saveAlertResult(type);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Single<BaseResponse<List<AuctionBidEntity>>> getAuctionBidsByCarIds(List<Long> carIds) {
        return api.getAuctionBidsByCarIds(carIds);
    }

    public Single<BaseResponse<Void>> addAuctionBid(long carId, int bidPrice) {
        return api.addAuctionBid(carId, bidPrice);
    }

    public Single<BaseResponse<AlertResultEntity>> getAlertResult(int type) {
        return api.getAlertResult(type);
    }

    public Single<BaseResponse<Void>> removeAuctionCart(long carId) {
        return api.removeAuctionCart(carId);
    }
}
