/*
 * Wraps HomeApi so callers get unwrapped payloads: every method pipes its call through
 * RxUtils.responseTransformer. The listing and bid-count calls also record the server timestamp of
 * the last response they received. The repository is a singleton, so that timestamp is shared
 * across every caller, and getTimestamp reflects whichever of those calls completed most recently.
 * Two listing methods turn any failure into an empty result, while the others let errors reach the
 * subscriber.
 */
package com.renvorix.auction.ui.main.home.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvorix.auction.ui.main.data.UserLikeStateEntity;
import com.renvorix.auction.ui.main.home.adapter.type.BannersEnty;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Filters;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HomeRepository {
    private final HomeApi api;
    /**
     * Written inside doOnSuccess by loadBidGoodsPage, loadBidGoods, loadSpikesByPrice, loadSpikes
     * and loadBidCounts. The banner, filter, cart, preference and survey calls leave it untouched.
     * It stays 0 until the first such response arrives.
     */
    private long lastTimestamp;

    @Inject
    public HomeRepository(@NonNull HomeApi api) {
        this.api = api;
    }

    public Single<List<BannersEnty.Item>> loadBanners(int group) {
        return api.fetchBanners(group).compose(RxUtils.responseTransformer());
    }

    public Single<BidGoods> loadBidGoodsPage(@Nullable Integer pageIndex, @Nullable Integer pageSize,
                                    int type ,
                                    @Nullable String brandIds,
                                    @Nullable String categoryIds,
                                    @Nullable String labelId,
                                    @Nullable String gradeIds,
                                    int notLabel,
                                    String source){
        // The timestamp is read before the transformer runs. It therefore comes from the raw
        // BaseResponse and is recorded for any response that arrives, whatever the transformer
        // then does with the payload.
        return api.fetchBidGoodsPage(pageIndex, pageSize, type, brandIds, categoryIds, labelId, gradeIds, notLabel, source)
                .doOnSuccess(itemBaseResponse -> {
                    lastTimestamp = itemBaseResponse.getTimestamp();
                }).compose(RxUtils.responseTransformer());
    }

    public Single<Filters> loadFilters(int prodType) {
        return api.fetchFilters(prodType).compose(RxUtils.responseTransformer());
    }

    public Single<Void> addToSeckill(@NonNull long id){
        return api.addToSeckill(id).compose(RxUtils.responseTransformer());
    }

    /**
     * Unlike loadBidGoodsPage, this variant replaces every error with a new empty BidGoods, so
     * subscribers always see success.
     */
    public Single<BidGoods> loadBidGoods(int type, String labelId, int notLabel,String source, int pageIndex, int pageSize){
        return api.fetchBidGoods(type, labelId, notLabel, source, pageIndex, pageSize)
                .doOnSuccess(itemBaseResponse -> {
                    lastTimestamp = itemBaseResponse.getTimestamp();
                }).compose(RxUtils.responseTransformer())
                .onErrorReturn(t->{
                    return new BidGoods();
                });
    }

    /**
     * 获取用户问卷调查状态
     */
    public Single<UserLikeStateEntity> loadResearchStatus(){
        return api.fetchResearchStatus().compose(RxUtils.responseTransformer());
    }

    /**
     * Returns 0 until a timestamp-recording call has succeeded.
     */
    public long getTimestamp(){
        return lastTimestamp;
    }

    /**
     * Records the timestamp like the other listings, then replaces any error with a new empty
     * Spikes, so this Single never fails.
     */
    public Single<Spikes> loadSpikesByPrice( @NonNull int type,  @NonNull Integer fixedPrice, String source
            , int pageIndex,int pageSize){
        return api.fetchSpikesByPrice( type,fixedPrice,  source, pageIndex,pageSize)
                .doOnSuccess(itemBaseResponse -> {
                    lastTimestamp = itemBaseResponse.getTimestamp();
                }).compose(RxUtils.responseTransformer())
                .onErrorReturn(t->{
                    return new Spikes();
                });

    }


    public Single<Spikes> loadSpikes(@NonNull int pageIndex,  @NonNull int pageSize,  @NonNull int type,
                                  @NonNull String brandIds,
                                  @NonNull String categoryIds,
                                  @NonNull String seriesIds,
                                  @Nullable Integer fixedPrice,
                                  @NonNull String gradeIds,
                                String source){
        // No error handling here, so a failed request reaches the subscriber; a null fixedPrice is
        // dropped from the query by Retrofit.
        return api.fetchSpikes(pageIndex,pageSize,type, brandIds,categoryIds,seriesIds,fixedPrice,gradeIds,source)
                .doOnSuccess(itemBaseResponse -> {
                    lastTimestamp = itemBaseResponse.getTimestamp();
                }).compose(RxUtils.responseTransformer());
    }


    public Single<Void> addToAuctionCart(@NonNull long id) {
        return api.addToAuctionCart(id).compose(RxUtils.responseTransformer());
    }

    public Single<Void> savePreferences(@NonNull String brandOther, @NonNull String brandPreferences, @NonNull String other, @NonNull String preferences, @NonNull String operateComputerAge, @NonNull String operateScale) {
        return api.saveUserPreference(brandOther, brandPreferences, other, preferences, operateComputerAge, operateScale).compose(RxUtils.responseTransformer());
    }

    /**
     * Also updates lastTimestamp, so a bid-count refresh moves getTimestamp forward just as a page
     * load does.
     */
    public Single<List<BidGoods.Item>> loadBidCounts(List<Long> list){
        return api.fetchBidCounts(list).doOnSuccess(itemsBaseResponse -> {
            lastTimestamp = itemsBaseResponse.getTimestamp();
        }).compose(RxUtils.responseTransformer());
    }
}
