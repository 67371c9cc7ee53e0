/*
 * Declares the home screen's HTTP endpoints as Retrofit calls, each returning a Single of a
 * BaseResponse wrapper. They cover filter lists, bid counts, banner lists, paged seckill and
 * bidding product lists, and form posts for preferences and cart additions. HomeRepository calls
 * these methods and unwraps the responses. Each path starts with a slash, so Retrofit resolves it
 * against the host of the base URL rather than the base URL's own path.
 */
package com.renvorix.auction.ui.main.home.data;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.ui.main.data.UserLikeStateEntity;
import com.renvorix.auction.ui.main.home.adapter.type.BannersEnty;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Filters;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeApi {

    /**
     * 获取全部品牌和分类
     */
    @GET("/api/index/getAllBrandAndCategory")
    Single<BaseResponse<Filters>> fetchFilters(@Query("prodType") int prodType);

    /**
     * 批量获取竞价次数
     */
    @GET("/api/index/getProductBidNumByIds")
    Single<BaseResponse<List<BidGoods.Item>>> fetchBidCounts(@Query("ids") List<Long> ids);

    /**
     * Shares its endpoint with fetchSpikes but sends only type, fixedPriceType, source and paging.
     * A null fixedPrice or source is left out of the query string by Retrofit rather than sent
     * empty.
     */
    @GET("/api/seckill/getProductListByPage")
    Single<BaseResponse<Spikes>> fetchSpikesByPrice( @Query("type") int type,
                                        @Query("fixedPriceType") Integer fixedPrice,
                                        @Query("source") String source,
                                        @Query("pageIndex") int pageIndex,
                                        @Query("pageSize") int pageSize);
    /**
     * Filtered form of the same seckill listing. Brand, category, series and grade ids are sent as
     * the strings given, and any null argument is dropped from the query.
     */
    @GET("/api/seckill/getProductListByPage")
    Single<BaseResponse<Spikes>> fetchSpikes( @Query("pageIndex") int pageIndex,
                                         @Query("pageSize") int pageSize,
                                         @Query("type") int type,
                                         @Query("brandIds") String brandIds,
                                         @Query("categoryIds") String categoryIds,
                                         @Query("seriesIds") String seriesIds,
                                         @Query("fixedPriceType") Integer fixedPrice,
                                         @Query("gradeIds") String gradeIds,
                                         @Query("source") String source);

    /**
     * Label-based listing of bidding products with int paging. notLabel is a primitive, so it is
     * always sent, 0 included.
     */
    @GET("/api/index/getProductListByPage")
    Single<BaseResponse<BidGoods>> fetchBidGoods(@Query("type") int type,
                                            @Query("labelId") String labelId,
                                            @Query("notLabel") int notLabel,
                                            @Query("source") String source,
                                            @Query("pageIndex") int pageIndex,
                                            @Query("pageSize") int pageSize);

    /**
     * Same endpoint as fetchBidGoods with filters added. pageIndex and pageSize are boxed here, so
     * a null value leaves paging out of the request entirely.
     */
    @GET("/api/index/getProductListByPage")
    Single<BaseResponse<BidGoods>> fetchBidGoodsPage(@Query("pageIndex") Integer pageIndex,
                                                @Query("pageSize") Integer pageSize,
                                                @Query("type") int type,
                                                @Query("brandIds") String brandIds,
                                                @Query("categoryIds") String categoryIds,
                                                @Query("labelId") String labelId,
                                                @Query("gradeIds") String gradeIds,
                                                @Query("notLabel") int notLabel,
                                                @Query("source") String source);

    //轮播图
    @GET("/api/index/getBannerList")
    Single<BaseResponse<List<BannersEnty.Item>>> fetchBanners(@Query("group") int group);

    /**
     * 保存用户选择的标签
     */
    @FormUrlEncoded
    @POST("/api/index/saveUserPreference")
    Single<BaseResponse<Void>> saveUserPreference(@Field("brandOther") String brandOther,
                                             @Field("brandPreferences") String brandPreferences,
                                             @Field("other") String other,
                                             @Field("preferences") String preferences,
                                             @Field("operateComputerAge") String operateComputerAge,
                                             @Field("operateScale") String operateScale
    );

    /**
     * 加入竞价车
     */
    @FormUrlEncoded
    @POST("/api/auctionCart/addAuctionCart")
    Single<BaseResponse<Void>> addToAuctionCart(@Field("prodId") long prodId);

    /**
     * 加入秒杀车
     */
    @FormUrlEncoded
    @POST("/api/seckill/addSecKill")
    Single<BaseResponse<Void>> addToSeckill(@Field("prodId") long prodId);

    /**
     * Parameterless GET wrapped like the rest in BaseResponse; HomeRepository passes it through
     * unchanged in loadResearchStatus.
     */
    @GET("/api/index/getUserResearchStatus")
    Single<BaseResponse<UserLikeStateEntity>> fetchResearchStatus();

}
