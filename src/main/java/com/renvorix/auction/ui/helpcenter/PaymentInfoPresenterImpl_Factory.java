/*
 * Dagger factory for PaymentInfoPresenterImpl. get pulls a use case from the provider on every
 * call and builds the presenter through newInstance. create only wraps the provider so the object
 * graph can hold this factory.
 */
package com.renvorix.auction.ui.helpcenter;

import com.renvorix.auction.ui.helpcenter.usecase.GetPaymentInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentInfoPresenterImpl_Factory implements Factory<PaymentInfoPresenterImpl> {
  private final Provider<GetPaymentInfoUseCase> useCaseProvider;

  public PaymentInfoPresenterImpl_Factory(Provider<GetPaymentInfoUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PaymentInfoPresenterImpl get() {
    // Each call makes a new presenter with whatever use case the provider returns.
    return newInstance(useCaseProvider.get());
  }

  public static PaymentInfoPresenterImpl_Factory create(
      Provider<GetPaymentInfoUseCase> useCaseProvider) {
    return new PaymentInfoPresenterImpl_Factory(useCaseProvider);
  }

  public static PaymentInfoPresenterImpl newInstance(GetPaymentInfoUseCase useCase) {
    return new PaymentInfoPresenterImpl(useCase);
  }
}
