/*
 * Singleton data layer for the seckill screens. Each method forwards its arguments unchanged to
 * the injected SeckillService and returns that Single directly, adding no caching, retry or thread
 * switching. Callers must subscribe and pick schedulers themselves.
 */
package com.renvorix.auction.ui.main.seckill.data;

import androidx.annotation.NonNull;

import com.renvorix.auction.network.BaseResponse;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.http.Field;

@Singleton
public class SeckillRepository {

    private final SeckillService api;

    @Inject
    public SeckillRepository(@NonNull SeckillService api) {
        this.api = api;
    }

    /**
     * currentPage travels as the pageIndex query parameter and type as a short query value.
     */
    public Single<BaseResponse<SeckillCartEntity>> getCartProducts(short type, int currentPage, int pageSize) {
        return api.findCartProducts(type, currentPage, pageSize);
    }
    /**
     * Sends id and num as the prodId and prodNum form fields; the body of a successful response is
     * Void.
     */
    public Single<BaseResponse<Void>> generateOrder(@Field("prodId") int id , @Field("prodNum") int num) {
        return api.generateOrder(id ,num);
    }
    public Single<BaseResponse<SeckillStatusEntity>> getSeckillStatus(@Field("prodId") int it) {
        return api.validateSeckillStatus(it);
    }
    public Single<BaseResponse<StockEntity>> validateStock(@Field("prodId") int id , @Field("prodNum") int num) {
        return api.validateStock(id, num);
    }
}
