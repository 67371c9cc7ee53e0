/*
 * Singleton source of payment info. It calls the API and composes RxUtils.responseTransformer,
 * which turns the wrapped BaseResponse Single into a Single of the bare entity.
 */
package com.renvorix.auction.ui.helpcenter.data;

import androidx.annotation.NonNull;

import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentInfoRepository {
  private final PaymentInfoApi api;

  @Inject
  public PaymentInfoRepository(@NonNull PaymentInfoApi api) {
    this.api = api;
  }

  public Single<PaymentInfoEntity> getPaymentInfo() {
    return api.getPaymentAccount().compose(RxUtils.responseTransformer());
  }
}
