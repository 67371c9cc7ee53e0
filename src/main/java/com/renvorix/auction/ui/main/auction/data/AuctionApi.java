package com.renvorix.auction.ui.main.auction.data;

import com.renvorix.auction.network.BaseResponse;

import d.a.L;

import java.util.List;

import l.c.f_2;
import l.c.o;
import l.c.t;

/**
 * Paths and parameter keys must match the server. Removing a cart and bidding both send the key
 * "carId". bidPrice is an int, so a double price from AuctionBidEntity needs an explicit cast,
 * which drops the fraction: 12.9 becomes 12.
 */
public interface AuctionApi {

    /**
     * 查询竞价提醒状态
     */
    @f_2("/api/index/getAlertResult")
    L<BaseResponse<AlertResultEntity>> getAlertResult(@t("type") int type);

    /**
     * 删除购物车
     */
    @l.c.e_2
    @o("/api/auctionCart/removeAuctionCart")
    L<BaseResponse<Void>> removeAuctionCart(@l.c.c_2("carId") long carId);

    /**
     * 竞拍出价
     */
    @l.c.e_2
    @o("/api/auctionCart/addAuctionBid")
    L<BaseResponse<Void>> addAuctionBid(@l.c.c_2("carId") long carId, @l.c.c_2("bidPrice") int bidPrice);

    /**
     * 竞卖列表
     */
    @f_2("/api/auctionCart/getAuctionCartByPage")
    L<BaseResponse<AuctionCartEntity>> getAuctionCartByPage(@t("productId") Long productId,
                                                            @t("status") short status,
                                                            @t("pageIndex") int pageIndex,
                                                            @t("pageSize") int pageSize);


    /**
     * 获取商品竞拍信息
     */
    @f_2("/api/auctionCart/getAuctionBidByCarIds")
    L<BaseResponse<List<AuctionBidEntity>>> getAuctionBidsByCarIds(@t("carIds") List<Long> ids);

    /**
     * 保存竞价提醒结果
     */
    @f_2("/api/index/saveAlertResult")
    L<BaseResponse<Void>> saveAlertResult(@t("type") int type);
}
