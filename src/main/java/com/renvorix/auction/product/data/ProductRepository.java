/*
 * Gives the use cases one injected singleton for fetching paged auction and flash-sale product
 * lists through the Retrofit ProductApi. Each method passes its arguments on unchanged and returns
 * the API's Single untouched.
 */
package com.renvorix.auction.product.data;

import androidx.annotation.NonNull;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProductRepository {
    /**
     * The Retrofit interface received through injection; it is the only state this repository
     * holds.
     */
    private final ProductApi api;

    @Inject
    public ProductRepository(@NonNull ProductApi api) {
        this.api = api;
    }

    // 拍卖商品列表
    public Single<BaseResponse<BidGoods>> fetchBidGoods(int type,
                                                        String labelId,
                                                        int notLabel,
                                                        String source,
                                                        int pageIndex,
                                                        int pageSize) {
        return api.fetchBidGoods(type, labelId, notLabel,
                source, pageIndex, pageSize);
    }

    // 秒杀商品列表
    public Single<BaseResponse<Spikes>> fetchSpikes(int type,
                                                    int fixedPriceType,
                                                    String source,
                                                    int pageIndex,
                                                    int pageSize) {
        // The int fixedPriceType is autoboxed into the API's Integer parameter, so through this
        // method the query value is never null and Retrofit always sends it, as 0 when unset.
        return api.fetchSpikes(type, fixedPriceType, source, pageIndex, pageSize);
    }
}
