package com.renvorix.auction.ui.main.seckill.data;

import androidx.annotation.H;

import com.renvorix.auction.network.BaseResponse;

import d.a.L;

import javax.inject.Inject;
import javax.inject.Singleton;

import l.c.c_2;

/**
 * One shared instance that passes every call straight to SeckillService, with no caching, retry or
 * mapping of the results.
 */
@Singleton
public class SeckillRepository {

    private final SeckillService api;

    @Inject
    public SeckillRepository(@H SeckillService api) {
        this.api = api;
    }

    public L<BaseResponse<SeckillCartEntity>> getCartProducts(short type, int currentPage, int pageSize) {
        return api.findCartProducts(type, currentPage, pageSize);
    }
    public L<BaseResponse<Void>> generateOrder(@c_2("prodId") int id , @c_2("prodNum") int num) {
        return api.generateOrder(id ,num);
    }
    /**
     * The parameter is the product id, sent as prodId.
     */
    public L<BaseResponse<SeckillStatusEntity>> getSeckillStatus(@c_2("prodId") int it) {
        return api.validateSeckillStatus(it);
    }
    public L<BaseResponse<StockEntity>> validateStock(@c_2("prodId") int id , @c_2("prodNum") int num) {
        return api.validateStock(id, num);
    }
}
