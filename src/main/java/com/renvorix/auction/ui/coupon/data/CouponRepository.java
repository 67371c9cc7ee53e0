/*
 * Fetches one page of coupons from CouponApi and unwraps the BaseResponse envelope, so callers
 * receive a Single of the bare list. @Singleton keeps a single instance per scoped component.
 */
package com.renvorix.auction.ui.coupon.data;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.coupon.usecase.CouponEnty;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 优惠券数据仓库
 */
@Singleton
public class CouponRepository {
    private final CouponApi api;

    @Inject
    public CouponRepository(@NonNull CouponApi api) {
        this.api = api;
    }

    /**
     * 获取优惠券列表
     */
    public Single<List<CouponEnty>> getCoupons(@NonNull int status,@NonNull int page,@NonNull int size) {

        // The status, page and size arguments are forwarded unchanged.
        // RxUtils.responseTransformer() turns Single<BaseResponse<List>> into the Single<List>
        // this method declares.
        return api.getCouponList(status,page,size)
                .compose(RxUtils.responseTransformer());
    }
}
