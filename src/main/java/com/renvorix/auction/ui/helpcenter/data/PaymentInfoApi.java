package com.renvorix.auction.ui.helpcenter.data;

import com.renvorix.auction.network.BaseResponse;

import d.a.L;

import l.c.f_2;

public interface PaymentInfoApi {
  /**
   * 获取付款信息
   *
   * @return 付款信息
   */
  @f_2("/api//user/getPaymentAccount")
  L<BaseResponse<PaymentInfoEntity>> getPaymentAccount();
}
