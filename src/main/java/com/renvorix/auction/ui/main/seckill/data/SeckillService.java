package com.renvorix.auction.ui.main.seckill.data;

import com.renvorix.auction.network.BaseResponse;

import d.a.L;

import l.c.c_2;
import l.c.e_2;
import l.c.f_2;
import l.c.o;
import l.c.t;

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
    @f_2("/api/seckill/findProductByPageInCart")
    L<BaseResponse<SeckillCartEntity>> findCartProducts(@t("type") short type, @t("pageIndex") int currentPage, @t("pageSize") int pageSize);

    /**
     * 校验库存
     * @param id 产品 ID
     * @param num 商品数量
     * @return 库存信息
     */
    @e_2
    @o("/api/seckill/validateStock")
    L<BaseResponse<StockEntity>> validateStock(@c_2("prodId") int id , @c_2("prodNum") int num);

    /**
     * 生成订单
     * @param id 产品 ID
     * @param num 商品数量
     */
    @e_2
    @o("/api/seckill/generateOrder")
    L<BaseResponse<Void>> generateOrder(@c_2("prodId") int id , @c_2("prodNum") int num);

    /**
     * 验证抢购状态
     * @param id 产品 ID
     */
    @e_2
    @o("/api/seckill/validate/product/seckillStatus")
    L<BaseResponse<SeckillStatusEntity>> validateSeckillStatus(@c_2("prodId") int id);
}
