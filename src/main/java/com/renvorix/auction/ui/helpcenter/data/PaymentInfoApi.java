/*
 * Retrofit endpoint that fetches the payment account as a single wrapped response, which the
 * repository later unwraps.
 */
package com.renvorix.auction.ui.helpcenter.data;

import com.renvorix.auction.network.BaseResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface PaymentInfoApi {
  /**
   * 获取付款信息
   *
   * @return 付款信息
   */
  @GET("/api//user/getPaymentAccount")
  Single<BaseResponse<PaymentInfoEntity>> getPaymentAccount();
}
