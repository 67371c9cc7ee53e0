package com.renvorix.auction.ui.helpcenter.data;

import androidx.annotation.NonNull;

import com.renvorix.auction.util.RxUtils;

import d.a.L;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentInfoRepository {
  private final PaymentInfoApi api;

  @Inject
  public PaymentInfoRepository(@NonNull PaymentInfoApi api) {
    this.api = api;
  }

  public L<PaymentInfoEntity> getPaymentInfo() {
    return api.getPaymentAccount().a(RxUtils.responseTransformer());
  }
}
