/*
 * Dagger factory for PaymentInfoRepository. get asks the API provider for an instance and
 * constructs the repository through newInstance, while create only wraps the provider.
 */
package com.renvorix.auction.ui.helpcenter.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentInfoRepository_Factory implements Factory<PaymentInfoRepository> {
  private final Provider<PaymentInfoApi> apiProvider;

  public PaymentInfoRepository_Factory(Provider<PaymentInfoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentInfoRepository get() {
    // This method itself builds a new repository on every call, using whatever API instance the
    // provider returns.
    return newInstance(apiProvider.get());
  }

  public static PaymentInfoRepository_Factory create(Provider<PaymentInfoApi> apiProvider) {
    return new PaymentInfoRepository_Factory(apiProvider);
  }

  public static PaymentInfoRepository newInstance(PaymentInfoApi api) {
    return new PaymentInfoRepository(api);
  }
}
