package com.renvorix.auction.ui.main.auction.data;

import androidx.annotation.H;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.util.RxUtils;

import d.a.L;
import d.a.f.g_2;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * There is one shared instance, so timestamp is shared by every caller of getAuctionCartByPage,
 * setTimestamp and getTimestamp.
 */
@Singleton
public class AuctionRepository {
    /**
     * This is separate from AuctionBidPollUseCase's own timestamp, and polling never updates it.
     * It is 0 until a page loads or setTimestamp runs.
     */
    private long timestamp;

    private final AuctionApi api;

    @Inject
    public AuctionRepository(@H AuctionApi api) {
        this.api = api;
    }

    // Remembers the server timestamp of the last loaded page
    public L<AuctionCartEntity> getAuctionCartByPage(Long productId,short status,int pageIndex,int pageSize){
        // Only this method applies the response transformer itself. The timestamp step comes first
        // because only the BaseResponse carries it.
        return api.getAuctionCartByPage(productId, status, pageIndex, pageSize)
                .d((g_2<BaseResponse<AuctionCartEntity>>) result -> timestamp = result.getTimestamp())
                .a(RxUtils.responseTransformer());
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the raw BaseResponse; callers apply RxUtils.responseTransformer(), as the use cases
     * do.
     */
    public L<BaseResponse<Void>> saveAlertResult(int type) {
        return api.saveAlertResult(type);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public L<BaseResponse<List<AuctionBidEntity>>> getAuctionBidsByCarIds(List<Long> carIds) {
        return api.getAuctionBidsByCarIds(carIds);
    }

    public L<BaseResponse<Void>> addAuctionBid(long carId, int bidPrice) {
        return api.addAuctionBid(carId, bidPrice);
    }

    public L<BaseResponse<AlertResultEntity>> getAlertResult(int type) {
        return api.getAlertResult(type);
    }

    public L<BaseResponse<Void>> removeAuctionCart(long carId) {
        return api.removeAuctionCart(carId);
    }
}
