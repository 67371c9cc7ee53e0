/*
 * Dagger factory for MyPresenter: get takes a use case from the provider on each call and passes
 * it to newInstance, which can also build a presenter directly from a use case without the
 * factory.
 */
package com.renvorix.auction.ui.main.my;

import com.renvorix.auction.ui.main.my.domain.UpdateUserInfoUseCase;

import javax.inject.Provider;

public final class MyPresenter_Factory implements dagger.internal.Factory<MyPresenter> {
  private final Provider<UpdateUserInfoUseCase> useCaseProvider;

  public MyPresenter_Factory(Provider<UpdateUserInfoUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MyPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static MyPresenter_Factory create(Provider<UpdateUserInfoUseCase> useCaseProvider) {
    return new MyPresenter_Factory(useCaseProvider);
  }

  public static MyPresenter newInstance(UpdateUserInfoUseCase useCase) {
    return new MyPresenter(useCase);
  }
}
