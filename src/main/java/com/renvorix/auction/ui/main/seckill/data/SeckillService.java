package com.renvorix.auction.ui.main.seckill.data;

import com.renvorix.auction.network.BaseResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Request paths and the names in the parameter annotations must match the server exactly; the Java
 * parameter names are not sent, so currentPage goes out as pageIndex and id as prodId.
 */
public interface SeckillService {

    /**
     * 获取购物车列表
     * @param currentPage 页码
     * @param pageSize    条数
     * @return 数据
     */
    @GET("/api/seckill/findProductByPageInCart")
    Single<BaseResponse<SeckillCartEntity>> findCartProducts(@Query("type") short type, @Query("pageIndex") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 校验库存
     * @param id 产品 ID
     * @param num 商品数量
     * @return 库存信息
     */
    @FormUrlEncoded
    @POST("/api/seckill/validateStock")
    Single<BaseResponse<StockEntity>> validateStock(@Field("prodId") int id , @Field("prodNum") int num);

    /**
     * 生成订单
     * @param id 产品 ID
     * @param num 商品数量
     */
    @FormUrlEncoded
    @POST("/api/seckill/generateOrder")
    Single<BaseResponse<Void>> generateOrder(@Field("prodId") int id , @Field("prodNum") int num);

    /**
     * 验证抢购状态
     * @param id 产品 ID
     */
    @FormUrlEncoded
    @POST("/api/seckill/validate/product/seckillStatus")
    Single<BaseResponse<SeckillStatusEntity>> validateSeckillStatus(@Field("prodId") int id);
}
