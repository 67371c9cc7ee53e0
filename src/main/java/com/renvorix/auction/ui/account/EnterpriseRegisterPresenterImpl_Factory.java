/*
 * Dagger factory for EnterpriseRegisterPresenterImpl. On every get() it pulls both use cases from
 * their providers and builds a new presenter.
 */
package com.renvorix.auction.ui.account;

import dagger.internal.Factory;

import com.renvorix.auction.ui.account.request.ChangePasswordUseCase;
import com.renvorix.auction.ui.account.request.UploadAvatarUseCase;

import javax.inject.Provider;

public final class EnterpriseRegisterPresenterImpl_Factory implements Factory<EnterpriseRegisterPresenterImpl> {
  private final Provider<UploadAvatarUseCase> uploadUseCaseProvider;

  private final Provider<ChangePasswordUseCase> registerUseCaseProvider;

  public EnterpriseRegisterPresenterImpl_Factory(
      Provider<UploadAvatarUseCase> uploadUseCaseProvider,
      Provider<ChangePasswordUseCase> registerUseCaseProvider) {
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
  }

  @Override
  public EnterpriseRegisterPresenterImpl get() {
    // Nothing is cached here. Two get() calls give two presenters, built from whatever each
    // provider returns at that moment.
    return newInstance(uploadUseCaseProvider.get(), registerUseCaseProvider.get());
  }

  /**
   * Static creation point that only wraps the providers. No provider is queried until get().
   */
  public static EnterpriseRegisterPresenterImpl_Factory create(
      Provider<UploadAvatarUseCase> uploadUseCaseProvider,
      Provider<ChangePasswordUseCase> registerUseCaseProvider) {
    return new EnterpriseRegisterPresenterImpl_Factory(uploadUseCaseProvider, registerUseCaseProvider);
  }

  /**
   * Static path used by get(). It builds the presenter straight from already obtained use cases.
   */
  public static EnterpriseRegisterPresenterImpl newInstance(UploadAvatarUseCase uploadUseCase,
      ChangePasswordUseCase registerUseCase) {
    return new EnterpriseRegisterPresenterImpl(uploadUseCase, registerUseCase);
  }
}
